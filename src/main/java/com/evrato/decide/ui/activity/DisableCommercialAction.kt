/*
 * Turns off ad display when invoked: it saves the setting, unchecks the settings screen's ad
 * switch to match, and shows a long toast through the dialog's context.
 */
package com.evrato.decide.ui.activity

import com.brivaza.base.ui.dialogs.ConfirmDialog
import com.brivaza.base.utils.showToast
import app.settings.AppSettings

internal class DisableCommercialAction(
    private val fragment: SettingFragment,
    private val dialog: ConfirmDialog
) : () -> Unit {

    override fun invoke() {
        AppSettings.setCanShowAd(false)
        SettingFragment.requireBinding(fragment).adSwitch.isChecked = false
        dialog.requireContext().showToast("我们已暂时为您关闭3天的商业化变现功能", long = true)
    }
}
