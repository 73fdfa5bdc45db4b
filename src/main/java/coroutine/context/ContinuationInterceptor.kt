package coroutine.context

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element

interface ContinuationInterceptor : Element {
    companion object Key : CoroutineContext.Key<ContinuationInterceptor> {
        const val O = 0
    }

    /**
     * * Returns a wrapper continuation to be used in place of the original [continuation]
     * * 返回用于替代原始[continuation]的包装器连续。
     * * that this coroutine is invoking on its completion.
     * * 这个协程在完成时调用。
     */
    fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>

    /**
     * The [continuation] was wrapped once by this interceptor in [interceptContinuation]
     * function. This function is invoked when resuming this [continuation] is complete.
     * [continuation]通过此拦截器在[Interceptcontinuation]中被包装一次
     * 功能。此函数在恢复此[continuation]完成时调用。
     * Implementations should clean up any resources that might be associated with this
     * [continuation] at this point (e.g. cached thread).
     * 实现应该清理可能与此关联的任何资源
     * concurrent implementations that the given [continuation] cannot be reused once
     * this function is invoked. This function can be invoked from an arbitrary thread.
     * 给定[Continuation]无法重复使用的并发实现
     * 这个函数被调用。此函数可以从任意线程调用。
     */
    fun releaseInterceptedContinuation(continuation: Continuation<*>) {}
}
