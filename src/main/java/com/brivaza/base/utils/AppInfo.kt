package com.brivaza.base.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/** The app's label. */
fun appName(context: Context): String =
    context.applicationInfo.loadLabel(context.packageManager).toString()

/** A manifest meta-data value of the application, or null. */
fun metaData(context: Context, key: String): String? = try {
    context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        .metaData?.get(key)?.toString()
} catch (e: Exception) {
    e.printStackTrace()
    null
}

/** The channel the build was made for ("channel" meta-data), "test" when it has none. */
fun channel(context: Context): String = metaData(context, "channel").let { if (it.isNullOrEmpty()) "test" else it }

@Suppress("DEPRECATION")
fun versionCode(context: Context): Long {
    val info = context.packageManager.getPackageInfo(context.packageName, 0)
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
}
