package app.decide.core.update

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.listeners.LiveDataObserver
import com.evrato.decide.manager.AppConfig
import com.evrato.decide.ui.activity.SettingActivity
import com.evrato.decide.viewmodels.MainVm
import kotlinx.coroutines.launch

/**
 * Asks the server for a newer version, as the main screen does; the answer goes to
 * AppConfig.appVersionLiveData, and a newer version opens the main screen's update dialog on the
 * settings page.
 */
class UpdateChecker {
    fun check(activity: SettingActivity) {
        val versionInfo = ViewModelProvider(activity)[MainVm::class.java].versionInfo
        if (!versionInfo.hasObservers()) versionInfo.observe(activity, LiveDataObserver(activity))
        activity.lifecycleScope.launch { AppConfig.checkUpdate() }
    }

    companion object {
        var instance: UpdateChecker? = null
    }
}
