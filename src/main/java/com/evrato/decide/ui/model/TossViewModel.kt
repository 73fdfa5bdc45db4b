package com.evrato.decide.ui.model

import androidx.lifecycle.MutableLiveData
import com.evrato.decide.base.BaseViewModel

class TossViewModel : BaseViewModel() {
    @JvmField var headsCount = MutableLiveData<Int>(0)
    @JvmField var tailsCount = MutableLiveData<Int>(0)

    /**
     * Index 1 counts toward headsCount, and any other value counts toward tailsCount.
     */
    fun update(index: Int) {
        if (index == 1) {
            headsCount.postValue(headsCount.value!! + 1)
        } else {
            tailsCount.postValue(tailsCount.value!! + 1)
        }
    }
}
