/*
 * Lets the welcome screen seed its first Decide without blocking the caller.
 */
package com.evrato.decide.ui.model

import androidx.lifecycle.viewModelScope
import com.evrato.decide.base.BaseViewModel
import com.evrato.decide.db.entity.Decide
import kotlinx.coroutines.launch

class WelcomeViewModel : BaseViewModel() {
    /** Seeds the first decide; see [InitDbLambda]. */
    fun initDB(decide: Decide) {
        // Runs on viewModelScope, so the coroutine is cancelled when this view model is cleared.
        viewModelScope.launch(block = InitDbLambda(decide))
    }
}
