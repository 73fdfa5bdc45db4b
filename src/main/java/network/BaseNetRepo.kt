package network

import com.brivaza.base.net.BaseNetRepoClient
import okhttp3.OkHttpClient

/**
 * The base of a server's repository: one OkHttp client for its API [T], with cookies kept when
 * [cookieEnabled].
 */
abstract class BaseNetRepo<T>(val cookieEnabled: Boolean) {
    val client: OkHttpClient by lazy(BaseNetRepoClient(this))
}
