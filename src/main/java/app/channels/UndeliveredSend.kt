/*
 * A pending send that runs the onUndelivered handler on its element once removal succeeds, and
 * reports anything the handler throws to the continuation's context.
 */
package app.channels

import coroutines.CoroutineLauncher
import coroutines.ResumableContinuation
import internals.UndeliveredElements

class UndeliveredSend<E : Any>(
    element: E,
    continuation: ResumableContinuation<Unit>,
    val onUndelivered: (E) -> Unit,
) : PendingSend<E>(element, continuation) {
    override fun remove(): Boolean {
        // When super.remove() returns false, the handler is skipped and false is passed on.
        if(!super.remove()){
            return false
        }
        onElementUndelivered()
        return true
    }

    // Failures thrown by the undelivered handler are reported to the continuation's context
    override fun onElementUndelivered() {
        UndeliveredElements.invokeCatching(onUndelivered, element, null)?.let {
            CoroutineLauncher.handleException(continuation.context, it)
        }
    }
}
