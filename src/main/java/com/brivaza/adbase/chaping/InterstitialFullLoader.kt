/*
 * Loads full-screen video ads through the TTAdSdk mediation layer and feeds them into the
 * CacheLoader base. fetchAds builds a vertical, muted slot for the request's ad unit. It hands the
 * ad to the callback only after the video is cached locally, and otherwise reports a LoadError.
 * createAd returns an empty FullVideoAdItem, which fillWrapper then fills: it reports a LOAD
 * status, attaches a FullVideoListener, stores the ad and stamps the load time. reportStatus reads
 * prime_rit, ecpm and slot id from the ad and forwards them to AdLoaderHolder.info.render as an
 * INTERSTITIAL event.
 */
package com.brivaza.adbase.chaping

import ad.load.AdConfig
import ad.load.LoadError
import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.brivaza.adbase.base.AdRanderStatus
import com.brivaza.adbase.base.AdType
import com.brivaza.adbase.base.CacheLoader
import ad.fullscreen.FullVideoAdItem
import ad.fullscreen.FullVideoListener
import app.helpers.Logger
import ads.mediation.AdLoaderHolder
import ads.mediation.AdnTypeResolver

class InterstitialFullLoader(val context: Context) : CacheLoader<AdConfig, TTFullScreenVideoAd, FullVideoAdItem>(context, true, 3, 1) {

    private val logger by lazy {
        Logger.create("InterstitialFullLoader", false)
    }

    override fun fetchAds(
        activity: FragmentActivity,
        req: AdConfig,
        count: Int,
        isPreload: Boolean,
        callback: (List<TTFullScreenVideoAd>?, LoadError?) -> Unit
    ) {
        // Each call makes one SDK request, so the callback's list holds at most one ad. isPreload
        // selects PRELOAD and otherwise LOAD.
        val adNative = TTAdSdk.getAdManager().createAdNative(activity)
        //创建广告请求参数AdSlot,具体参数含义参考文档
        val adSlot = AdSlot.Builder()
            .setCodeId(req.adUnitId) //广告位id
            .setAdLoadType(if (!isPreload) TTAdLoadType.LOAD else TTAdLoadType.PRELOAD)
            .setOrientation(TTAdConstant.VERTICAL) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(true)
                    .setVolume(0.7f)
                    .setBidNotify(true)
                    .build()
            )
            .build()

        //请求广告，调用插屏广告异步请求接口
        adNative.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            // Failure reaches the callback as a null list plus a LoadError whose first text
            // carries the SDK message and code.
            override fun onError(code: Int, msg: String?) {
                logger.log("onInterstitialFullLoadFail， message=${msg}, code=${code}")
                callback(null, LoadError("onInterstitialFullLoadFail， message=${msg}, code=${code}", "加载失败"))
            }

            //视频广告加载后，视频资源缓存到本地的回调，在这个回调后，表示广告可播放
            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                logger.log("onFullScreenVideoCached $ad")
                // A null cached ad is routed through onError with code -1, so the callback still
                // gets an answer rather than none.
                ad?.also {
                    callback(listOf(it), null)
                } ?: onError(-1, "请求失败， AD为空")
            }

            // Left empty so an ad that is in memory but not yet cached is never passed to the
            // callback.
            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                //视频广告素材加载到内存的回调
            }

            override fun onFullScreenVideoCached() {
                //已废弃
            }
        })
    }

    override fun createAd(req: AdConfig): FullVideoAdItem {
        return FullVideoAdItem()
    }

    /**
     * ad must be the TTFullScreenVideoAd delivered by fetchAds, and wrapper the
     * FullVideoAdItem from createAd.
     */
    override fun fillWrapper(ad: TTFullScreenVideoAd, wrapper: FullVideoAdItem) {

        // Reports index 0 and isPreload false here, whatever mode fetchAds used for this ad.
        reportStatus(ad, AdRanderStatus.LOAD, 0, false)
        ad.setFullScreenVideoAdInteractionListener(FullVideoListener(this, ad, wrapper))

        wrapper.ad = ad
        wrapper.loadTime = System.currentTimeMillis()
        wrapper.validate()
    }

    fun reportStatus(ad: TTFullScreenVideoAd, status: AdRanderStatus, index: Int, isPreload: Boolean) {
        // Missing values fall back: no prime_rit gives empty text, an ecpm that is absent or does
        // not parse as a number gives 0.0, and no slot id gives empty text.
        val primeRit = ad.mediaExtraInfo["prime_rit"] as String? ?: ""
        val ecpm = ad.mediationManager.showEcpm.ecpm?.toFloatOrNull() ?: 0.0f
        val slotId = ad.mediationManager.showEcpm.slotId ?: ""

        if (logger.enabled) {
            Log.d(logger.tag, "onSkippedVideo")
        }
        // adnType is derived from the slot id alone, so an empty slot id is resolved as given.
        AdLoaderHolder.info.render(
            status = status,
            primeRit = primeRit,
            slotId = slotId,
            adType = AdType.INTERSTITIAL,
            adnType = AdnTypeResolver.resolveAdnType(slotId),
            ecpm = ecpm,
            index = index,
            isPreload = isPreload,
        )
    }
}
