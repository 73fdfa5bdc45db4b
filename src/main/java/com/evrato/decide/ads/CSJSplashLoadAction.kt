/*
 * Builds and loads a splash ad when invoked as a no-argument function. The ad gets its listener
 * first, then a slot sized to the screen width and the display height minus the navigation bar. It
 * is loaded with a Pangle request for lower bids, and load results go to SplashLoadListener, which
 * shares the view model, container and activity.
 */
package com.evrato.decide.ads

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash

class CSJSplashLoadAction (
    val vm: CSJSplashVm,
    private val  activity:Activity,
    private val container: ViewGroup
) : () -> Unit {

    override fun invoke() {
        val splashAd = GMSplashAd(activity, "102082553")
        // The listener is attached before loadAd runs, so it is in place for the whole load.
        splashAd.setAdSplashListener( SplashAdListener(vm,activity,splashAd,container))

        val adSlot = GMAdSlotSplash.Builder()

        val width: Int = getScreenWidth(activity)
        val dm = DisplayMetrics()
        val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(dm)

        // Slot height is the display height less the navigation bar, e.g. 2400 - 126 = 2274
        // pixels.
        val h: Int = dm.heightPixels - getNavBarHeight(activity)

        adSlot.setImageAdSize(width, h).setMuted(true).setVolume(0.75f).
        setTimeOut(3000).setSplashButtonType(1).setDownloadType(1)

        //注意 设置兜底广告逻辑  可保证出价较低仍能有广告下发，请勿恶意轮询和刷量
        val build = adSlot.build()
        val unionBuilder = PangleNetworkRequestInfo("5285259","887804228")

        // The same splashAd instance that owns the listener is loaded here and also passed to the
        // load listener.
        splashAd.loadAd(build,unionBuilder,SplashLoadListener(vm,container,splashAd,activity))
    }
}
