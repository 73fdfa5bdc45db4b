package coroutine.context

import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

/**
 * 与[ContextKey]进行搭配使用
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
abstract class KeyedContextElement(final override val key: Key<*>) : Element
