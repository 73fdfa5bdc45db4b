/*
 * Holds a loaded express banner ad and frees it through the SDK's destroy call.
 */
package app.ad

import ad.load.AdItem
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * 封装 banner 广告数据
 */
class BannerAdEntry : AdItem<TTNativeExpressAd>() {

    /**
     * 销毁广告
     */
    override fun destroyAd(ad: TTNativeExpressAd) {
        ad.destroy()
    }
}
