package com.evrato.decide.ui.model

import androidx.lifecycle.MutableLiveData
import com.evrato.decide.base.BaseViewModel

class AddTemplateViewModel : BaseViewModel() {
    /** A message AddTemplateActivity shows as a toast. */
    val toastMessage = MutableLiveData<String>()
}
