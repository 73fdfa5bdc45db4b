/*
 * Function object creating a fresh PermissionRequester for the held fragment per call.
 */
package com.brivaza.base.utils

import androidx.fragment.app.Fragment
import permission.PermissionRequester

class FragmentRequesterFactory2(private val host: Fragment) : () -> PermissionRequester {
    override fun invoke() = PermissionRequester(host)
}
