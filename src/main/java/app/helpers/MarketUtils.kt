package app.helpers

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

object MarketUtils {

    /**
     * 在应用市场中打开该App
     *
     * @param context Context
     */
    @JvmStatic
    fun openAppInMarket(context: Context): Boolean {
        return openMarketPage(context, context.packageName)
    }

    @JvmStatic
    fun openMarketPage(context: Context, packageName: String, vararg pkgs: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("market://details?id=$packageName")
        // The flag is needed when the Context is not an Activity, such as an application context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK // 重要
        var finalPkg: String? = null
        if (pkgs.isNotEmpty()) {
            for (pkg in pkgs) {
                val checkIntent = Intent(Intent.ACTION_VIEW)
                checkIntent.data = Uri.parse("market://details?id=${context.packageName}")
                checkIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK // 重要
                checkIntent.setPackage(pkg)
                if (context.packageManager.resolveActivity(
                        checkIntent,
                        PackageManager.GET_RESOLVED_FILTER
                    ) != null
                ) {
                    finalPkg = pkg
                    break
                }
            }
        }
        if (finalPkg != null) {
            intent.setPackage(finalPkg)
        }
        // Checking first returns false instead of throwing ActivityNotFoundException when nothing
        // can open the link; once a package is set, only that package is matched.
        val infos = context.packageManager.queryIntentActivities(intent, 0)
        if (infos.isNotEmpty()) {
            context.startActivity(intent)
            return true
        }
        return false
    }

}
