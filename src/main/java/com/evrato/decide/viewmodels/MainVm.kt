package com.evrato.decide.viewmodels

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.gartano.base.bean.AppVersionBean
import com.evrato.decide.manager.AppConfig

class MainVm : ViewModel() {
    val versionInfo = MediatorLiveData<AppVersionBean>().apply {
        // MediatorLiveData only forwards while versionInfo has an active observer.
        addSource(AppConfig.appVersionLiveData, Observer<AppVersionBean> { value = it })
    }
}
