/*
 * Bottom-anchored, full-width text input sheet configured through public fields that initView
 * reads once, so callers must set them before showing. It dismisses itself when neither hint nor
 * text is given. Otherwise it applies the line limit, hint and text, wires the done button to
 * ClickHandler, and makes the window focusable so the soft keyboard opens on the input.
 */
package com.evrato.decide.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.brivaza.base.ui.base.BaseDialog
import com.evrato.decide.databinding.DialogInputBinding
import config.DialogConfig
import app.ui.listeners.ClickHandler

class InputCodeDialog : BaseDialog<DialogInputBinding>(
    DialogConfig().apply {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        gravity = Gravity.BOTTOM
        cancelable = false
        canceledOnTouchOutside = true
        dimAmount = 0.7f
    }
) {
    @JvmField var onConfirm :  ((String) -> Unit)? = null
    @JvmField var hint : String? = null
    @JvmField var text : String? = null
    @JvmField var maxLines : Int? = null

    override fun initView(view: View) {
        // Either a hint or a preset text is enough for the dialog to stay open.
        if (hint == null && text == null){
            dismiss()
            return
        }

        // A null maxLines keeps the layout's own line setting; a value of 1 switches the field to
        // single-line mode.
        maxLines?.let {
            vb.etInput.maxLines = it
            vb.etInput.setSingleLine(it == 1)
        }
        vb.etInput.hint = hint
        // A null text leaves the field's existing content untouched.
        text?.let { vb.etInput.setText(it) }

        vb.tvDone.setOnClickListener(ClickHandler(this))
        dialog?.window?.apply {
            // 允许弹窗获取焦点，以便弹出软键盘
            clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)

            // Together with requestFocus below, this asks for the keyboard as soon as the window
            // gains focus.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
        vb.etInput.requestFocus()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    companion object{
        const val DEFAULT_VALUE : Int = 0
    }
}
