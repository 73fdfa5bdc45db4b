/*
 * Runs a coin toss screen: a tap on the coin draws a random side, spins the coin image while it
 * rises and falls, and when the animation ends adds one to the heads or tails count in
 * TossViewModel and plays a completion sound. The reset label sets both counts to zero, and the
 * settings area opens MainActivity's drawer, so the fragment must be hosted by MainActivity.
 */
package com.evrato.decide.ui.fragment

import android.os.Bundle
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import app.animation.TossAnimation
import app.settings.SoundPlayer
import com.evrato.decide.base.BaseFragment
import com.evrato.decide.databinding.FragmentTossBinding
import com.evrato.decide.ui.activity.MainActivity
import com.evrato.decide.ui.model.TossViewModel
import com.yisheng.decide.R

class TossFragment : BaseFragment<TossViewModel, FragmentTossBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_toss
    }

    override fun initData() {
        binding.setViewModel(viewModel)
    }

    override fun onPageReady() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tossImage.setOnClickListener {
            // Called first on every tap, before the new rotation and translation settings are
            // applied.
            binding.tossImage.reset()
            // upAnimation rises 600 px over the first 1000 ms and downAnimation, offset by 1000 ms, falls 600 px
            // back, so together they span the 2000 ms set below.
            val upAnimation = TranslateAnimation(0f, 0f, 0f, -600f)
            upAnimation.interpolator = AccelerateDecelerateInterpolator()
            upAnimation.duration = 1000
            val downAnimation = TranslateAnimation(0f, 0f, 0f, 600f)
            downAnimation.duration = 1000
            downAnimation.startOffset = 1000
            // Drawn once per tap and captured by the listener below, so the side shown and the
            // count that goes up come from the same draw: 1 gives result 1 and heads, and 0 gives
            // -1 and tails.
            val winner: Int = (0..1).random()
            binding.tossImage.setInterpolator(DecelerateInterpolator())
            binding.tossImage.setDuration(2000)
            binding.tossImage.setCircleCount(30)
            binding.tossImage.setXAxisDirection(1)
            binding.tossImage.setYAxisDirection(0)
            binding.tossImage.setZAxisDirection(0)
            // the final side is given as a direction of 1 or -1
            binding.tossImage.setResult(if (winner == 1) 1 else -1)
            binding.tossImage.setAnimationPoint(upAnimation, downAnimation)
                .setOnAnimListener(object : TossAnimation.TossAnimationListener {
                    override fun onAnimationStart(animation: Animation?) {

                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        if (winner == 1) {
                            // Reads the current value and posts value + 1, so both counts must
                            // already hold a number; for example, 3 heads becomes 4 once the main
                            // thread applies the post.
                            viewModel.headsCount.postValue(viewModel.headsCount.value!! + 1)
                        } else {
                            viewModel.tailsCount.postValue(viewModel.tailsCount.value!! + 1)
                        }
                        SoundPlayer.play(context, R.raw.wheel_complete)
                    }

                    override fun onAnimationRepeat(animation: Animation?) {

                    }

                    override fun onRotate(value: Int, animation: TossAnimation?) {

                    }
                })
            binding.tossImage.startRotating()
        }
        binding.resetText.setOnClickListener {
            viewModel.headsCount.postValue(0)
            viewModel.tailsCount.postValue(0)
        }
        binding.settingLayout.setOnClickListener {
            (activity as MainActivity).openSettingDrawer()
        }
    }
}
