/*
 * A coroutine tied to a thread that blocks while waiting for it, and that wakes that thread on
 * completion.
 */
package coroutines

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

class BlockingCoroutine<T>(
        parentContext: CoroutineContext,
        val blockedThread: Thread,
        val eventLoop: EventLoop?
) : AbstractCoroutine<T>(parentContext, true, true) {

    override fun afterCompletion(state: Any?) {
        // wake up blocked thread
        if (Thread.currentThread() != blockedThread)
            LockSupport.unpark(blockedThread)
    }
}
