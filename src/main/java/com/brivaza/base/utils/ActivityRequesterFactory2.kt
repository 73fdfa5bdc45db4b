/*
 * Function object that creates a new PermissionRequester for the held activity per call.
 */
package com.brivaza.base.utils

import androidx.fragment.app.FragmentActivity
import permission.PermissionRequester

class ActivityRequesterFactory2(private val host: FragmentActivity) : () -> PermissionRequester {
    override fun invoke() = PermissionRequester(host)
}
