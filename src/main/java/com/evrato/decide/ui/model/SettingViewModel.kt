/*
 * Exposes four boolean settings as LiveData, each read once from App.kv at creation, with false
 * when the key is absent; nothing here writes them back.
 */
package com.evrato.decide.ui.model

import androidx.lifecycle.MutableLiveData
import com.evrato.decide.App
import com.evrato.decide.base.BaseViewModel

class SettingViewModel: BaseViewModel() {
    @JvmField var audioEnabled = MutableLiveData(App.kv.getBoolean("audio", false))
    @JvmField var touchEnabled = MutableLiveData(App.kv.getBoolean("touch", false))
    @JvmField var quickStopEnabled = MutableLiveData(App.kv.getBoolean("quick_stop", false))
    @JvmField var sortShowResultEnabled = MutableLiveData(App.kv.getBoolean("sort_show_result", false))
}
