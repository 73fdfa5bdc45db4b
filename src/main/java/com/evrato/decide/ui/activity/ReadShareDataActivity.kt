/*
 * Wires the paste text view and the create button to ReadShareClickListener instances, each given
 * this activity and a distinct int: 0 for paste and 1 for create.
 */
package com.evrato.decide.ui.activity

import android.os.Bundle
import com.brivaza.base.ui.base.VBActivity
import com.evrato.decide.databinding.ActivityReadShareDataBinding
import decide.ui.listeners.ReadShareClickListener

class ReadShareDataActivity : VBActivity<ActivityReadShareDataBinding>() {

    override fun initData(savedInstanceState: Bundle?) {

        binding.pasteTextView.setOnClickListener(ReadShareClickListener(this, 0))
        binding.createButton.setOnClickListener(ReadShareClickListener(this, 1))

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
