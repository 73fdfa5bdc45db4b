package net.eltaria

import okhttp3.Callback
import okhttp3.Request

/**
 * A call is a request that has been prepared for execution. A call can be
 * 调用是已准备执行的请求。可以是一个call
 * canceled. As this object represents a single request/response pair (stream),
 * 取消。因为这个对象表示单个请求/响应对（流），所以
 * it cannot be executed twice.
 * 不能执行两次
 */
interface Call : Cloneable {
    /** Returns the original request that initiated this call. */
    fun request(): Request

    fun isExecuted(): Boolean

    /**
     * Schedules the request to be executed at some point in the future.
     * 安排请求在将来的某个时间执行。
     *
     * This client will later call back [callback] with either an HTTP response or a failure
     * 此客户端稍后将使用HTTP响应或失败回调[回调]
     * exception. If you [cancel] the request before it completes the callback will
     * 例外。如果你在完成之前[取消]请求，回调将
     * not be invoked.
     * 不会被调用
     */
    fun enqueue(callback: Callback)

    /**
     * Cancels the request, if possible. Requests that are already complete cannot be canceled.
     * 如果可能，取消请求。已经完成的请求不能取消
     */
    fun cancel()

    /**
     * Creates a [Call] for the given request.
     * 为给定的请求创建一个[Call]。
     */
    interface Factory {
        fun newCall(request: Request): Call
    }
}
