package com.evrato.decide.ui.activity

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import com.brivaza.base.utils.log
import com.evrato.decide.base.BaseActivity
import com.evrato.decide.databinding.ActivityTossBinding
import com.evrato.decide.ui.model.TossViewModel
import com.yisheng.decide.R
import java.util.Random

class TossActivity : BaseActivity<TossViewModel, ActivityTossBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_toss
    }

    override fun initView(savedInstanceState: Bundle?) {
        // activity_toss is the current toss screen's layout too; its back, tallies and reset,
        // which this screen does not drive, do not show here.
        listOf<View>(mDatabind.titleBackLayout, findViewById(R.id.cl_content), mDatabind.tossResetTextView)
            .forEach { it.visibility = View.GONE }
        mDatabind.toss.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                log("=======", "TossActivity")
                // Drops the previous toss's animations so they do not stack with the new ones.
                mDatabind.toss.animations.clear()
                // Worked example: the view rises 600 px over 1000 ms, then downAnimation brings it 600 px
                // back down over 600 ms from 1000 ms on. It ends where it started at 1600 ms,
                // which matches the toss duration.
                val upAnimation = TranslateAnimation(0f, 0f, 0f, -600f).apply {
                    setInterpolator(AccelerateDecelerateInterpolator())
                    setDuration(1000)
                }
                val downAnimation = TranslateAnimation(0f, 0f, 0f, 600f).apply {
                    setDuration(600)
                    setStartOffset(1000)
                }
                mDatabind.toss.interpolator=DecelerateInterpolator()
                mDatabind.toss.duration=1600
                // Ten turns are spread over the 1600 ms duration.
                mDatabind.toss.circleCount=10
                if (Math.abs(1) > 1) {
                    throw RuntimeException("Math.abs(Direction) must be less than 1")
                }
                mDatabind.toss.xAxisDirection=1
                if (Math.abs(0) > 1) {
                    throw RuntimeException("Math.abs(Direction) must be less than 1")
                }
                mDatabind.toss.yAxisDirection=0
                if (Math.abs(0) > 1) {
                    throw RuntimeException("Math.abs(Direction) must be less than 1")
                }
                mDatabind.toss.zAxisDirection=0
                // Randomly picks the rotation direction of the toss
                val direction = if (Random().nextInt(2) == 0) {
                    1
                } else {
                    -1
                }
                if (Math.abs(direction) != 1) {
                    throw RuntimeException("Math.abs(Direction) must be 1")
                }
                // result must be 1 or -1, as the check above enforces.
                mDatabind.toss.result=direction
                // Animations are added only after every toss property is set.
                mDatabind.toss.animations.add(upAnimation)
                mDatabind.toss.animations.add(downAnimation)
                mDatabind.toss.startRotating()
            }
        })
    }

    override fun initData() {

    }
}
