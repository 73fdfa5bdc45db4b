package network

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Keeps the cookies servers set, per host, for as long as the app runs.
 */
class CookieStore : CookieJar {
    private val cookies = HashMap<String, MutableMap<String, Cookie>>()

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val hostCookies = this.cookies.getOrPut(url.host) { HashMap() }
        cookies.forEach { hostCookies[it.name] = it }
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val hostCookies = cookies[url.host] ?: return emptyList()
        hostCookies.values.removeAll { it.expiresAt < System.currentTimeMillis() }
        return hostCookies.values.filter { it.matches(url) }
    }
}
