/*
 * Keys a coroutine context element under a base key, and topKey unwinds nested ContextKey bases to
 * the first plain key.
 */
package coroutine.context

import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

abstract class ContextKey<B : Element, out E : B>(
    baseKey: Key<B>,
    val safeCast: (element: Element) -> E?
) : Key<E> {
    internal val topKey: Key<*> = when (baseKey) {
        is ContextKey<*, *> -> baseKey.topKey
        else -> baseKey
    }
}
