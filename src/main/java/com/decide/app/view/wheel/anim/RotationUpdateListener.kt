package com.decide.app.view.wheel.anim

import android.animation.ValueAnimator
import com.evrato.decide.view.wheelsruflibrary.view.WheelSurfView

/** Hands each frame of a spin to the wheel's rotate listener. */
class RotationUpdateListener(private val panView: WheelSurfView.WheelSurfPanView) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        panView.rotateListener?.onRotating(animation)
    }
}
