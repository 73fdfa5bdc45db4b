/*
 * Adapts the SDK's banner load listener to the loader's callback, passing either the ad list or a
 * LoadError.
 */
package app.ad

import ad.load.LoadError
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

class BannerLoadCallback(
    val callback: (List<TTNativeExpressAd>?, LoadError?) -> Unit
) : TTAdNative.NativeExpressAdListener {
    override fun onError(code: Int, message: String?) {
        // The SDK code and message go into the error's detail text.
        callback.invoke(null, LoadError("加载失败", "message=$message, code=$code"))
    }

    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
        callback.invoke(ads, null)
    }
}
