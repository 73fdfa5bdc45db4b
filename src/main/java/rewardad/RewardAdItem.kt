package rewardad

import ad.load.AdItem
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * Holds one reward video loaded for [request].
 */
class RewardAdItem(val request: RewardRequest) : AdItem<TTRewardVideoAd>() {
    override fun destroyAd(ad: TTRewardVideoAd) {
        ad.setRewardAdInteractionListener(null)
    }
}
