/*
 * Loads express banner ads through the TTAdSdk ad manager and fills each result into a
 * BannerAdEntry for the CacheLoader base. fetchAds builds an AdSlot from the request's ad unit id
 * and passes the results to the caller's callback through BannerLoadCallback. fillWrapper reports
 * a LOAD status, stores the ad with its load time, attaches a BannerInteractionListener and starts
 * rendering. That listener later reports SHOW and CLICK statuses back through reportStatus.
 */
package app.ad

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.brivaza.adbase.base.AdRanderStatus
import com.brivaza.adbase.base.AdType
import com.brivaza.adbase.base.CacheLoader
import ads.mediation.AdLoaderHolder
import ads.mediation.AdnTypeResolver.resolveAdnType
import ad.load.LoadError

/**
 * banner 广告的缓存加载器
 */
class BannerAdLoader(val context: Context) :
    CacheLoader<BannerRequest, TTNativeExpressAd, BannerAdEntry>(
        context, true, 3, 1
    ) {

    override fun createAd(req: BannerRequest): BannerAdEntry {
        return BannerAdEntry()
    }

    override fun fetchAds(
        activity: FragmentActivity,
        req: BannerRequest, size: Int, preload: Boolean,
        callback: (List<TTNativeExpressAd>?, LoadError?) -> Unit
    ) {
        val adNative = TTAdSdk.getAdManager().createAdNative(activity.applicationContext)
        // The load type follows the preload flag: PRELOAD when preloading, LOAD otherwise.
        adNative.loadBannerExpressAd(
            AdSlot.Builder().setCodeId(req.adUnitId)
                .setAdLoadType(if (preload) TTAdLoadType.PRELOAD else TTAdLoadType.LOAD)
                .setImageAcceptedSize(0, 0).build(),
            BannerLoadCallback(callback)
        )
    }

    override fun fillWrapper(ad: TTNativeExpressAd, wrapper: BannerAdEntry) {
        reportStatus(ad, AdRanderStatus.LOAD)
        wrapper.ad = ad
        wrapper.loadTime = System.currentTimeMillis()
        // The listener is attached before render() so that a render success can reach the entry
        // and validate it.
        ad.setExpressInteractionListener(BannerInteractionListener(this, ad, wrapper))
        ad.render()
    }

    fun reportStatus(ad: TTNativeExpressAd, status: AdRanderStatus) {
        // A missing prime_rit, ecpm or slot id becomes an empty string or 0f, and an ecpm string
        // such as "abc" also gives 0f through toFloatOrNull.
        val primeRit = (ad.mediaExtraInfo["prime_rit"] as String?) ?: ""
        val ecpm = ad.mediationManager.showEcpm.ecpm?.toFloatOrNull() ?: 0f
        val slotId = ad.mediationManager.showEcpm.slotId ?: ""
        AdLoaderHolder.info.render(
            status = status,
            primeRit = primeRit,
            slotId = slotId,
            adType = AdType.BANNER,
            adnType = resolveAdnType(slotId),
            ecpm = ecpm
        )
    }
}
