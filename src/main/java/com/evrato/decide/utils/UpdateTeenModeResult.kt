/*
 * Handles a check result: on pass it stores the requested teen-mode state and reports it, and on
 * fail it reports null.
 */
package com.evrato.decide.utils

import app.settings.TeenModeSettings

class UpdateTeenModeResult(
    private val enabled: Boolean,
    private val callBack: ((Boolean?) -> Unit)?
) : (Boolean) -> Unit {
    override operator fun invoke(passed: Boolean) {
        if (passed) {
            val settings = TeenModeSettings.prefs.sp
            val editor = settings.edit()
            editor.putBoolean("state_teen_mode", enabled)
            // commit writes synchronously, so the state is stored before the callback runs.
            editor.commit()
            callBack?.invoke(enabled)
        } else {
            callBack?.invoke(null)
        }
    }
}
