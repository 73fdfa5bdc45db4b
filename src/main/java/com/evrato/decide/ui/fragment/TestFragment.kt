/*
 * Binds ActivityMainBinding and holds a lazily created TestViewModel, while its init sets up
 * nothing.
 */
package com.evrato.decide.ui.fragment

import androidx.fragment.app.viewModels
import com.brivaza.base.ui.base.VBFragment
import com.evrato.decide.databinding.ActivityMainBinding
import com.evrato.decide.ui.model.TestViewModel

class TestFragment : VBFragment<ActivityMainBinding>() {
    val viewModel by viewModels<TestViewModel>()

    override fun init() {}
}
