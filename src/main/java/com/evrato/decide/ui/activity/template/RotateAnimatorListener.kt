/*
 * When an item's animation ends, hides its icon and restores alpha 1 and Y rotation 0, so the next
 * animation starts from an unfaded, unrotated icon.
 */
package com.evrato.decide.ui.activity.template

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.evrato.decide.databinding.ItemRotateBinding

class RotateAnimatorListener(private val binding: ItemRotateBinding) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        binding.iv.visibility = View.GONE
        binding.iv.alpha = 1F
        binding.iv.rotationY = 0F
    }
}
