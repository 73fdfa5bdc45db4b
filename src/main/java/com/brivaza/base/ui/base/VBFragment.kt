/*
 * Gives a fragment a view binding that exists only between onCreateView and onDestroyView. The
 * subclass's inflate creates it, and both binding and vb read it, so reading either outside that
 * window throws on the null backing field.
 */
package com.brivaza.base.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import bindings.ViewBindingInflater

abstract class VBFragment<VB : ViewBinding>(blockTouch: Boolean = true) : BaseFragment(blockTouch),
    ViewBindingInflater<VB> {

    private var _binding: VB? = null
    val binding: VB get() = _binding!!
    val vb: VB get() = binding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflate(getLayoutInflater(), container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field lets the old view hierarchy be collected while the fragment itself
        // stays alive.
        _binding = null
    }
}
