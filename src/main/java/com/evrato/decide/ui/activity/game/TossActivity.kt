/*
 * Coin-toss screen. initData observes headsCount and tailsCount from TossViewModel with
 * TossResultObserver tagged 0 and 1. It also gives the toss image, reset text and back button
 * TossClickListener instances tagged 0, 1 and 2.
 */
package com.evrato.decide.ui.activity.game

import android.os.Bundle
import androidx.activity.viewModels
import app.decide.listener.TossClickListener
import app.decide.listener.TossResultObserver
import com.brivaza.base.ui.base.VBActivity
import com.evrato.decide.databinding.ActivityTossBinding
import com.evrato.decide.ui.model.TossViewModel

/**
 * 抛硬币
 *
 */
class TossActivity : VBActivity<ActivityTossBinding>() {
    /**
     * Created lazily and scoped to this activity, so the counts survive configuration changes.
     */
    val viewModel: TossViewModel by viewModels()

    override fun initData(bundle: Bundle?) {
        viewModel.run {
            // Observers are tied to this activity's lifecycle and only receive updates while it is
            // at least started.
            headsCount.observe(this@TossActivity, TossResultObserver(this@TossActivity, 0))
            tailsCount.observe(this@TossActivity, TossResultObserver(this@TossActivity, 1))
        }

        binding.run {
            tossImageView.setOnClickListener(TossClickListener(this@TossActivity, 0))
            tossResetTextView.setOnClickListener(TossClickListener(this@TossActivity, 1))
            titleBackLayout.setOnClickListener(TossClickListener(this@TossActivity, 2))
        }


    }

    companion object {
        const val defaultFlag = 0
    }
}
