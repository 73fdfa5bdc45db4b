/*
 * Shows the touch layout. Giving its touch view a no-op click listener makes that view clickable
 * while ignoring the clicks; initData does nothing.
 */
package com.evrato.decide.ui.activity

import android.os.Bundle
import com.evrato.decide.base.BaseActivity
import com.evrato.decide.databinding.ActivityTouchBinding
import com.evrato.decide.base.BaseViewModel
import com.yisheng.decide.R

class TouchActivity : BaseActivity<BaseViewModel, ActivityTouchBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_touch
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.touchView.setOnClickListener(NoOpClickListener)
    }

    override fun initData() {

    }
}
