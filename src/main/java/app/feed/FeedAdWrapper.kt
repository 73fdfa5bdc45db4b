package app.feed

import ad.load.AdItem
import com.bytedance.sdk.openadsdk.TTFeedAd

class FeedAdWrapper : AdItem() {
    override fun destroyAd(ad: Any?) {
        (ad as TTFeedAd).destroy()
    }
}
