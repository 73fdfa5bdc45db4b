/*
 * Narrows KBaseFragment so that every fragment's view model extends BaseViewModel.
 */
package com.evrato.decide.base

import androidx.databinding.ViewDataBinding

import com.evrato.kmvvm.base.KBaseFragment

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : KBaseFragment<VM, DB>()
