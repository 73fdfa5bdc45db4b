package com.brivaza.base.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class BaseViewFragment : BaseFragment() {
    /** The layout each subclass shows. */
    abstract val layoutId: Int

    /**
     * Final, so subclasses give their view by [layoutId] alone.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId, container, false)
    }

}
