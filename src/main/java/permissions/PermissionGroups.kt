package permissions

import android.Manifest

/**
 * Permissions that are granted on a settings screen, not through the runtime permission dialog.
 */
object PermissionGroups {
    val specialPermissions = setOf(
        Manifest.permission.SYSTEM_ALERT_WINDOW,
        Manifest.permission.WRITE_SETTINGS,
        Manifest.permission.MANAGE_EXTERNAL_STORAGE,
        Manifest.permission.REQUEST_INSTALL_PACKAGES,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION
    )
}
