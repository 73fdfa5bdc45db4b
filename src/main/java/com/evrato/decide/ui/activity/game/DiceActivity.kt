/*
 * Rolls a virtual die. initData wires a radio-group listener and two DiceActivityClickListener
 * instances tagged 0 and 1. startAnim plays a frame animation while jittering the image through
 * random offsets, then settles on a random face. The public rolling flag is only reset to false
 * here, when a roll finishes.
 */
package com.evrato.decide.ui.activity.game

import android.animation.ObjectAnimator
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import app.decide.listener.DiceActivityClickListener
import app.decide.listener.TypeSelectRadioListener
import com.brivaza.base.ui.base.VBActivity
import com.yisheng.decide.R
import com.evrato.decide.databinding.ActivityDiceBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DiceActivity : VBActivity<ActivityDiceBinding>() {
    /**
     * Exposed as a plain field so the listener classes can read and write it directly.
     */
    @JvmField
    var rolling = false
    override fun initData(bundle: Bundle?) {
        binding.run {
            diceGroup.setOnCheckedChangeListener(TypeSelectRadioListener(this@DiceActivity))
            startButton.setOnClickListener(DiceActivityClickListener(this@DiceActivity, 0))
            titleBackLayout.setOnClickListener(DiceActivityClickListener(this@DiceActivity, 1))
        }
    }

    /**
     * Runs in lifecycleScope, so the roll is cancelled if the activity is destroyed mid-animation.
     */
    fun startAnim(view: ImageView) {
        val frameDrawable =
            ResourcesCompat.getDrawable(resources, R.drawable.dice_frame, null) as AnimationDrawable
        view.setImageDrawable(frameDrawable)
        frameDrawable.start()

        var offsetX = 0f
        var offsetY = 0f
        // Offsets come from -150..-40 and 40..150, which gives 222 values. Excluding -39..39 means
        // every jump moves at least 40 pixels on each axis.
        val animList =ArrayList<Float>()
        animList.addAll((-150..-40).map { it.toFloat() })
        animList.addAll((40..150).map { it.toFloat() })
        lifecycleScope.launch {
            // The loop runs 15 steps of 100 ms, about 1.5 s in total. Steps 0 to 13 pick random
            // targets, and step 14 returns the image to its origin.
            repeat(15) {
                val fromX = offsetX
                val fromY = offsetY
                // 最后一次回到原位
                offsetX = if (it == 14) 0f else animList.random()
                offsetY = if (it == 14) 0f else animList.random()
                // Each animator starts from the previous target, so the motion stays continuous.
                // The X and Y animators run in parallel.
                ObjectAnimator.ofFloat(view, "translationX", fromX, offsetX).apply {
                    duration = 100
                }.start()
                ObjectAnimator.ofFloat(view, "translationY", fromY, offsetY).apply {
                    duration = 100
                }.start()
                // The delay equals the animator duration, so the next step begins as the previous
                // one ends.
                delay(100)

            }
            rolling = false
            frameDrawable.stop()
            // Each face from 1 to 6 is equally likely.
            when ((1..6).random()) {
                1 -> view.setImageResource(R.mipmap.dice1)
                2 -> view.setImageResource(R.mipmap.dice2)
                3 -> view.setImageResource(R.mipmap.dice3)
                4 -> view.setImageResource(R.mipmap.dice4)
                5 -> view.setImageResource(R.mipmap.dice5)
                6 -> view.setImageResource(R.mipmap.dice6)
            }
        }

    }

    companion object {
        const val defaultFlag = 0
    }
}
