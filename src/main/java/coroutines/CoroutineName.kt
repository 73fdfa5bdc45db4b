package coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class CoroutineName protected constructor() : AbstractCoroutineContextElement(CoroutineName) {
    companion object Key : CoroutineContext.Key<CoroutineName>

    /**
     * All CoroutineName instances compare equal, and toString always reports a null name.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CoroutineName) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The name is null, which hashes to 0, so every instance hashes alike as equals asks.
        return 0
    }

    override fun toString(): String = "CoroutineName(null)"
}
