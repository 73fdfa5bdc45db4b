package com.brivaza.base.net

import com.brivaza.base.utils.channel
import com.brivaza.base.utils.versionCode
import config.FileConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the server which build asks: every request carries the version code and channel.
 */
class BaseNetInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("versionCode", versionCode(FileConfig.context).toString())
            .header("channel", channel(FileConfig.context))
            .build()
        return chain.proceed(request)
    }
}
