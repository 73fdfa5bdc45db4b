/*
 * Result dialog: newInstance packs the message and title into arguments, and showResult shows the
 * dialog under the tag "result_dialog" with a dismiss callback. initView fills in the texts, then
 * plays a sound and vibrates if the settings allow. With about a 28% chance it also loads a feed
 * ad 200 ms later into containerAd, sized to the dialog's content width.
 */
package com.evrato.decide.ui.dialog

import adload.AdObserver
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.brivaza.adbase.feed.FeedVm
import com.brivaza.base.ui.base.BaseDialog
import com.brivaza.base.utils.dpToPx
import com.brivaza.base.utils.vibrate
import com.evrato.decide.App
import com.evrato.decide.databinding.DialogDecideResultBinding
import com.yisheng.decide.R
import config.DialogConfig
import app.feed.FeedAdDisplay
import app.feed.FeedAdWrapper
import app.feed.FeedRequest
import app.ui.listeners.ClickHandler
import utils.ScreenUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.settings.AppSettings
import app.settings.SoundPlayer
import kotlin.random.Random

class DecideResultDialog : BaseDialog<DialogDecideResultBinding>(
    DialogConfig().apply {
        /**
         * This is 90% of screen width, read from the application context when the dialog object is
         * constructed.
         */
        width = (ScreenUtils.screenWidth(App.context) * 0.9).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        gravity = Gravity.CENTER
        cancelable = false
        canceledOnTouchOutside = true
        dimAmount = 0.7f
    }
) {

    private val viewModel : FeedVm by viewModels()

    companion object {
        const val DEFAULT_VALUE : Int = 0

        @JvmStatic
        fun newInstance(message: String, title: String): DecideResultDialog {
            val args = Bundle().apply {
                putString("KEY_MESSAGE", message)
                putString("KEY_TITLE", title)
            }

            return DecideResultDialog().apply {
                arguments = args
            }
        }
    }

    override fun initView(view: View) {
        // Without a message nothing is shown: the dialog dismisses itself before any listener,
        // sound or ad is set up.
        val message = arguments?.getString("KEY_MESSAGE", null)
        if (message == null) {
            dismiss()
            return
        }
        // The default title applies only when the key is missing or holds null; newInstance always
        // stores the title it was given.
        val title = arguments?.getString("KEY_TITLE", "决定大转盘结果")

        vb.ivConfirm.setOnClickListener(ClickHandler(this))

        vb.tvDialogMessage.text = message
        vb.tvTitle.text = title

        if (AppSettings.isAudioEnabled()){
            SoundPlayer.play(requireContext(), R.raw.wheel_complete)
        }
        if (AppSettings.isTouchEnabled()){
            requireContext().vibrate(200)
        }

        // nextFloat is uniform in [0, 1), so roughly 28 of every 100 result dialogs request an ad.
        if (Random.nextFloat() < 0.28) {
            // lifecycleScope cancels the delayed load if the fragment is destroyed before or
            // during it.
            lifecycleScope.launch {
                delay(200)

                val screenWidth = ScreenUtils.screenWidth(App.context)
                val horizontalMargin = 10.dpToPx()
                // Example: a 1080 px screen and a 30 px margin give 1080 × 0.9 − 30 = 942 px for
                // the ad width.
                val dialogWidth = screenWidth * 0.9 - horizontalMargin

                // loadAd's result is cast to FeedAdWrapper to reach its liveData; any other return
                // type throws ClassCastException inside the coroutine.
                FeedRequest("YOUR_FEED_AD_CODE_ID",dialogWidth.toFloat()).let {
                    (viewModel.loadAd(requireActivity(), it) as FeedAdWrapper).apply {
                        val adDisplay = FeedAdDisplay(requireActivity(), vb.containerAd)
                        // Observed with this dialog's view as owner, so the observer goes when the
                        // dialog closes.
                        liveData.observe(viewLifecycleOwner, AdObserver(this, adDisplay, requireActivity()))
                    }
                }
            }
        }
    }

    /** 显示结果弹窗 */
    fun showResult(fm: FragmentManager, onDismiss: (() -> Unit)?) {
        // 检查是否已经销毁
        if (fm.isStateSaved || fm.isDestroyed) return

        // This line is reached only while the manager can still commit; with a saved or destroyed
        // manager, show would throw, so the method returns without storing the callback. A null
        // argument overwrites any earlier callback.
        onDismissListener = onDismiss

        show(fm, "result_dialog")
    }
}
