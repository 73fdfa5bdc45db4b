/*
 * Turns a content URI into ApkInfo off the main thread through parseAndPost and publishes the
 * outcome in apkResult.
 */
package com.brivaza.base.ui.activity

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.listeners.ApkInfo
import com.brivaza.base.bean.Rest
import com.brivaza.vms.LoadingVm
import kotlinx.coroutines.launch

class InstallWechatApkVm : LoadingVm() {
    fun loadData(uri: Uri) {
        viewModelScope.launch {
            parseAndPost(uri)
        }
    }

    /**
     * parseAndPost posts either success with the ApkInfo or an error message here.
     */
    val apkResult = MutableLiveData<Rest<ApkInfo>>()
}
