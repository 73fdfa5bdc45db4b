/*
 * Runs a finger-picking screen: touchView tracks touches in touchMap, and the start button
 * launches the spin only when at least two touches are present. The button is hidden until the
 * spin reports that it has stopped, and the touch callback keeps the button text in step with the
 * number of touches.
 */
package com.evrato.decide.ui.fragment

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.evrato.decide.base.BaseFragment
import com.evrato.decide.databinding.FragmentTouchBinding
import com.evrato.decide.ui.activity.MainActivity
import com.evrato.decide.base.BaseViewModel
import com.yisheng.decide.R
import spin.Spinner
import ui.sticker.Sticker
import ui.sticker.StickerListener

class TouchFragment : BaseFragment<BaseViewModel, FragmentTouchBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_touch
    }

    override fun initData() {
    }

    override fun onPageReady() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnStart.setOnClickListener {
            // With zero or one touch, a toast is shown and nothing starts.
            if (binding.touchView.touchMap.size < 2) {
                ToastUtils.showShort("至少需要两个手指")
            } else {
                binding.btnStart.visibility = View.GONE
                binding.touchView.start(object : Spinner {
                    override fun stop() {
                        // The visibility change is posted to the UI thread whichever thread calls
                        // stop; if the fragment no longer has an activity, the button stays
                        // hidden.
                        activity?.runOnUiThread {
                            binding.btnStart.visibility = View.VISIBLE
                        }
                    }
                })
            }
        }
        binding.settingLayout.setOnClickListener {
            (activity as MainActivity).openSettingDrawer()
        }
        binding.touchView.touchCallBack = object : StickerListener {
            override fun onStickersChanged(touchMap: Map<Int, Sticker>) {
                // Three cases: an empty map, exactly one touch, or two or more, matching the start
                // check above.
                if (touchMap.isEmpty()) {
                    binding.btnStart.text = "请放好手指准备"
                } else {
                    if (touchMap.size == 1) {
                        binding.btnStart.text = "至少需要两个手指"
                    } else {
                        binding.btnStart.text = "点我开始"
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }
}
