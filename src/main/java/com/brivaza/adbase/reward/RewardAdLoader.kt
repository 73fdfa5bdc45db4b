/*
 * Builds TTAdSdk reward-video requests for RewardRequests and plugs the results into the
 * CacheLoader base. fetchAds sets up a vertical, muted slot at half volume for the request's ad
 * unit and leaves result handling, including when the callback fires, to a RewardAdListener.
 * createAd wraps the request in a RewardAdItem. fillWrapper then reports a LOAD status and fills
 * that item with the ad, a RewardInteractionListener and a load timestamp. reportStatus sends
 * prime_rit, ecpm and slot id to AdLoaderHolder.info.render as a REWARD event.
 */
package com.brivaza.adbase.reward

import ad.load.LoadError
import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.brivaza.adbase.base.AdRanderStatus
import com.brivaza.adbase.base.AdType
import com.brivaza.adbase.base.CacheLoader
import app.helpers.Logger
import ads.mediation.AdLoaderHolder
import ads.mediation.AdnTypeResolver
import rewardad.RewardAdItem
import rewardad.RewardAdListener
import rewardad.RewardInteractionListener
import rewardad.RewardRequest

/**
 * Loads reward videos for RewardRequests.
 */
class RewardAdLoader(val context: Context) : CacheLoader<RewardRequest, TTRewardVideoAd, RewardAdItem>(context, true, 1, 1) {

    /**
     * Created with the true flag, where the interstitial loader passes false.
     */
    private val logger by lazy {
        Logger.create("RewardAdLoader", true)
    }

    override fun fetchAds(
        activity: FragmentActivity,
        req: RewardRequest,
        count: Int,
        isPreload: Boolean,
        callback: (List<TTRewardVideoAd>?, LoadError?) -> Unit
    ) {
        val adNative = TTAdSdk.getAdManager().createAdNative(activity)
        //创建广告请求参数AdSlot,具体参数含义参考文档
        val builder = MediationAdSlot.Builder()
            .setMuted(true)
            .setVolume(.5f)
        // Unlike the interstitial slot, this one sets no bid notification and uses volume 0.5
        // instead of 0.7.
        val adSlot = AdSlot.Builder()
            .setCodeId(req.adUnitId) //广告位id
            .setAdLoadType(if (!isPreload) TTAdLoadType.LOAD else TTAdLoadType.PRELOAD)
            .setOrientation(TTAdConstant.VERTICAL) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
            .setMediationAdSlot(builder.build())
            .build()

        //请求广告，调用激励视频广告异步请求接口
        adNative.loadRewardVideoAd(adSlot, RewardAdListener(callback))
    }

    /**
     * The item keeps the request it was created for, before any ad is attached.
     */
    override fun createAd(req: RewardRequest): RewardAdItem {
        return RewardAdItem(req)
    }

    /**
     * ad must be the TTRewardVideoAd from the load listener, and wrapper the RewardAdItem from
     * createAd.
     */
    override fun fillWrapper(ad: TTRewardVideoAd, wrapper: RewardAdItem) {

        // Index 0 and isPreload false are fixed here regardless of how the ad was fetched.
        reportStatus(ad, AdRanderStatus.LOAD, 0, false)
        ad.setRewardAdInteractionListener(RewardInteractionListener(this, ad, wrapper))

        wrapper.ad = ad
        wrapper.loadTime = System.currentTimeMillis()
        wrapper.validate()
    }

    fun reportStatus(ad: TTRewardVideoAd, status: AdRanderStatus, index: Int, isPreload: Boolean) {
        // Fallbacks: no prime_rit or slot id gives empty text, and an ecpm that is absent or does
        // not parse gives 0.0.
        val primeRit = ad.mediaExtraInfo["prime_rit"] as String? ?: ""
        val ecpm = ad.mediationManager.showEcpm.ecpm?.toFloatOrNull() ?: 0.0f
        val slotId = ad.mediationManager.showEcpm.slotId ?: ""

        if (logger.enabled) {
            Log.d(logger.tag, "onSkippedVideo")
        }
        AdLoaderHolder.info.render(
            status = status,
            primeRit = primeRit,
            slotId = slotId,
            adType = AdType.REWARD,
            adnType = AdnTypeResolver.resolveAdnType(slotId),
            ecpm = ecpm,
            index = index,
            isPreload = isPreload,
        )
    }
}
