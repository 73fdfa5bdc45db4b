package rewardad

import ad.load.LoadError
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * Hands a reward video to the loader once it is cached, so it can play at once; errors go
 * through as a LoadError.
 */
class RewardAdListener(private val callback: (List<TTRewardVideoAd>?, LoadError?) -> Unit) :
    TTAdNative.RewardVideoAdListener {
    override fun onError(code: Int, message: String?) {
        callback(null, LoadError("onRewardVideoLoadFail, message=$message, code=$code", "加载失败"))
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
    }

    @Deprecated("use onRewardVideoCached(ad)")
    override fun onRewardVideoCached() {
    }

    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
        ad?.also { callback(listOf(it), null) } ?: onError(-1, "请求失败， AD为空")
    }
}
