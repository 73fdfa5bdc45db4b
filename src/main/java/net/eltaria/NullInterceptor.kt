package net.eltaria

import okhttp3.a_2

class NullInterceptor : a_2 {
    override fun a(route: Route, chain: Chain): Request? {
        return null;
    }
}
