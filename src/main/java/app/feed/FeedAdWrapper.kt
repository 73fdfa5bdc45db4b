/*
 * Holds a loaded feed ad and frees it through the ad's own destroy call.
 */
package app.feed

import ad.load.AdItem
import com.bytedance.sdk.openadsdk.TTFeedAd

class FeedAdWrapper : AdItem<TTFeedAd>() {
    override fun destroyAd(ad: TTFeedAd) {
        ad.destroy()
    }
}
