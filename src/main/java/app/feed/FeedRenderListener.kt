/*
 * Relays express render events for one feed ad. Clicks and impressions are reported through the
 * loader's reportStatus. A render failure fails the wrapper with the SDK message and code, and
 * render success validates the wrapper, which FeedAdDisplay needs before it shows the ad.
 */
package app.feed

import android.view.View
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.brivaza.adbase.base.AdRanderStatus
import com.brivaza.base.utils.log

class FeedRenderListener(
    private val loader: FeedLoader,
    private val feedAd: TTFeedAd,
    private val wrapper: FeedAdWrapper
) : MediationExpressRenderListener {

    override fun onAdClick() {
        loader.reportStatus(feedAd, AdRanderStatus.CLICK)
    }

    override fun onAdShow() {
        loader.reportStatus(feedAd, AdRanderStatus.SHOW)
    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        log("onRenderFail", "FeedLoader")
        wrapper.fail("渲染失败, msg=$msg, code=$code")
    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
        wrapper.validate()
    }
}
