/*
 * Declares the job contract: state flags, start, cancel, join, completion handlers and child
 * attachment.
 */
package coroutines

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/**
 * A cancellable unit of work that notifies registered handlers on completion.
 */
interface Job : CoroutineContext.Element {
    /**
     * The key lets context[Job] find the job within a coroutine context.
     */
    companion object Key : CoroutineContext.Key<Job>

    fun getCancellationException(): CancellationException

    /**
     * By default onCancelling is false and invokeImmediately is true.
     */
    fun invokeOnCompletion(
        onCancelling: Boolean = false,
        invokeImmediately: Boolean = true,
        handler: (Throwable?) -> Unit
    ): DisposableHandle

    val isActive: Boolean

    fun cancel(cause: CancellationException? = null)

    suspend fun join()

    val isCancelled: Boolean

    fun invokeOnCompletion(handler: (Throwable?) -> Unit): DisposableHandle

    fun start(): Boolean

    fun attachChild(child: ChildJob): ChildHandle
}
