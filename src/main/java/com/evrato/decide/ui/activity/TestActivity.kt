/*
 * An activity bound to ActivityTestBinding whose initData and onResume add no behaviour of their
 * own.
 */
package com.evrato.decide.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.brivaza.base.ui.base.VBActivity
import com.evrato.decide.databinding.ActivityTestBinding
import com.evrato.decide.ui.model.TestViewModel

class TestActivity : VBActivity<ActivityTestBinding>() {
    override fun initData(bundle: Bundle?) {

    }

    /**
     * Created on first access and scoped to this activity, so it survives configuration changes.
     */
    private val viewModel:TestViewModel by viewModels()

    override fun onResume() {
        super.onResume()
    }


}
