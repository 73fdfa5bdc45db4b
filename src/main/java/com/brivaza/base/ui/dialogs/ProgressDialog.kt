/*
 * Sets up a progress dialog from its fragment arguments in one of two styles. Style 1 shows the
 * plain bar; any other value shows the second bar plus a lattice counter text. initView reads
 * style, title and max, sets the chosen bar's max with zero progress, and fills the percent text
 * for progress 0. The dialog can be cancelled by back press but not by touching outside.
 */
package com.brivaza.base.ui.dialogs

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.brivaza.base.databinding.BaseDialogProgressBinding
import com.brivaza.base.ui.base.BaseDialog
import core.FileConfig
import utils.ScreenUtils
import config.DialogConfig

class ProgressDialog : BaseDialog<BaseDialogProgressBinding>(dialogConfig()) {

    var max = 100
    var style = 1
    var lattice = 1

    override fun initView(view: View) {
        // A missing key, or no arguments at all, gives style 1.
        style= arguments?.getInt("KEY_STYLE", 1) ?: 1
        vb.tvTitle.text = arguments?.getString("KEY_TITLE") ?: ""
        val isStyle1 = style == 1
        vb.progress1.isVisible = isStyle1
        vb.progress2.isVisible = !isStyle1
        vb.tvLatticeProgress.isVisible = !isStyle1
        // A missing key gives 100; max must stay non-zero because it is a divisor below.
        max= arguments?.getInt("KEY_MAX", 100) ?: 100
        when {
            isStyle1 -> vb.progress1.max = max
            else -> {
                vb.progress2.max = max
                vb.progress2.lattice = lattice
            }
        }
        when (style) {
            1 -> vb.progress1.progress = 0
            else -> {
                vb.progress2.progress = 0
                // At progress 0 the counter reads 0/lattice, for example 0/1 with the default
                // lattice.
                vb.tvLatticeProgress.text = "${0 * lattice / max}/$lattice"
            }
        }
        val progress = 0
        val percentValue = progress * 100f / max
        // The value shows one decimal and a literal percent sign, so progress 0 reads 0.0%.
        vb.tvPercent.text = "%.1f%%".format(percentValue)
    }

    companion object {
        private fun dialogConfig(): DialogConfig {
            return DialogConfig()
                .apply {
                    width = (ScreenUtils.screenWidth(FileConfig.instance.context) * 0.9).toInt()
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    gravity = Gravity.CENTER
                    cancelable = true
                    canceledOnTouchOutside = false
                    dimAmount = 0.7f
                }
        }
    }
}
