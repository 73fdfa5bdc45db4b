package com.evrato.decide.ui.model

import androidx.lifecycle.MutableLiveData
import com.evrato.decide.base.BaseViewModel

class TossViewModel : BaseViewModel() {
    var oneCount = MutableLiveData<Int>(0)
    var otherCount = MutableLiveData<Int>(0)

    /**
     * Index 1 counts toward oneCount, and any other value counts toward otherCount.
     */
    fun update(index: Int) {
        if (index == 1) {
            oneCount.postValue(oneCount.value!! + 1)
        } else {
            otherCount.postValue(otherCount.value!! + 1)
        }
    }
}
