package com.evrato.kmvvm.base

import androidx.lifecycle.ViewModel

/**
 * The view model of a [KBaseActivity] or [KBaseFragment].
 */
open class KBaseViewModel : ViewModel()
