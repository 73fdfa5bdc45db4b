/*
 * Wraps a native feed ad and puts it into a container. show clears the container and hides it when
 * the wrapper is not valid. Otherwise it adds the ad's express view, registers a dislike callback
 * that releases the wrapper, and marks the ad as shown.
 */
package com.evrato.decide.ads.wrapper

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.evrato.decide.ads.DislikeListener

class FeedAdWrapper : AdWrapper<GMNativeAd>() {


    val liveData: MutableLiveData<FeedAdWrapper> = MutableLiveData()

    // activity the feed would be show in .
    fun show(container: ViewGroup, activity: Activity) {
        // Old content is cleared first, so an invalid ad leaves an empty, hidden container.
        container.removeAllViews()

        val valid = isValid()
        container.visibility = if (valid) View.VISIBLE else View.GONE

        if (valid) {
            if (!isValid()) {
                throw IllegalStateException("ad is not valid. please call isValid first")
            }
            val adView = this@FeedAdWrapper.ad!!.expressView
            // The view is added only when it has no parent. If it is still attached elsewhere,
            // this container stays empty but is still visible.
            if (adView?.parent == null) {
                container.addView(adView)
            }

            if (!isValid()) {
                throw IllegalStateException("ad is not valid. please call isValid first")
            }
            val ad = this@FeedAdWrapper.ad!!
            if (ad.hasDislike()) {
                ad.setDislikeCallback(
                    activity,
                    DislikeListener(
                        {
                            // Disliking the ad releases this wrapper.
                            release()
                        }, ad
                    )
                )
            }

            // shown is set only on the valid path.
            shown = true
        }

    }


}
