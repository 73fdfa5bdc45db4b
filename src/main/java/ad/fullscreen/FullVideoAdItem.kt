/*
 * Holds a full-screen video ad and releases it by destroying the ad's mediation manager.
 */
package ad.fullscreen

import ad.load.AdItem
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

class FullVideoAdItem : AdItem<TTFullScreenVideoAd>() {
    override fun destroyAd(ad: TTFullScreenVideoAd) {
        ad.mediationManager.destroy()
    }
}
