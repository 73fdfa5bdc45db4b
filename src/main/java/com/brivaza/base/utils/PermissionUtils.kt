/*
 * Holds a registry of permission descriptions keyed by Android permission name and turns lists of
 * keys into readable text. findPermission looks keys up in the registry, and describePermissions
 * uses it to build the message that RequirePermissionAction shows in its rationale dialogs. A key
 * with no registered item makes both of them throw.
 */
package com.brivaza.base.utils

import android.Manifest
import android.os.Build
import android.provider.Settings
import app.helpers.ActionItem

internal object PermissionUtils {

    val allPermissions = linkedSetOf(
        ActionItem(
            name = "内部存储写入权限",
            key = Manifest.permission.WRITE_EXTERNAL_STORAGE,
            title = "保存缓存数据到到内部储存",
            minSdk = Build.VERSION_CODES.Q,
        ),
        ActionItem(
            name = "读取IMEI码",
            key = Manifest.permission.READ_PHONE_STATE,
            title = "读取设备识别码，确保用户唯一性",
            minSdk = Build.VERSION_CODES.P
        ),
        ActionItem(
            name = "录音权限",
            key = Manifest.permission.RECORD_AUDIO,
            title = "测量噪音需要使用到麦克风来读取声音数据"
        ),
        ActionItem(
            name = "粗略定位权限",
            key = Manifest.permission.ACCESS_COARSE_LOCATION,
            title = "获取位置以完善噪音测量报告，不授予不影响其他功能使用"
        ),
        ActionItem(
            name = "精确定位权限",
            key = Manifest.permission.ACCESS_FINE_LOCATION,
            title = "获取位置以完善噪音测量报告，不授予不影响其他功能使用"
        ),
        ActionItem(
            name = "精确定位权限",
            key = Manifest.permission.ACCESS_FINE_LOCATION,
            title = "获取位置以完善噪音测量报告，不授予不影响其他功能使用"
        ),
        ActionItem(
            name = "修改设置权限",
            key = Manifest.permission.WRITE_SETTINGS,
            title = "获取位置以完善噪音测量报告，不授予不影响其他功能使用",
        ) {
            // Settings.System.canWrite exists only from API 23, so on older versions this item is
            // treated as held.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Settings.System.canWrite(it)
            } else {
                true
            }
        }
    )

    /**
     * For each key it appends a newline, the name, a tab-indented usage line with the title, then
     * a newline. For example, RECORD_AUDIO gives a block starting with 录音权限 followed by the 用途
     * line. An empty collection yields an empty string, and one unknown key aborts the whole text.
     */
    fun describePermissions(collection: Collection<String>): String {
        val items = collection.map { findPermission(it) }
        val builder = StringBuilder()
        items.forEach {
            builder.append("\n")
            builder.append(it.name)
            builder.append("\n\t\u00b7  用途:")
            builder.append(it.title)
            builder.append("\n")
        }
        return builder.toString()
    }

    /**
     * Linear search in insertion order that returns the first match; a key with no item raises a
     * generic Exception instead of returning null.
     */
    fun findPermission(s: String) = allPermissions
        .find { it.key == s }
        ?: throw Exception("不支持的权限${s}, 请通过 register 方法添加对应的权限说明")
}
