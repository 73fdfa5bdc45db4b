/*
 * Exposes the app version info as MediatorLiveData that follows AppConfig's version live data
 * through a LiveDataObserver bound to this view model.
 */
package com.evrato.decide.viewmodels

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.gartano.base.bean.AppVersionBean
import com.evrato.decide.manager.AppConfig
import app.ui.listeners.LiveDataObserver

class MainVm : ViewModel() {
    @JvmField
    val versionInfo = MediatorLiveData<AppVersionBean>().apply {
        addSource(AppConfig.appVersionLiveData, LiveDataObserver(this@MainVm))
    }
}
