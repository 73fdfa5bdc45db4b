package com.evrato.decide.ui.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView

import com.decide.app.view.panel.PanelRunnable
import com.decide.app.view.wheel.anim.RotationAnimatorListener
import com.decide.app.view.wheel.anim.RotationInterpolator
import com.decide.app.view.wheel.anim.RotationUpdateListener
import com.decide.app.view.wheel.listener.RotateListener
import com.evrato.decide.base.BaseActivity
import com.evrato.decide.databinding.ActivityDecideBinding
import com.evrato.decide.ui.model.DecideViewModel
import com.yisheng.decide.R

class DecideActivity : BaseActivity<DecideViewModel, ActivityDecideBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_decide
    }

    override fun initData() {
        val colors = intArrayOf(
            Color.parseColor("#FEF9F7"),
            Color.parseColor("#FBC6A9"),
            Color.parseColor("#FFDECC"),
            Color.parseColor("#FF0000"),
            Color.parseColor("#FFDECC"),
            Color.parseColor("#FBC6A9"),
            Color.parseColor("#FFDECC")
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // activity_decide is the current wheel's layout too: this screen shows its own wheel and
        // buttons, not the current wheel's views, which it does not drive.
        mDatabind.run {
            listOf(titleBackLayout, helpButton, shareButton, resultText, resetButton, tablePanView,
                startButton, editButton, changeGameButton).forEach { it.visibility = View.GONE }
            listOf(wsp, btnSwitch, btnToss, btnTouch).forEach { it.visibility = View.VISIBLE }
        }
        mDatabind.btnSwitch.setOnClickListener(DecideClickListener(0,this))
        mDatabind.wsp.setRotateListener(object : RotateListener {
            override fun onStartClick(view: ImageView) {
                val wheelSurfView = mDatabind.wsp
                if (wheelSurfView.mWheelSurfPanView != null) {
                    val panView = wheelSurfView.mWheelSurfPanView
                    // the slice this spin stops at, counted from 1
                    val position = (1..panView.count).random()
                    // full turns on top of the current rotation, plus the offset of this stop, minus
                    // the offset of the last stop
                    val targetRotation = (position - 1) * panView.angle + panView.minTimes * 360 + panView.currentRotation -
                            (if (panView.lastPosition == 0) 0 else (panView.lastPosition - 1) * panView.angle).toInt()
                    val startRotation = panView.currentRotation
                    // Example: with angle 60, minTimes 3, rotation 0, lastPosition 0 and position 1,
                    // the target is 1080, giving 18 slices and a duration of 18 × timePerSlice.
                    val sliceCount = ((targetRotation - startRotation) / panView.angle).toInt()
                    val anim = ObjectAnimator.ofFloat(panView, "rotation", startRotation, targetRotation)
                    // Stored before the animation runs so the next spin starts from this end
                    // angle, less this stop's offset.
                    panView.currentRotation = targetRotation
                    panView.lastPosition = position
                    anim.duration = (sliceCount * panView.timePerSlice).toLong()
                    anim.addUpdateListener(RotationUpdateListener(panView))
                    anim.interpolator = RotationInterpolator(floatArrayOf(0.0f))
                    anim.addListener(RotationAnimatorListener(panView, position))
                    anim.start()
                }
            }

            override fun onRotating(animator: ValueAnimator) {
                // NOP
            }

            override fun onRotateEnd(position: Int, text: String) {
                // NOP
            }
        })

        mDatabind.btnLuck.setOnClickListener {
            // start the panel, then ask it to stop at index 4 two seconds later
            val panel = mDatabind.luckyPanel
            // a tap while the panel still runs starts no second run
            if (panel.running) return@setOnClickListener
            panel.running = true
            panel.stopRequested = false
            panel.speed = 150
            // Running, stop and speed are set before the thread starts, so its first pass sees a
            // running panel that has not been asked to stop.
            Thread(PanelRunnable(panel)).start()
            // Handler() uses this thread's looper, so the stop request runs on the main thread
            // after 2000 ms.
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    val luckyPanel = mDatabind.luckyPanel
                    luckyPanel.stopIndex = 4
                    luckyPanel.stopRequested = true
                }
            }, 2000)
        }
        mDatabind.btnToss.setOnClickListener( DecideClickListener(1,this))
        mDatabind.btnTouch.setOnClickListener( DecideClickListener(2,this))
    }
}
