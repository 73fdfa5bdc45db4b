package network

import com.gartano.base.net.SerializableOkHttpCookies
import cookies.PersistentCookieStore
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Keeps the cookies servers set, per host, in [PersistentCookieStore], whose store keeps them
 * across starts: each host's key lists its cookie names, and each name holds its cookie.
 */
class CookieStore : CookieJar {
    private val store = PersistentCookieStore.instance
        ?: PersistentCookieStore().also { PersistentCookieStore.instance = it }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val hostCookies = store.cookies.getOrPut(url.host) { ConcurrentHashMap() }
        val editor = store.prefs.edit()
        cookies.forEach {
            // Names are keys of the whole store, so the domain keeps two hosts' cookies apart.
            val name = it.name + "@" + it.domain
            hostCookies[name] = it
            editor.putString(name, store.encodeCookie(SerializableOkHttpCookies(it)))
        }
        editor.putString(url.host, hostCookies.keys.joinToString(",")).apply()
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val hostCookies = store.cookies[url.host] ?: return emptyList()
        hostCookies.values.removeAll { it.expiresAt < System.currentTimeMillis() }
        return hostCookies.values.filter { it.matches(url) }
    }
}
