package com.brivaza.vms

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.gartano.vms.LoadState

/**
 * A view model whose work shows a loading state while it runs.
 */
open class LoadingVm : ViewModel() {
    val loadState = MediatorLiveData<LoadState>()

    /** Ends the loading; false marks a failure. */
    fun postResult(success: Boolean?) {
        loadState.postValue(if (success == false) LoadState.FAIL else LoadState.SUCCESS)
    }
}
