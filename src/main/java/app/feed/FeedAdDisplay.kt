/*
 * Shows a loaded feed ad in a host container. display requires a valid wrapper, clears the
 * container, attaches the ad view and sets a fresh dislike callback; dismiss removes that view
 * only when it sits in this container.
 */
package app.feed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.brivaza.adbase.base.AdDisplay
import com.brivaza.adbase.base.AdStatus

class FeedAdDisplay(private val activity: Activity, private val container: ViewGroup) : AdDisplay<FeedAdWrapper> {
    override fun canDisplay(wrapper: FeedAdWrapper) = wrapper.currentStatus() == AdStatus.VALID

    override fun release(wrapper: FeedAdWrapper) {}

    override fun dismiss(wrapper: FeedAdWrapper) {
        val ad = wrapper.ad
        val adView = ad?.adView
        if (adView != null && adView.parent == container) {
            container.removeView(adView)
        }
    }

    override fun display(wrapper: FeedAdWrapper) {
        if (!wrapper.isValid()) {
            throw IllegalStateException("ad is not valid. please call isValid first")
        }
        val ad = wrapper.ad!!

        container.removeAllViews()
        container.visibility = View.VISIBLE
        val adView = ad.adView
        // The download activity, the ecpm log and the attach happen only when the ad view has no
        // parent yet.
        if (adView?.parent == null) {
            ad.setActivityForDownloadApp(activity)
            AdDisplay.logEcpm(ad.mediationManager)
            container.removeAllViews()
            container.addView(adView)
        }
        // A fresh dislike callback is set on every display.
        ad.setDislikeCallback(activity, FeedDislikeCallback(wrapper))
    }
}
