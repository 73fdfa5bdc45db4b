/*
 * Turns a reward video's playback callbacks into status reports to the loader. A close sets the
 * item's status to CLOSE and a playback error fails the item; neither goes through reportStatus.
 */
package rewardad

import android.os.Bundle
import com.brivaza.adbase.base.AdRanderStatus
import com.brivaza.adbase.base.AdStatus
import com.brivaza.adbase.reward.RewardAdLoader
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * Reports a reward video's show, click and end to the loader, and marks the item closed.
 */
class RewardInteractionListener(
    private val loader: RewardAdLoader,
    private val ad: TTRewardVideoAd,
    private val item: RewardAdItem
) : TTRewardVideoAd.RewardAdInteractionListener {
    override fun onAdShow() {
        loader.reportStatus(ad, AdRanderStatus.PLAY_START, 0, false)
    }

    override fun onAdVideoBarClick() {
        loader.reportStatus(ad, AdRanderStatus.CLICK, 0, false)
    }

    /**
     * A close reports nothing to the loader; it sets the status and then posts the item itself, so
     * observers read the new status.
     */
    override fun onAdClose() {
        item.status = AdStatus.CLOSE
        item.liveData.postValue(item)
    }

    override fun onVideoComplete() {
        loader.reportStatus(ad, AdRanderStatus.PLAY_END, 0, false)
    }

    override fun onVideoError() {
        item.fail("播放失败")
    }

    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
    }

    /**
     * A skip is reported as the same PLAY_END as a finished video.
     */
    override fun onSkippedVideo() {
        loader.reportStatus(ad, AdRanderStatus.PLAY_END, 0, false)
    }
}
