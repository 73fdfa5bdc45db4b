/*
 * Loads feed ads for a cache-based loader base class. fetchAds builds an SDK ad slot from the
 * request and passes the results to the base callback. createAd supplies an empty wrapper, and
 * fillWrapper stores each loaded ad in its wrapper. Express ads are rendered at once, and
 * FeedRenderListener then marks the wrapper valid or failed. reportStatus sends load, show and
 * click events to the shared loader info, with the prime_rit, slot id, adn type and ecpm.
 */
package app.feed

import android.content.Context
import androidx.fragment.app.FragmentActivity
import ad.load.LoadError
import ads.mediation.AdLoaderHolder
import ads.mediation.AdnTypeResolver
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.brivaza.adbase.base.AdRanderStatus
import com.brivaza.adbase.base.AdType
import com.brivaza.adbase.base.CacheLoader

class FeedLoader(val context: Context) : CacheLoader<FeedRequest, TTFeedAd, FeedAdWrapper>(context, true, 2, 1) {

    override fun createAd(req: FeedRequest): FeedAdWrapper {
        return FeedAdWrapper()
    }

    override fun fillWrapper(ad: TTFeedAd, wrapper: FeedAdWrapper) {
        reportStatus(ad, AdRanderStatus.LOAD)

        val manager = ad.mediationManager
        // Without a mediation manager the ad is never stored in the wrapper, so the wrapper fails
        // and nothing is rendered.
        if (manager == null) {
            wrapper.fail("加载失败，mediationManager is null")
        } else {
            wrapper.ad = ad
            wrapper.loadTime = System.currentTimeMillis()
            // Only express ads get a render listener and a render call in this method.
            if (manager.isExpress) {
                ad.setExpressRenderListener(FeedRenderListener(this, ad, wrapper))
                ad.render()
            }
        }
    }

    override fun fetchAds(
        activity: FragmentActivity,
        req: FeedRequest, count: Int, preload: Boolean,
        callback: (List<TTFeedAd>?, LoadError?) -> Unit
    ) {

        val mediationSlot = MediationAdSlot.Builder().setMuted(false).build()
        // A preload request maps to PRELOAD and any other request maps to LOAD.
        val loadType = if (preload) TTAdLoadType.PRELOAD else TTAdLoadType.LOAD
        // The image width is the request width truncated to Int, so 343.7f becomes 343, and count
        // sets how many ads one load asks for.
        val slot = AdSlot.Builder()
            .setCodeId(req.adUnitId)
            .setMediationAdSlot(mediationSlot)
            .setAdLoadType(loadType)
            .setImageAcceptedSize(req.width.toInt(), 0)
            .setAdCount(count)
            .build()
        TTAdSdk.getAdManager().createAdNative(activity)
            .loadFeedAd(slot, FeedLoadListener(callback))
    }

    fun reportStatus(ad: TTFeedAd, status: AdRanderStatus) {
        // A missing prime_rit or slotId becomes "", and a missing or non-numeric ecpm becomes 0f,
        // as does everything read through a missing mediation manager.
        val primeRit = ad.mediaExtraInfo["prime_rit"] as String? ?: ""
        val mediationManager = ad.mediationManager
        val ecpmStr = mediationManager?.showEcpm?.ecpm
        val ecpm = ecpmStr?.toFloatOrNull() ?: 0f
        val slotId = mediationManager?.showEcpm?.slotId ?: ""

        // The adn type comes from slotId alone, so the resolver gets an empty slotId whenever the
        // manager or its ecpm info is missing.
        AdLoaderHolder.info
            .render(
                status, primeRit = primeRit, slotId = slotId, adType = AdType.FEED,
                adnType = AdnTypeResolver.resolveAdnType(slotId), ecpm = ecpm
            )
    }
}
