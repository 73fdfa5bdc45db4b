/*
 * Answers each auth challenge with null, so OkHttp makes no retry with credentials.
 */
package net.eltaria

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class NullAuthenticator : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        return null
    }
}
