package app.ui.listeners

import android.graphics.drawable.Drawable
import java.io.File

/**
 * An .apk copied to the cache, and what its package says about itself: the app's label, icon and
 * version.
 */
class ApkInfo(
    @JvmField val file: File,
    @JvmField val packageName: String,
    @JvmField val title: String,
    @JvmField val icon: Drawable?,
    @JvmField val description: String
) {
    @JvmField
    val name: String = packageName
}
