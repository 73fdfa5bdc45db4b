/*
 * AppConfig is a process-wide holder for the app-version check result and a string-keyed common
 * config map. On first access it loads the map from the "configs" preferences, key
 * "common_config", by parsing the stored JSON. refreshNormalConfig fetches the map over the
 * network, replaces it in memory, saves it back and sets updateLiveData to true. checkUpdate puts
 * the fetched version response into appVersionLiveData. Both suspend functions set LiveData.value,
 * which must happen on the main thread.
 */
package com.evrato.decide.manager

import androidx.lifecycle.MutableLiveData
import com.gartano.base.bean.AppVersionBean
import com.brivaza.base.bean.Rest
import com.brivaza.base.utils.GsonUtils
import com.brivaza.base.utils.SpManager
import com.evrato.decide.App
import com.evrato.decide.repo.net.AppNetRepo
import kotlinx.coroutines.coroutineScope
import app.typetoken.TypeToken

object AppConfig {
    val appVersionLiveData = MutableLiveData<Rest<AppVersionBean>>()
    private val spManager: SpManager = SpManager("configs", App.context)
    var updateLiveData = MutableLiveData<Boolean>()
    var commonConfig: Map<String, Any?>? = null

    init {
        // A stored value that getString cannot read is dropped, and reading continues with an
        // empty string.
        val configStr = try {
            // getString throws ClassCastException when the key holds a non-string value, such as
            // one written by the Boolean, Int or Long branches below.
            spManager.sp.getString("common_config", "") ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            spManager.remove("common_config")
            ""
        }

        commonConfig =
            GsonUtils.fromJson<Map<String, Any?>>(
                configStr,
                object : TypeToken<Map<String?, Any?>?>() {}.getType()
            )
    }

    suspend fun checkUpdate() {
        coroutineScope {
            val version = AppNetRepo.getAppVersion()
            appVersionLiveData.value = version
        }
    }

    /**
     * 服务器拉取得正常开关配置
     */
    suspend fun refreshNormalConfig() {
        val rest = AppNetRepo.getCommonConfig()
        // On failure, both the in-memory and the stored config stay as they were, and
        // updateLiveData is not set.
        if (rest.isSuccess) {
            val map: Map<String, Any?>? = rest.value
            // A null map clears the in-memory config but leaves the stored copy untouched.
            commonConfig = map
            map?.let {
                spManager.sp.edit().run {
                    when (val value: Any? = GsonUtils.toJson(it)) {
                        is Boolean -> {
                            putBoolean("common_config", value);
                        }
                        is Int -> {
                            putInt("common_config", value)
                        }
                        is Long -> {
                            System.out.print("put long")
                            putLong("common_config", value)
                        }
                        else -> {
                            putString("common_config", value as String?)
                        }
                    }
                    // commit writes synchronously, so the caller waits until the preferences file
                    // is saved.
                    commit()
                }
            }
            updateLiveData.value = true
        }

    }
}
