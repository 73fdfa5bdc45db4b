/*
 * Dialog that either sets or checks the teen-mode password, depending on whether TeenModeSettings
 * currently holds a blank password. The caller gets the outcome through onConfirm after the dialog
 * is dismissed, or gets onDismiss on cancel.
 */
package com.evrato.decide.ui.dialog

import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.brivaza.base.ui.base.BaseDialog
import com.evrato.decide.App
import com.evrato.decide.databinding.DialogTeenPswBinding
import config.DialogConfig
import app.settings.TeenModeSettings
import utils.ScreenUtils

class TeenPswDialog :
    BaseDialog<DialogTeenPswBinding>(DialogConfig().apply {
        cancelable = true
        width = (ScreenUtils.screenWidth(App.context) * 0.9).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        gravity = Gravity.CENTER
        dimAmount = 0.3f
    }) {

    var onConfirm: ((Boolean) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null

    override fun initView(view: View) {
        // True when no password is stored yet; the field then accepts at most 4 characters for the
        // new password, otherwise up to 20 for checking.
        val isSet = TeenModeSettings.getTeenPassword().isBlank()
        vb.editDialogPsw.filters =
            arrayOf(InputFilter.LengthFilter(if (isSet) 4 else 20))
        val title = if (TeenModeSettings.getTeenPassword().isBlank()) "请设置密码" else "请验证密码"
        vb.tvDialogPswTitle.text = title
        vb.tvDialogCancel.setOnClickListener {
            onDismiss?.invoke()
            dismiss()
        }
        // Confirm dismisses first and then reports whether the password was set or matched.
        // Cancel runs onDismiss before dismissing.
        vb.tvDialogSure.setOnClickListener {
            val input = vb.editDialogPsw.text.toString()
            // In set mode, empty input fails without writing anything; otherwise the input is
            // committed synchronously under "teen_psw", and success means the commit succeeded.
            val passed = if (isSet) {
                input.isNotEmpty() && TeenModeSettings.prefs.sp.edit().putString("teen_psw", input).commit()
            } else {
                input == TeenModeSettings.getTeenPassword()
            }
            dismiss()
            onConfirm?.invoke(passed)
        }
    }
}
