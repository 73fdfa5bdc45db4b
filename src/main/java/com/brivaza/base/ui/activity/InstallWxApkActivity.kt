/*
 * Parses an APK whose URI arrives as the launching intent's data and shows the outcome, with load
 * state and result flowing from the view model to LiveDataObserver instances. For a file: URI it
 * first checks write-storage permission, and if that is missing it asks for it through
 * PermissionRequest and only loads once it is granted. Any other non-null URI goes straight to
 * vm.loadData inside the view model's scope, and a null URI posts an error result instead. For the
 * activity's whole life it also keeps a receiver registered for package added and replaced
 * broadcasts.
 */
package com.brivaza.base.ui.activity

import android.Manifest
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import com.brivaza.base.bean.Rest
import com.brivaza.base.databinding.ActivityInstallWxApkBinding
import com.brivaza.base.ui.base.BaseActivity
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.utils.log
import com.gartano.vms.LoadState
import kotlinx.coroutines.launch
import app.ui.listeners.ClickHandler
import app.ui.listeners.LiveDataObserver
import permissions.PermissionGroups
import requests.PermissionRequest

/**
 * apk 解析
 */
class InstallWxApkActivity : VBActivity<ActivityInstallWxApkBinding>() {

    /**
     * The view model is tied to this activity's ViewModelStore and built by the default factory,
     * and vm creates it on first access.
     */
    private val vmLazy = ViewModelLazy(InstallWechatApkVm::class, {
        viewModelStore
    }, {
        defaultViewModelProviderFactory
    })
    val vm: InstallWechatApkVm by vmLazy
    /**
     * It is registered in initData and unregistered in onDestroy, so these two calls must stay
     * paired or the second one fails.
     */
    val installReceiver = AppInstallReceiver(null)

    override fun initData(savedInstanceState: Bundle?) {
        tryParse()
        // Clears any loadState observers this activity already holds, so a second initData does
        // not attach a duplicate LiveDataObserver.
        vm.loadState.removeObservers(this)
        vm.loadState.observe(this, LiveDataObserver(this as BaseActivity))
        vm.apkResult.observe(this, LiveDataObserver(this))
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_PACKAGE_ADDED)
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED)
        filter.addCategory(Intent.CATEGORY_DEFAULT)
        // These broadcasts carry the package as a package: URI, which only a filter with that
        // scheme lets through.
        filter.addDataScheme("package")
        // The receiver is registered after tryParse has started, so a package added before this
        // point is not reported to it.
        registerReceiver(installReceiver, filter)
    }

    /**
     * Hides the info container and shows the message in its place; tapping the message runs
     * action, which lets a caller offer a retry or a way out.
     */
    fun showError(msg: String, action: () -> Unit) {
        binding.tvError.text = msg
        binding.tvError.isVisible = true
        binding.containerInfo.isGone = true
        binding.tvError.setOnClickListener(
            ClickHandler(action)
        )
    }

    /**
     * Example: a content: URI skips the permission block and loads at once; a file: URI without
     * permission returns early and loads only from the grant callback; a null URI yields an error
     * Rest.
     */
    fun tryParse() {
        val apkUri = intent.data
        if (apkUri != null && apkUri.scheme == "file") {
            val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
            // Below API 23 permissions are decided at install time, so the package manager's
            // record is checked instead of the runtime check.
            val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
            } else {
                packageManager.checkPermission(permission, packageName) == PackageManager.PERMISSION_GRANTED
            }
            log("hasPermission= $permission, result=$hasPermission", "InstallWxApkActivity")
            if (!hasPermission) {
                val permissionList = listOf(permission)
                val normalPermissions = LinkedHashSet<String>()
                val specialPermissions = LinkedHashSet<String>()
                val osVersion = Build.VERSION.SDK_INT
                val targetSdkVersion = applicationInfo.targetSdkVersion
                // The list holds one permission, so it lands in exactly one of the two sets,
                // depending on PermissionGroups.specialPermissions.
                for (item in permissionList) {
                    if (PermissionGroups.specialPermissions.contains(item)) {
                        specialPermissions.add(item)
                        continue
                    }
                    normalPermissions.add(item)
                }
                // on Android 10, and on Android 11 when targeting below 30, background location is requested as a normal permission
                if (specialPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    && (osVersion == Build.VERSION_CODES.Q || osVersion == Build.VERSION_CODES.R && targetSdkVersion < Build.VERSION_CODES.R)
                ) {
                    specialPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    normalPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                }
                // If the request is denied, the error text retries tryParse when tapped, which
                // asks for the permission again.
                PermissionRequest(this, null, normalPermissions, specialPermissions)
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            vm.loadState.postValue(LoadState.LOADING)
                            vm.viewModelScope.launch {
                                vm.loadData(apkUri)
                            }

                        } else {
                            showError(
                                "安装包解析失败，写入存储权限被拒绝 点击查看",
                                InstallWxApkActivityTryParseAction(this@InstallWxApkActivity)
                            )
                        }
                    }
                // Returns here so the unconditional load below does not run before the permission
                // result arrives.
                return
            }
        }
        if (apkUri == null) {
            vm.apkResult.postValue(
                Rest.error(msg = "安装包解析失败， 点击返回")
            )
        } else {
            vm.loadState.postValue(LoadState.LOADING)
            vm.viewModelScope.launch {
                vm.loadData(apkUri)
            }
        }
    }

    /**
     * With no enabled dispatcher callbacks, back relaunches the app's launch activity with
     * CLEAR_TOP and the two extras, then finishes; if there is no launch intent, it only finishes.
     */
    override fun onBackPressed() {
        if (!onBackPressedDispatcher.hasEnabledCallbacks()) {
            val launcherIntent = packageManager.getLaunchIntentForPackage(packageName)
            if (launcherIntent != null) {
                launcherIntent.putExtra("KEY_LOAD_DATA", true)
                launcherIntent.putExtra("KEY_ENTER_MAIN", true)
                launcherIntent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
                startActivity(launcherIntent)
            }
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(installReceiver)
    }

    companion object {
        const val sentinel = 0
    }
}
