package com.evrato.decide.ui.model

import androidx.lifecycle.MutableLiveData
import com.evrato.decide.App
import com.evrato.decide.base.BaseViewModel

class SettingViewModel: BaseViewModel() {
    /**
     * Each flag is read once from settings when the model is created, defaulting to false if the
     * key is absent. Later changes to settings do not reach these values.
     */
    var audioEnabled = MutableLiveData(App.getSettings().getBoolean("audio", false))
    var touchEnabled = MutableLiveData(App.getSettings().getBoolean("touch", false))
    var quickStopEnabled = MutableLiveData(App.getSettings().getBoolean("quick_stop", false))
    var sortShowResultEnabled = MutableLiveData(App.getSettings().getBoolean("sort_show_result", false))
}
