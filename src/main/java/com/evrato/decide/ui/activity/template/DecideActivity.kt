/*
 * Hosts the decide template screen: setup records an analytics event, attaches observers to the
 * view model's live data and wires seven buttons to click listeners. Each listener is given this
 * activity and its own index from 0 to 6. Content is loaded in onResume rather than in setup, so
 * it is fetched again each time the activity returns to the foreground.
 */
package com.evrato.decide.ui.activity.template

import android.os.Bundle
import androidx.activity.viewModels
import com.brivaza.base.ui.base.VBActivity
import com.umeng.analytics.MobclickAgent
import com.evrato.decide.App
import com.evrato.decide.databinding.ActivityDecideBinding
import com.evrato.decide.ui.model.DecideViewModel
import decide.ui.DecideClickListener
import decide.ui.DecideObserver

class DecideActivity : VBActivity<ActivityDecideBinding>() {
    val viewModel: DecideViewModel by viewModels()

    override fun initData(savedInstanceState: Bundle?) {
        MobclickAgent.onEvent(this,"template_decide")

        viewModel.apply {
            decideLiveData.observe(this@DecideActivity, DecideObserver(this@DecideActivity, 0))
            messageLiveData.observe(this@DecideActivity, DecideObserver(this@DecideActivity, 1))
            decideLiveData.observe(this@DecideActivity, DecideObserver(this@DecideActivity, 2))
        }

        binding.apply {
            startButton.setOnClickListener(DecideClickListener(this@DecideActivity, 0))
            changeGameButton.setOnClickListener(DecideClickListener(this@DecideActivity, 1))
            editButton.setOnClickListener(DecideClickListener(this@DecideActivity, 2))
            titleBackLayout.setOnClickListener(DecideClickListener(this@DecideActivity, 3))
            helpButton.setOnClickListener(DecideClickListener(this@DecideActivity, 4))
            shareButton.setOnClickListener(DecideClickListener(this@DecideActivity, 5))
            resetButton.setOnClickListener(DecideClickListener(this@DecideActivity, 6))
        }
    }

    override fun onResume() {
        super.onResume()
        // Uses the stored template_id, or 1 when none is stored; loaded content reaches the screen
        // only through the observers registered in initData.
        viewModel.loadDecide(App.kv.decodeLong("template_id",1))
    }

    companion object {
        const val defaultValue = 0
    }
}
