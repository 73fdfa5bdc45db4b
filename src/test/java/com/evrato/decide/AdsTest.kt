package com.evrato.decide

import android.content.Intent
import android.os.SystemClock
import android.view.ViewGroup
import android.widget.TextView
import ads.mediation.AdLoader
import ads.mediation.AdLoaderHolder
import ads.mediation.PrivacyController
import app.audit.AdPolicy
import app.feed.FeedAdWrapper
import app.feed.FeedLoader
import app.settings.AppSettings
import app.settings.LocalSettings
import com.brivaza.adbase.base.AdStatus
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.evrato.decide.AppRobolectric.app
import com.evrato.decide.AppRobolectric.click
import com.evrato.decide.AppRobolectric.idle
import com.evrato.decide.AppRobolectric.start
import com.evrato.decide.AppRobolectric.waitFor
import com.evrato.decide.ui.activity.MainActivity
import com.evrato.decide.ui.activity.SplashActivity
import com.evrato.decide.ui.activity.template.DecideActivity
import com.evrato.decide.ui.dialog.DecideResultDialog
import com.evrato.decide.ui.dialog.ExitAppDialog
import example.app.AppServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private lateinit var server: AppServer

    @Before
    fun setUp() {
        AppRobolectric.installProviders()
        // The agreement has its own test; every start here is one after it was accepted.
        AppSettings.prefs.sp.edit().putBoolean("KEY_AGREE_ACCEPT", true).commit()
        // Each test restarts the device's clock, but Time keeps its last sync: the clock is moved
        // past it, so that the next start syncs again.
        idle(maxOf(0, lastClock + 11_000 - SystemClock.elapsedRealtime()))
        server = AppServer.start()
    }

    @After
    fun tearDown() {
        server.stop()
        lastClock = maxOf(lastClock, SystemClock.elapsedRealtime())
    }

    private val hour = 3_600_000L

    private fun startTime(millis: Long) = LocalSettings.spManager.sp.edit().putLong("START_TIME", millis).commit()

    /** The stand-in's ad in [container], if there is one. */
    private fun ad(container: ViewGroup) =
        (0 until container.childCount).any { (container.getChildAt(it) as? TextView)?.text == "广告" }

    /**
     * Starts the app from the launcher and tells whether the splash showed an ad. Either way the
     * main screen follows, once: at once without an ad, when the ad is over with one.
     */
    private fun launch(): Pair<Boolean, Intent> {
        while (shadowOf(app).nextStartedActivity != null) Unit
        val splash = start(SplashActivity::class.java)
        val container = splash.binding.clSplashContainer
        waitFor { ad(container) || shadowOf(splash).peekNextStartedActivity() != null }
        val shown = ad(container)
        if (shown) {
            idle(500)
            assertNull(shadowOf(splash).peekNextStartedActivity())
            idle(600)
            assertFalse(ad(container))
        }
        val main = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(splash.isFinishing)
        idle(2000)
        assertNull(shadowOf(splash).nextStartedActivity)
        return shown to main
    }

    /** Back on the main screen: whether the exit dialog shows a feed ad. */
    private fun exitDialogAd(main: MainActivity): Boolean {
        main.onBackPressed()
        idle(1000)
        val dialog = main.supportFragmentManager.findFragmentByTag("exit") as ExitAppDialog
        val shown = ad(dialog.vb.fmAdContainer)
        click(dialog.vb.buttonMiddle)
        return shown
    }

    @Test
    fun threeHoursAfterTheFirstStartTheSplashShowsAnAdThenMainAndTheDialogsShowFeedAds() {
        // The first start: no ad for three hours.
        LocalSettings.spManager.remove("START_TIME")
        assertFalse(launch().first)
        val first = LocalSettings.spManager.sp.getLong("START_TIME", 0)

        // Three hours on, a start shows the splash ad, then the main screen with feed ads.
        startTime(first - 3 * hour - 60_000)
        val (shown, next) = launch()
        assertTrue(shown)
        assertTrue(exitDialogAd(start(MainActivity::class.java, next)))

        // About one wheel result in four shows a feed ad under its text.
        val wheel = start(DecideActivity::class.java)
        val results = mutableSetOf<Boolean>()
        repeat(60) {
            if (results.size == 2) return@repeat
            click(wheel.binding.startButton)
            idle(3000)
            val dialog = wheel.supportFragmentManager.findFragmentByTag("result_dialog") as DecideResultDialog
            results += ad(dialog.vb.containerAd)
            click(dialog.vb.ivConfirm)
        }
        assertEquals(setOf(true, false), results)
    }

    @Test
    fun noAdInTheFirstThreeHoursInThreeDaysAfterAdsWereTurnedOffOrWhileThisVersionIsInReview() {
        val now = System.currentTimeMillis()
        startTime(now - 3 * hour + 60_000)
        assertFalse(launch().first)
        startTime(now - 3 * hour - 60_000)
        assertTrue(launch().first)

        // The user turns ads off: no splash ad, no feed ad, until three days have passed.
        AppSettings.setCanShowAd(false)
        val (shown, next) = launch()
        assertFalse(shown)
        assertFalse(exitDialogAd(start(MainActivity::class.java, next)))
        AppSettings.prefs.sp.edit().putLong("can_show_ad", now - 72 * hour - 60_000).commit()
        assertTrue(launch().first)

        // The server lists this version (1) in this channel ("test") as in review.
        server.values["audit_version"] = """{"audit":[{"version":1,"channel":["test"]}]}"""
        assertFalse(launch().first)
        server.values["audit_version"] = """{"audit":[{"version":2,"channel":["test"]},{"version":1,"channel":["huawei"]}]}"""
        assertTrue(launch().first)
    }

    @Test
    fun anAdEndingWhileTheSplashIsHiddenOpensMainWhenTheSplashIsBack() {
        startTime(System.currentTimeMillis() - 4 * hour)
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val splash = controller.get()
        waitFor { ad(splash.binding.clSplashContainer) }
        controller.pause().stop()
        idle(2000)
        assertNull(shadowOf(splash).nextStartedActivity)
        controller.start().resume()
        idle()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFeedAdWithoutAMediationManagerFailsItsHolder() {
        AdLoaderHolder.info = AdPolicy
        val ad = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TTFeedAd::class.java)) { _, method, _ ->
            if (method.name == "getMediaExtraInfo") emptyMap<String, Any>() else null
        } as TTFeedAd
        val holder = FeedAdWrapper()
        FeedLoader(app).fillWrapper(ad, holder)
        assertEquals(AdStatus.CLEAR, holder.status)
        assertNull(holder.ad)
    }

    @Test
    fun theSdkIsToldToLimitPersonalisedAdsAsTheAppAsks() {
        assertTrue(PrivacyController(AdLoader.EmptyPrivacy.Default).mediationPrivacyConfig.isLimitPersonalAds)
    }

    companion object {
        /** The device clock where the last test of this class stopped. */
        private var lastClock = 0L
    }
}
