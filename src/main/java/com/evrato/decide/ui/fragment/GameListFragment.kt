/*
 * Sets up the game list screen. On init it logs an analytics event. It then gives each tappable
 * view its own GameListClickListener, built with this fragment and a fixed index, so all click
 * handling lives in that listener.
 */
package com.evrato.decide.ui.fragment

import androidx.fragment.app.viewModels
import app.ui.listener.GameListClickListener
import com.brivaza.base.ui.base.VBFragment
import com.umeng.analytics.MobclickAgent
import com.evrato.decide.databinding.FragmentGameListBinding
import com.evrato.decide.ui.model.TemplateViewModel

class GameListFragment : VBFragment<FragmentGameListBinding>() {

    companion object {
        const val INDEX = 0
    }

    val viewModel: TemplateViewModel by viewModels()

    override fun init() {
        // The event is reported each time init runs, under the id home_btn_game.
        MobclickAgent.onEvent(context, "home_btn_game")
        // The index tells the shared listener which button was tapped, so clDice, clTouch, clToss,
        // clBobing and flTitleSetting must keep 0 to 4.
        binding.clDice.setOnClickListener(GameListClickListener(this, 0))
        binding.clTouch.setOnClickListener(GameListClickListener(this, 1))
        binding.clToss.setOnClickListener(GameListClickListener(this, 2))
        binding.clBobing.setOnClickListener(GameListClickListener(this, 3))
        binding.flTitleSetting.setOnClickListener(GameListClickListener(this, 4))
    }

}
