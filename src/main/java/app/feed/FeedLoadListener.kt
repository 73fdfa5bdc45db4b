/*
 * Turns the SDK feed load listener into one callback. Success passes the ad list with no error,
 * and failure passes null with a LoadError holding the message and code.
 */
package app.feed

import ad.load.LoadError
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd

class FeedLoadListener(private val callback: (List<TTFeedAd>?, LoadError?) -> Unit) : TTAdNative.FeedAdListener {

    override fun onError(code: Int, message: String?) {
        callback(null, LoadError("msg=$message, code=$code", "加载失败"))
    }

    override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
        callback(ads, null)
    }
}
