package com.evrato.decide.ui.model

import com.evrato.decide.base.BaseViewModel

/**
 * Adds no state or behaviour beyond BaseViewModel.
 */
class WelcomeViewModel : BaseViewModel()
