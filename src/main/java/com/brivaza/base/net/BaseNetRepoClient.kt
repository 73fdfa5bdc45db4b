package com.brivaza.base.net

import java.util.concurrent.TimeUnit
import net.eltaria.r_2
import l3.d_2
import network.BaseNetRepo
import network.CookieInterceptor
import network.CookieStore

/**
 * Interceptor order is fixed: CookieInterceptor first, then BaseNetInterceptor.
 */
class BaseNetRepoClient(private val outer: BaseNetRepo<*>) : () -> r_2 {
    override fun invoke(): r_2 {
        val builder = r_2.a_2().apply {
            r = d_2.b("timeout", 10L, TimeUnit.SECONDS)
            t = d_2.b("timeout", 20L, TimeUnit.SECONDS)
            s = d_2.b("timeout", 100L, TimeUnit.SECONDS)
            a(CookieInterceptor())
            // The cookie store is attached only when the outer repo enables cookies.
            if (outer.cookieEnabled) {
                val store = CookieStore()
                j = store
            }
            a(BaseNetInterceptor())
        }
        return r_2(builder)
    }
}
