package com.evrato.decide.view.wheelsruflibrary.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.decide.app.view.wheel.listener.RotateListener
import com.yisheng.decide.R

/**
 * The earlier wheel: a disc of [WheelSurfPanView.count] slices with a start button on top. A tap
 * on the button is handed to the rotate listener, which turns the disc.
 */
class WheelSurfView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    val mWheelSurfPanView = WheelSurfPanView(context)

    init {
        addView(mWheelSurfPanView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val start = ImageView(context)
        start.setImageResource(R.drawable.ph_btn_action)
        start.setOnClickListener { mWheelSurfPanView.rotateListener?.onStartClick(start) }
        addView(start, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        val word = TextView(context)
        word.text = "开始"
        word.setTextColor(context.getColor(R.color.white))
        addView(word, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setRotateListener(listener: RotateListener) {
        mWheelSurfPanView.rotateListener = listener
    }

    /**
     * The turning disc. A spin sets its rotation; [currentRotation] and [lastPosition] keep where
     * the last spin ended.
     */
    class WheelSurfPanView(context: Context) : View(context) {
        var rotateListener: RotateListener? = null

        /** The number of slices. */
        var count = 6

        /** The angle of one slice. */
        val angle: Float get() = 360f / count

        /** Whole turns a spin makes at least. */
        var minTimes = 3

        var currentRotation = 0f

        /** The slice the last spin stopped at, counted from 1; 0 before the first spin. */
        var lastPosition = 0

        /** Milliseconds a spin spends on each slice it passes. */
        var timePerSlice = 100

        init {
            setBackgroundResource(R.drawable.ph_panel_bg1)
        }
    }
}
