/*
 * Declares a screen bound to ActivityBobingBinding whose initData wires no listeners and loads no
 * data.
 */
package com.evrato.decide.ui.activity

import android.os.Bundle
import com.brivaza.base.ui.base.VBActivity
import com.evrato.decide.databinding.ActivityBobingBinding

class BobingActivity : VBActivity<ActivityBobingBinding>() {
    override fun initData(savedInstanceState: Bundle?) {

    }
}
