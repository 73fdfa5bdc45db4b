package com.evrato.decide.base

import androidx.databinding.ViewDataBinding
import com.evrato.kmvvm.base.KBaseActivity

/**
 * Adds no members; it fixes the view model type to BaseViewModel for every activity.
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : KBaseActivity<VM, DB>()
