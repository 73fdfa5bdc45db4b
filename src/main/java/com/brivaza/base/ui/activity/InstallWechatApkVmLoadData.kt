/*
 * Copies the APK behind a content URI into a cache file on the IO dispatcher, then reads its
 * package info. It posts success or an error to apkResult, then calls postResult(null) on both
 * paths.
 */
package com.brivaza.base.ui.activity

import android.net.Uri
import android.os.Environment
import app.ui.listeners.ApkInfo
import com.brivaza.base.bean.Rest
import com.brivaza.base.utils.MD5Utils
import config.FileConfig
import app.helpers.StreamUtils
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun InstallWechatApkVm.parseAndPost(uri: Uri) {
    val context = FileConfig.context
    val info = withContext(Dispatchers.IO) {
        // External cache is used only when storage is mounted and externalCacheDir is not null.
        // Otherwise it falls back to the internal cache.
        val cacheDir = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            context.externalCacheDir ?: context.cacheDir
        } else {
            context.cacheDir
        }
        val apkCacheDir = File(cacheDir, "apk")
        if (!apkCacheDir.exists()) {
            apkCacheDir.mkdirs()
        }
        // The MD5 of the URI text names the file, so picking the same URI again overwrites the
        // same file.
        val apkFile = File(apkCacheDir, MD5Utils.md5(uri.toString().toByteArray()))

        try {
            val inputStream = context.contentResolver.openInputStream(uri)
            val outputStream = FileOutputStream(apkFile)
            // The !! throws when the resolver returns no stream. The catch below turns that into a
            // null result.
            StreamUtils.copy(inputStream!!, outputStream, true, null)
            val pm = context.packageManager
            // This returns null for a file that is not a parseable APK, which leads to the error
            // result.
            val packageInfo = pm.getPackageArchiveInfo(apkFile.absolutePath, 0)
            if (packageInfo != null) {
                // An archive's label and icon are read from the file itself.
                packageInfo.applicationInfo?.sourceDir = apkFile.absolutePath
                packageInfo.applicationInfo?.publicSourceDir = apkFile.absolutePath
                val packageName = packageInfo.packageName
                val appName = packageInfo.applicationInfo?.loadLabel(pm).toString()
                val version = packageInfo.versionName ?: ""
                val icon = packageInfo.applicationInfo?.loadIcon(pm)
                return@withContext ApkInfo(apkFile, packageName, appName, icon, version)
            }
        } catch (ex: Exception) {

        }
        // A copy failure, a parse failure or a null package info all reach here and yield null.
        return@withContext null
    }

    // postValue can be called from any thread and delivers on the main thread.
    if (info != null) {
        apkResult.postValue(Rest.success(info))
    } else {
        apkResult.postValue(Rest.error(msg = "安装包解析失败， 点击返回"))
    }
    postResult(null)
}
