/*
 * Screen for a six-dice roll: init collects the six dice views and wires the buttons to
 * BoBingClickListener and the view model's three LiveData streams to BoBingObserver, each told
 * apart by an index. startAnim shakes the dice for about 1.5 seconds and then asks BoBingVm to
 * roll. Results therefore reach the screen through the observers, not as a return value.
 */
package com.evrato.decide.ui.fragment

import android.animation.ObjectAnimator
import android.widget.ImageView
import androidx.fragment.app.viewModels
import app.ui.listener.BoBingClickListener
import bobing.BoBingObserver
import com.brivaza.base.ui.base.VBFragment
import com.evrato.decide.databinding.FmBobingBinding
import com.evrato.decide.ui.activity.MainActivity
import com.yisheng.decide.R
import kotlinx.coroutines.delay

class BoBingFragment : VBFragment<FmBobingBinding>() {

    val viewModel: BoBingVm by viewModels()

    val diceViews = mutableListOf<ImageView>()

    companion object {
        val diceImages = listOf(
            R.mipmap.dice1,
            R.mipmap.dice2,
            R.mipmap.dice3,
            R.mipmap.dice4,
            R.mipmap.dice5,
            R.mipmap.dice6,
        )

        // Shake offsets in pixels between 40 and 150 on either side of zero, leaving out -39..39
        // so every jump is visible.
        private val offsets = (-150..-40).map { it.toFloat() } + (40..150).map { it.toFloat() }
    }

    /**
     * True only while startAnim runs; it is cleared before roll is called.
     */
    var animating = false

    override fun init() {
        // 设置6个骰子的ImageView
        diceViews.clear()
        diceViews.add(vb.ivDice1)
        diceViews.add(vb.ivDice2)
        diceViews.add(vb.ivDice3)
        diceViews.add(vb.ivDice4)
        diceViews.add(vb.ivDice5)
        diceViews.add(vb.ivDice6)

        vb.startBobingButton.setOnClickListener(BoBingClickListener(this, 0))

        vb.ruleTitleText.setOnClickListener(BoBingClickListener(this, 1))

        // Outside MainActivity the title icon shows a back arrow instead.
        if (activity !is MainActivity) {
            vb.titleSettingImage.setImageResource(R.mipmap.ic_title_back)
        }
        vb.titleSettingImage.setOnClickListener(BoBingClickListener(this, 2))

        vb.resetTitleText.setOnClickListener(BoBingClickListener(this, 3))

        vb.bestValueText.setOnClickListener(BoBingClickListener(this, 4))

        viewModel.scoresLiveData.observe(viewLifecycleOwner, BoBingObserver(this, 0))

        viewModel.bestLiveData.observe(viewLifecycleOwner, BoBingObserver(this, 1))

        viewModel.resultLiveData.observe(viewLifecycleOwner, BoBingObserver(this, 2))
    }

    /**
     * Runs 15 steps of 100 ms each. In every step each die animates from its current translation
     * to a new random offset, and the 15th step returns all dice to zero before the roll. It must
     * be called from a coroutine because of delay.
     */
    suspend fun startAnim() {
        animating = true

        for (i in 0 until 15) {
            for (dice in diceViews) {
                // 最后一帧回到原位
                val randomX = if (i == 14) 0f else offsets.random()
                val randomY = if (i == 14) 0f else offsets.random()
                ObjectAnimator.ofFloat(dice, "translationX", dice.translationX, randomX).apply {
                    duration = 100
                    start()
                }
                ObjectAnimator.ofFloat(dice, "translationY", dice.translationY, randomY).apply {
                    duration = 100
                    start()
                }
            }
            delay(100)
        }
        animating = false
        viewModel.roll()
    }
}
