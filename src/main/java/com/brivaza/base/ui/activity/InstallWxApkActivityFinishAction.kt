/*
 * Wraps finishing the given activity as a no-argument () -> Unit action.
 */
package com.brivaza.base.ui.activity

internal class InstallWxApkActivityFinishAction(
    private val activity: InstallWxApkActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
