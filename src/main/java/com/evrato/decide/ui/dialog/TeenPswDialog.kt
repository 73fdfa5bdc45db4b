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
        width = (ScreenUtils.getScreenWidth(App.context) * 0.9).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        gravity = Gravity.CENTER
        dimAmount = 0.3f
    }) {

    var onConfirm: ((Boolean) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null

    override fun View.initView() {
        // isSet is true when no password is stored. A new password is capped at 4 characters;
        // verification input is capped at 20.
        val isSet = TeenModeSettings.getTeenPassword().isBlank()
        binding.editDialogPsw.filters =
            arrayOf(InputFilter.LengthFilter(if (isSet) 4 else 20))
        val title = if (TeenModeSettings.getTeenPassword().isBlank()) "请设置密码" else "请验证密码"
        binding.tvDialogPswTitle.text = title
        binding.tvDialogCancel.setOnClickListener {
            onDismiss?.invoke()
            dismiss()
        }
        // Confirm dismisses first and then reports true. Cancel runs onDismiss before dismissing.
        binding.tvDialogSure.setOnClickListener {
            dismiss()
            onConfirm?.invoke(true)
        }
    }
}
