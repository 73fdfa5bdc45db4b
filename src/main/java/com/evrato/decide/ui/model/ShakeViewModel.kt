/*
 * Declares ShakeViewModel with nothing beyond what BaseViewModel provides.
 */
package com.evrato.decide.ui.model

import com.evrato.decide.base.BaseViewModel

class ShakeViewModel : BaseViewModel()
