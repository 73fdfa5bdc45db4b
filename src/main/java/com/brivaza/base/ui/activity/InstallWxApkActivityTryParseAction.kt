/*
 * Wraps a call to the activity's tryParse as a () -> Unit retry action.
 */
package com.brivaza.base.ui.activity

internal class InstallWxApkActivityTryParseAction(
    private val activity: InstallWxApkActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.tryParse()
    }
}
