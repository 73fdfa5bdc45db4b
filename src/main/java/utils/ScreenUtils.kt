/*
 * Gives the screen width in pixels from the context's current display metrics.
 */
package utils

import android.content.Context

object ScreenUtils {
    @JvmStatic
    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
