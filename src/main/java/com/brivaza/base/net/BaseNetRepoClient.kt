/*
 * Builds a new OkHttp client on each invocation, with fixed timeouts, a cookie interceptor, a
 * cookie jar when the repo enables cookies, and BaseNetInterceptor.
 */
package com.brivaza.base.net

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import network.BaseNetRepo
import network.CookieInterceptor
import network.CookieStore

class BaseNetRepoClient(private val outer: BaseNetRepo<*>) : () -> OkHttpClient {
    override fun invoke(): OkHttpClient {
        val builder = OkHttpClient.Builder().apply {
            connectTimeout(10L, TimeUnit.SECONDS)
            writeTimeout(20L, TimeUnit.SECONDS)
            readTimeout(100L, TimeUnit.SECONDS)
            addInterceptor(CookieInterceptor())
            if (outer.cookieEnabled) {
                cookieJar(CookieStore())
            }
            // Added after CookieInterceptor, so OkHttp runs it second among the application
            // interceptors.
            addInterceptor(BaseNetInterceptor())
        }
        return builder.build()
    }
}
