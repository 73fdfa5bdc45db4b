/*
 * Preloads a batch of template-style native feed ads, with sound on, into a FeedLoader. Setting a
 * download type depends on how long the app has been running. Results arrive through
 * NativeAdLoadListener, which gets both the loader and the ad object.
 */
package com.evrato.decide.ads

import android.content.Context
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative
import com.gartano.base.utils.TimeUnit
import com.evrato.decide.App

class FeedPreLoadAction(
    val feedLoader: FeedLoader,
    private val context: Context,
    val feedId: String,
    private val width: Float,
    private val count: Int
) :
    () -> Unit {

    override fun invoke() {
        val adSlot = GMAdSlotNative.Builder()
            .setAdStyleType(1)  // 设置模板广告
            .setMuted(false)

        val config = NativeAdConfig.instance

        val runningTime = getAppRunningTime(App.instance.context)
        // Download type 1 is set only within the first 8 hours of running; at 9 hours the slot
        // keeps its builder default.
        if (runningTime <= TimeUnit.HOUR.toMs(8)) {
            adSlot.setDownloadType(1)
        }

        // The float width is truncated, e.g. 359.8f becomes 359. Height 0 is passed and count sets
        // how many ads one request asks for.
        val gmAdSlotNative =
            adSlot.setImageAdSize(width.toInt(), 0).setAdCount(count)
                .build()
        val nativeAd =
            GMUnifiedNativeAd(context, feedId)
        nativeAd.loadAd(
            gmAdSlotNative,
            NativeAdLoadListener(feedLoader, nativeAd)
        )
    }


}
