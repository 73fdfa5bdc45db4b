package com.evrato.decide.base

import androidx.lifecycle.MutableLiveData
import com.evrato.kmvvm.base.KBaseViewModel

open class BaseViewModel : KBaseViewModel() {
    /** A text the screen shows. */
    val text = MutableLiveData<String>()
}
