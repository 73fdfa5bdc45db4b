/*
 * Forwards one banner ad's events to its loader and entry: clicks and shows are reported, a render
 * success validates the entry, and a render failure is only logged.
 */
package app.ad

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.brivaza.adbase.base.AdRanderStatus
import com.brivaza.base.utils.log

class BannerInteractionListener(
    val loader: BannerAdLoader,
    val ad: TTNativeExpressAd,
    val entry: BannerAdEntry
) : TTNativeExpressAd.ExpressAdInteractionListener {
    override fun onAdClicked(view: View?, type: Int) {
        // Events that come without a view are dropped and not reported.
        view ?: return
        loader.reportStatus(ad, AdRanderStatus.CLICK)
    }

    override fun onAdShow(view: View?, type: Int) {
        view ?: return
        loader.reportStatus(ad, AdRanderStatus.SHOW)
    }

    override fun onRenderFail(view: View?, message: String?, code: Int) {
        log("onRenderFail, message=$message, code=$code", "BannerAdLoader")

    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
        // Only a successful render marks the entry valid.
        entry.validate()
    }
}
