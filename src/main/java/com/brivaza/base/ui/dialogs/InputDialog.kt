/*
 * Declares a full-width dialog anchored to the bottom over DialogInputBinding. Its initView
 * dismisses it straight away, so it closes as soon as its view is set up. onPause and onResume
 * only call through to the base class.
 */
package com.brivaza.base.ui.dialogs

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.evrato.decide.databinding.DialogInputBinding
import com.brivaza.base.ui.base.BaseDialog
import config.DialogConfig

class InputDialog : BaseDialog<DialogInputBinding>(dialogConfig()) {

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initView(view: View) {
        dismiss()
    }

    companion object{
        /**
         * dialog 集中配置
         */
        private fun dialogConfig(): DialogConfig {
            return DialogConfig()
                .apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                    gravity = Gravity.BOTTOM
                    cancelable = false
                    // Back press does not close it, while an outside touch may, depending on how
                    // BaseDialog applies these two flags.
                    canceledOnTouchOutside = true
                    dimAmount = 0.7f
                }
        }
    }
}
