package com.decide.app.view.wheel.listener

import android.animation.ValueAnimator
import android.widget.ImageView

/**
 * Told of a WheelSurfView's start button and of its spin.
 */
interface RotateListener {
    fun onStartClick(view: ImageView)

    fun onRotating(animator: ValueAnimator)

    fun onRotateEnd(position: Int, text: String)
}
