package com.brivaza.base.ui.activity

import android.content.Intent
import android.os.Bundle
import com.brivaza.base.ui.base.BaseFragment

class OpenActivityLambda(
    private val title: String?,
    private val arguments: Bundle,
    private val className: Class<out BaseFragment>
) : (Intent) -> Unit {

    /**
     * These extra keys must match the ones FragmentContainerActivity reads.
     */
    override fun invoke(openActivity: Intent) {
        // With no title the container hides its title bar, so the fragment shows its own back
        // button.
        if (title == null) {
            arguments.putBoolean(BaseFragment.Keys.KEY_SHOW_BACK.name, true)
        } else {
            openActivity.putExtra("KEY_ACTIVITY_TITLE", title)
        }
        openActivity.putExtra("KEY_BUNDLE", arguments)
        openActivity.putExtra("KEY_FRAGMENT", className.name)
    }
}
