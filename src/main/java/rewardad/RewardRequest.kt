package rewardad

import ad.load.AdConfig
import com.brivaza.adbase.base.AdType

/**
 * A reward video to load for [adUnitId].
 */
class RewardRequest(adUnitId: String?) : AdConfig(adUnitId, AdType.REWARD, true)
