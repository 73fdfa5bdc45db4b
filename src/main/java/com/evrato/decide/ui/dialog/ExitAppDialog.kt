/*
 * Exit confirmation dialog spanning the full screen width, configured so that neither back nor
 * outside taps cancel it. Its two buttons share ExitAppClickListener, with codes 0 and 1. Each
 * time its view is initialised, it waits 400 ms and then loads a feed ad into fmAdContainer,
 * observing the ad result with the dialog fragment as lifecycle owner.
 */
package com.evrato.decide.ui.dialog

import adload.AdObserver
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.brivaza.adbase.feed.FeedVm
import com.brivaza.base.ui.base.BaseDialog
import com.brivaza.base.utils.dpToPx
import com.evrato.decide.App
import com.evrato.decide.databinding.DialogExitAppBinding
import config.DialogConfig
import app.feed.FeedAdDisplay
import app.feed.FeedAdWrapper
import app.feed.FeedRequest
import utils.ScreenUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listeners.ExitAppClickListener

class ExitAppDialog : BaseDialog<DialogExitAppBinding>(
    DialogConfig().apply {
        width = (ScreenUtils.screenWidth(App.context))
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        gravity = Gravity.CENTER
        cancelable = false
        canceledOnTouchOutside = false
        dimAmount = 0.7f
    }
) {

    var onExitCallback : (() -> Unit)? = null

    private val viewModel : FeedVm by viewModels()

    override fun initView(view: View) {
        vb.buttonMiddle.setOnClickListener(ExitAppClickListener(this, 0))
        vb.buttonRight.setOnClickListener(ExitAppClickListener(this, 1))

        //加载信息流广告
        lifecycleScope.launch {
            // This runs in lifecycleScope, so a fragment destroyed during the wait never requests
            // the ad.
            delay(400)
            //实际弹窗宽度
            val screenWidth = ScreenUtils.screenWidth(App.context)
            val horizontalMargin = 10.dpToPx()
            // Example: on a 1080 px screen with a 30 px margin the ad is asked for at 1080 × 0.9 −
            // 30 = 942 px.
            val dialogWidth = screenWidth * 0.9 - horizontalMargin

            val request = FeedRequest("YOUR_FEED_AD_CODE_ID",dialogWidth.toFloat())
            (viewModel.loadAd(requireActivity(), request) as FeedAdWrapper).apply {
                //设置广告展示容器
                val adDisplay = FeedAdDisplay(requireActivity(), vb.fmAdContainer)
                //注册监听
                liveData.observe(this@ExitAppDialog, AdObserver(this, adDisplay, this@ExitAppDialog))
            }
        }
    }

    companion object{
        const val DEFAULT_VALUE : Int = 0
    }
}
