/*
 * A context element that carries a numeric id and tags the running thread's name while a coroutine
 * runs there. updateThreadContext appends " @coroutine#<id>" and returns the previous name, which
 * restoreThreadContext puts back. Equality and hashing depend on the id alone.
 */
package coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal class CoroutineId protected constructor() :
    AbstractCoroutineContextElement(CoroutineId), ThreadContextElement<String> {
    companion object Key : CoroutineContext.Key<CoroutineId>

    @JvmField
    var id: Long = 0

    override fun updateThreadContext(context: CoroutineContext): String {
        val coroutineName = context[CoroutineName]
        val currentThread = Thread.currentThread()
        val oldName = currentThread.name
        // Any earlier " @" suffix is cut first, so with id 7 the name "main @coroutine#3" becomes
        // "main @coroutine#7" rather than growing a second suffix.
        val nameEnd = oldName.indexOf(" @").let { if (it < 0) oldName.length else it }
        currentThread.name = buildString(nameEnd + 9 + 10) {
            append(oldName.substring(0, nameEnd))
            append(" @")
            append("coroutine")
            append('#')
            append(id)
        }
        return oldName
    }

    override fun restoreThreadContext(context: CoroutineContext, oldState: String) {
        Thread.currentThread().name = oldState
    }

    override fun toString(): String = "CoroutineId($id)"
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CoroutineId) {
            return false
        }
        return id == other.id
    }
    /**
     * Folds the 64-bit id into an Int, which keeps the hash consistent with equals comparing ids.
     */
    override fun hashCode(): Int = (id xor (id ushr 32)).toInt()
}
