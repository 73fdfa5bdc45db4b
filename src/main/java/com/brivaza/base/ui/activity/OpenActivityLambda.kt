/*
 * Fills an intent for FragmentContainerActivity with the fragment class name, its arguments, and
 * either a title or a back-button flag.
 */
package com.brivaza.base.ui.activity

import android.content.Intent
import android.os.Bundle
import com.brivaza.base.ui.base.BaseFragment

class OpenActivityLambda(
    private val title: String?,
    private val arguments: Bundle,
    private val fragmentClass: Class<out BaseFragment>
) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        // With no title, a back-button flag goes into the fragment's arguments. With a title, it
        // goes to the activity.
        if (title == null) {
            arguments.putBoolean(BaseFragment.Keys.KEY_SHOW_BACK.name, true)
        } else {
            intent.putExtra("KEY_ACTIVITY_TITLE", title)
        }
        intent.putExtra("KEY_BUNDLE", arguments)
        intent.putExtra("KEY_FRAGMENT", fragmentClass.name)
    }
}
