package network

import app.helpers.Logger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Passes each request on, logging the cookies it carries and the ones its response sets. Like most
 * of the app's loggers, this one is created disabled.
 */
class CookieInterceptor : Interceptor {
    private val logger = Logger.create("CookieInterceptor", false)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        logger.log("${request.url} cookie=${request.header("Cookie")}")
        val response = chain.proceed(request)
        logger.log("${request.url} set-cookie=${response.headers("Set-Cookie")}")
        return response
    }
}
