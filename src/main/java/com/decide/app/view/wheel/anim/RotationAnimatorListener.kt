package com.decide.app.view.wheel.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.evrato.decide.view.wheelsruflibrary.view.WheelSurfView

/** Tells the wheel's rotate listener that a spin ended at slice [position]. */
class RotationAnimatorListener(
    private val panView: WheelSurfView.WheelSurfPanView,
    private val position: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        panView.rotateListener?.onRotateEnd(position, position.toString())
    }
}
