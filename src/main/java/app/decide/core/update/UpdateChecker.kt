package app.decide.core.update

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.evrato.decide.manager.AppConfig
import kotlinx.coroutines.launch

/**
 * Asks the server for a newer version, as the main screen does; the answer goes to
 * AppConfig.appVersionLiveData.
 */
class UpdateChecker {
    fun check(activity: AppCompatActivity) {
        activity.lifecycleScope.launch { AppConfig.checkUpdate() }
    }

    companion object {
        var instance: UpdateChecker? = null
    }
}
