/*
 * Shows a modal message with a left, a middle and a right button, set up through public fields and
 * the two companion helpers, then bound to the layout in initView. The init block gives every
 * button a default config, so initView can bind all three without a lateinit failure. Clicks go to
 * DialogActionListener together with the button config and the dialog. An optional auto-dismiss
 * both schedules a delayed dismiss and checks elapsed time on resume.
 */
package com.brivaza.base.ui.dialogs

import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.gartano.base.databinding.BaseDialogConfirmBinding
import com.brivaza.base.ui.base.BaseDialog
import config.DialogConfig
import config.FileConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.DialogActionListener
import utils.ScreenUtils

open class ConfirmDialog : BaseDialog<BaseDialogConfirmBinding>(dialogConfig()) {
    @JvmField var message: CharSequence? = null
    @JvmField var title: String? = null

    lateinit var positiveButton: ButtonConfig
    lateinit var middleButton: ButtonConfig
    lateinit var leftButton: ButtonConfig
    //自动关闭时间
    var autoDismissMillis: Long = -1L

    //显示时间
    var showTimeMillis: Long = System.currentTimeMillis()
    /**
     * It is an inner class, so it can only be created through a ConfirmDialog instance. A null
     * text or textColor keeps the layout's own value.
     */
    inner class ButtonConfig(
        val text: String?,
        val visible: Boolean,
        @ColorInt val textColor: Int? = null,
        val dismissOnClick: Boolean,
        val onClick: (() -> Unit)?
    ) {
        fun bind(view: TextView,dialog:ConfirmDialog) {
            if (text != null) {
                view.text = text
            }
            view.isVisible = visible
            if (textColor != null) {
                view.setTextColor(textColor)
            }
            // The listener gets both this config and the dialog, so dismissOnClick and onClick are
            // handled there rather than here.
            view.setOnClickListener(DialogActionListener(this,dialog))
        }
    }

    override fun onResume() {
        super.onResume()
        // A zero or negative value, such as the default -1, turns auto-dismiss off. Checking again
        // on resume catches a delayed dismiss that was skipped while state was saved. For example,
        // with a 3000 ms limit and a resume 5000 ms after showTimeMillis, the dialog dismisses.
        if (autoDismissMillis <= 0) return
        if (System.currentTimeMillis() - showTimeMillis > autoDismissMillis) {
            if (!isDetached && !isStateSaved) {
                dismiss()
            }
        }
    }

    override fun initView(view: View) {
        // With no message, the dialog closes at once instead of showing empty.
        val message=message ?: return dismiss()

        title?.let {
            vb.tvTitle.text = it
            vb.tvTitle.visibility = View.VISIBLE
        }
        vb.tvMessage.text = message
        vb.tvMessage.movementMethod = ScrollingMovementMethod.getInstance()

        leftButton.bind(vb.buttonLeft,this)
        positiveButton.bind(vb.buttonRight,this)
        middleButton.bind(vb.buttonMiddle,this)

        if (autoDismissMillis<=0) return
        // lifecycleScope cancels the delay if the dialog is destroyed first. The guard skips
        // dismiss once the fragment is detached or its state is saved.
        lifecycleScope.launch {
            delay(autoDismissMillis)
            if (!isDetached && !isStateSaved) {
                dismiss()
            }
        }
    }

    companion object {
        private val NO_HANDLER_CLICK: (() -> Unit) = {}
        private fun dialogConfig(): DialogConfig {
            return DialogConfig()
                .apply {
                    // The width is 90% of the screen, so a 1080 px screen gives 972 px. Neither
                    // back press nor an outside touch closes the dialog.
                    width = (ScreenUtils.screenWidth(FileConfig.context) * 0.9).toInt()
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    gravity = Gravity.CENTER
                    cancelable = false
                    canceledOnTouchOutside = false
                    dimAmount = 0.7f
                }
        }
        @JvmStatic
        @JvmOverloads
        fun withMiddleButton(dialog: ConfirmDialog, text: String? = null,
                          visible:Boolean=true,
                          @ColorInt textColor: Int? = null,
                          dismissOnClick:Boolean=true,
                          onClick: (() -> Unit)? = null):ConfirmDialog {
            return dialog.also {
                it.middleButton=it.ButtonConfig(text,visible,textColor,dismissOnClick,onClick)
            }
        }
        @JvmStatic
        @JvmOverloads
        fun withPositiveButton(dialog: ConfirmDialog, text: String? = null,
          visible:Boolean=true,
          @ColorInt textColor: Int? = null,
          dismissOnClick:Boolean=true,
          onClick: (() -> Unit)? = null):ConfirmDialog{
            return dialog.also {
                it.positiveButton=it.ButtonConfig(text,visible,textColor,dismissOnClick,onClick)
            }
        }
    }

    init {
        positiveButton=ButtonConfig("确定",true,null,true, NO_HANDLER_CLICK)
        middleButton=ButtonConfig("取消",true,null,true, NO_HANDLER_CLICK)
        leftButton=ButtonConfig("取消",false,null,true, NO_HANDLER_CLICK)
    }
}
