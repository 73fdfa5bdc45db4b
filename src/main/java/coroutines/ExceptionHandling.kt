/*
 * Passes a coroutine exception to each handler found by ServiceLoader, then finally to the current
 * thread's uncaught exception handler.
 */
package coroutines

import java.util.ServiceLoader
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The handlers are discovered once, when this file's class initializes.
 */
@JvmField
internal val handlers: List<CoroutineExceptionHandler> = ServiceLoader.load(
        CoroutineExceptionHandler::class.java, CoroutineExceptionHandler::class.java.classLoader
).iterator().asSequence().toList()

fun handleCoroutineException(context: CoroutineContext, e: Throwable) {
    for (handler in handlers) {
        try {
            handler.handleException(context, e)
        } catch (t: Throwable) {
            val currentThread = Thread.currentThread()
            val uncaughtHandler = currentThread.uncaughtExceptionHandler
            // A failing handler is reported in place of the exception. If the handler threw e
            // itself, e is reported; otherwise a wrapper is reported with e attached as
            // suppressed.
            val exception = if (e === t) {
                e
            } else {
                RuntimeException("Exception while trying to handle coroutine exception", t).apply {
                    addSuppressed(e)
                }
            }
            uncaughtHandler.uncaughtException(currentThread, exception)
        }
    }
    val currentThread = Thread.currentThread()
    currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, e)
}
