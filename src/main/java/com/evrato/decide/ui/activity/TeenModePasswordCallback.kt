/*
 * Handles the teen-mode password result. A null result means verification failed: it toasts and
 * flips the switch back to `!checked`. Otherwise it toasts whether the mode was turned on or off.
 */
package com.evrato.decide.ui.activity

import com.brivaza.base.utils.showToast

internal class TeenModePasswordCallback(
    private val fragment: SettingFragment,
    private val checked: Boolean
) : (Boolean?) -> Unit {

    override fun invoke(boolean: Boolean?) {
        if (boolean == null) {
            fragment.requireContext().showToast("密码验证失败")
            SettingFragment.requireBinding(fragment).teenagerSwitch.isChecked = !checked
        } else {
            val msg = if (boolean) "已打开青少年模式" else "已关闭青少年模式"
            fragment.requireContext().showToast(msg)
        }
    }
}
