/*
 * Forwards a full-screen video ad's playback events to the loader as render statuses and marks the
 * holder closed when the ad is dismissed. onAdShow stamps the show time, and both end callbacks
 * subtract it to report elapsed milliseconds.
 */
package ad.fullscreen

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.brivaza.adbase.base.AdRanderStatus
import com.brivaza.adbase.base.AdStatus
import com.brivaza.adbase.chaping.InterstitialFullLoader

class FullVideoListener(
    val loader: InterstitialFullLoader,
    val videoAd: TTFullScreenVideoAd,
    val holder: FullVideoAdItem
) :
    TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    var showTime: Long = 0;
    override fun onAdShow() {
        showTime = System.currentTimeMillis()
        loader.reportStatus(videoAd, AdRanderStatus.PLAY_START, 0, false)
    }

    override fun onAdVideoBarClick() {

        loader.reportStatus(videoAd, AdRanderStatus.CLICK, 0, false)

    }

    /**
     * Only the holder's status changes here; nothing is reported to the loader or released.
     */
    override fun onAdClose() {
        holder.status = AdStatus.CLOSE
    }

    /**
     * The final flag separates a full play (true) from a skip (false); for example, shown at 1000
     * ms and completed at 16000 ms reports 15000.
     */
    override fun onVideoComplete() {
        loader.reportStatus(
            videoAd,
            AdRanderStatus.PLAY_END,
            (System.currentTimeMillis() - showTime).toInt(),
            true
        )
    }

    override fun onSkippedVideo() {
        loader.reportStatus(
            videoAd, AdRanderStatus.PLAY_END, (System.currentTimeMillis() - showTime).toInt(), false
        )

    }
}
