package splash

import android.app.Activity
import com.brivaza.adbase.base.AdRanderStatus
import com.brivaza.adbase.splash.CSJSplashVm
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative

/**
 * Shows the loaded splash ad in the request's container. The ad's end, whether it closes, fails
 * to load or fails to render, posts the view model's finish signal.
 */
class SplashLoadCallback(
    private val vm: CSJSplashVm,
    private val activity: Activity,
    private val request: SplashRequest
) : TTAdNative.CSJSplashAdListener, CSJSplashAd.SplashAdListener {

    override fun onSplashLoadSuccess(ad: CSJSplashAd) {
        vm.reportAdStatus(ad, AdRanderStatus.LOAD)
    }

    override fun onSplashLoadFail(error: CSJAdError) {
        vm.finishSignal.postValue(true)
    }

    override fun onSplashRenderSuccess(ad: CSJSplashAd) {
        ad.setSplashAdListener(this)
        ad.showSplashView(request.container)
    }

    override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError) {
        vm.finishSignal.postValue(true)
    }

    override fun onSplashAdShow(ad: CSJSplashAd) {
        vm.reportAdStatus(ad, AdRanderStatus.SHOW)
        CSJSplashVm.postShown(vm, activity, ad, request.container, 0)
    }

    override fun onSplashAdClick(ad: CSJSplashAd) {
        vm.reportAdStatus(ad, AdRanderStatus.CLICK)
    }

    override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) {
        vm.finishSignal.postValue(true)
    }
}
