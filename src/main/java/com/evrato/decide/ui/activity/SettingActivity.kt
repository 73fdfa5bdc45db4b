/*
 * Settings screen. Each of the four toggle LiveData values in SettingViewModel is written to
 * App.kv under its own key, and every button is wired to a SettingClickListener picked by a type
 * constant. initData hands the view model to the layout binding.
 */
package com.evrato.decide.ui.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.evrato.decide.App
import com.evrato.decide.base.BaseActivity
import com.evrato.decide.databinding.ActivitySettingBinding
import com.evrato.decide.ui.model.SettingViewModel
import com.yisheng.decide.R

class SettingActivity : BaseActivity<SettingViewModel, ActivitySettingBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }


    override fun initView(savedInstanceState: Bundle?) {

        // LiveData delivers its current value once the observer becomes active, so the stored
        // value is rewritten on each start even when unchanged.
        mViewModel.audioEnabled.observe(this, Observer {
            App.kv.encode("audio", it)
        })
        mViewModel.touchEnabled.observe(this,{
            App.kv.encode("touch", it)
        })
        mViewModel.quickStopEnabled.observe(this, {
            App.kv.encode("quick_stop", it)
        })
        mViewModel.sortShowResultEnabled.observe(this, {
            App.kv.encode("sort_show_result", it)
        })

        // Each button gets its own listener, which holds this activity as its target and casts it
        // back when clicked.
        mDatabind.check.setOnClickListener(SettingClickListener(SettingClickListener.TYPE_CHECK, this))
        mDatabind.share.setOnClickListener(SettingClickListener(SettingClickListener.TYPE_SHARE, this))
        mDatabind.connect.setOnClickListener(SettingClickListener(SettingClickListener.TYPE_CONNECT, this))
        mDatabind.userAgree.setOnClickListener(SettingClickListener(SettingClickListener.TYPE_USER_AGREE, this))
        mDatabind.hidePrivacy.setOnClickListener(SettingClickListener(SettingClickListener.TYPE_PRIVACY, this))
        mDatabind.back.setOnClickListener(SettingClickListener(SettingClickListener.TYPE_BACK, this))
    }

    override fun initData() {
        mDatabind.viewModel = mViewModel
    }


}
