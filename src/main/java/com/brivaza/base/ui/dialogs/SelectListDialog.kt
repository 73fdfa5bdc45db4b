/*
 * Holds a list of items of any type, a selected index where -1 means none, and a convert function
 * that turns an item into display text, defaulting to toString. initView dismisses the dialog
 * right after its view is set up, so none of these fields is read in this class.
 */
package com.brivaza.base.ui.dialogs

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.brivaza.base.databinding.DialogSelectListBinding
import com.brivaza.base.ui.base.BaseDialog
import core.FileConfig
import utils.ScreenUtils
import config.DialogConfig

class SelectListDialog<D> : BaseDialog<DialogSelectListBinding>(dialogConfig()) {
    var list: List<D> = emptyList()
    var selectedIndex = -1
    var convert: (D) -> String = { it.toString() }

    override fun initView(view: View) {
        dismiss()
    }

    companion object {
        /**
         * dialog 集中配置
         */
        private fun dialogConfig(): DialogConfig {
            return DialogConfig()
                .apply {
                    width = (ScreenUtils.screenWidth(FileConfig.instance.context) * 0.9).toInt()
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    gravity = Gravity.CENTER
                    cancelable = false
                    canceledOnTouchOutside = true
                    dimAmount = 0.7f
                }
        }
    }
}
