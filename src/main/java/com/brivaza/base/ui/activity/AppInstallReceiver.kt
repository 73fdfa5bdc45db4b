/*
 * Deletes a cached APK once the package inside it is added or replaced on the device. The package
 * name from the broadcast's data URI must match apkInfo.
 */
package com.brivaza.base.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.ui.listeners.ApkInfo

class AppInstallReceiver(info: ApkInfo?) : BroadcastReceiver() {
    // Stays null until assigned; the constructor argument is not kept.
    var apkInfo: ApkInfo? = null
    override fun onReceive(context: Context, intent: Intent?) {
        val info = apkInfo ?: return
        if (intent == null) {
            return
        }
        val action = intent.action
        // A null action equals neither string, so it returns here too.
        if (!action.equals("android.intent.action.PACKAGE_REPLACED", false) && !action.equals(
                "android.intent.action.PACKAGE_ADDED", false
            )
        ) {
            return
        }
        // Package broadcasts carry a "package:<name>" URI, so the scheme-specific part is the
        // package name.
        val packageName = intent.data?.schemeSpecificPart
        if (packageName != info.packageName) {
            return
        }
        // Logs only when the delete actually removed the file.
        if (info.file.delete()) {
            Log.d("AppInstallReceiver", "删除：${info.file}")
        }
    }
}
