/*
 * Robolectric tests of the settings drawer and the screens it reaches: switches that persist
 * across starts, rows that start other activities, the version text, the effect of quick stop and
 * of vibration off, WebActivity's URL handling, the three-day ad pause and the teen-mode password
 * flow. drawer() opens the drawer on a started MainActivity and returns its single
 * SettingFragment. startedFrom() takes the next intent that Robolectric recorded, so each click
 * must be followed by exactly one read, in order. Settings are kept in the AppSettings and
 * TeenModeSettings preferences, which later starts within a test read back.
 */
package com.evrato.decide

import android.content.Intent
import android.os.Vibrator
import android.provider.Settings
import android.webkit.WebSettings
import app.settings.AppSettings
import app.settings.TeenModeSettings
import com.brivaza.base.ui.activity.WebViewActivity
import com.brivaza.base.ui.dialogs.ConfirmDialog
import com.evrato.decide.AppRobolectric.click
import com.evrato.decide.AppRobolectric.idle
import com.evrato.decide.AppRobolectric.start
import com.evrato.decide.ui.activity.BobingActivity
import com.evrato.decide.ui.activity.FeedbackActivity
import com.evrato.decide.ui.activity.MainActivity
import com.evrato.decide.ui.activity.SettingFragment
import com.evrato.decide.ui.activity.WebActivity
import com.evrato.decide.ui.dialog.DecideResultDialog
import com.evrato.decide.ui.dialog.TeenPswDialog
import com.evrato.decide.ui.fragment.BoBingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Before
    fun setUp() = AppRobolectric.installProviders()

    /**
     * idle() lets the fragment transaction run, so the SettingFragment is attached before it is
     * looked up.
     */
    private fun drawer(main: MainActivity): SettingFragment {
        main.openSettingDrawer()
        idle()
        return main.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single()
    }

    /**
     * Robolectric removes the intent from its queue when it is read, so a second read returns the
     * next one.
     */
    private fun startedFrom(main: MainActivity): Intent = shadowOf(main).nextStartedActivity

    @Test
    fun switchesAreStoredAndRowsOpenWhatTheyName() {
        var main = start(MainActivity::class.java)
        var b = drawer(main).binding
        // Defaults: sound and touch on, quick stop off.
        assertTrue(b.audioSwitch.isChecked && b.touchSwitch.isChecked && !b.stopSwitch.isChecked)
        // Each performClick() flips its switch and stores the new state at once, as the assert
        // below shows.
        b.audioSwitch.performClick(); b.touchSwitch.performClick(); b.stopSwitch.performClick()
        assertFalse(AppSettings.isAudioEnabled() || AppSettings.isTouchEnabled())
        assertTrue(AppSettings.isQuickStop())
        // A second start reads the stored states back into the switches.
        main = start(MainActivity::class.java)
        b = drawer(main).binding
        assertTrue(!b.audioSwitch.isChecked && !b.touchSwitch.isChecked && b.stopSwitch.isChecked)

        click(b.permissionLayout)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, startedFrom(main).action)
        click(b.shareLayout)
        assertEquals(Intent.ACTION_CHOOSER, startedFrom(main).action)
        click(b.feedbackLayout)
        assertEquals(FeedbackActivity::class.java.name, startedFrom(main).component!!.className)
        // Each row opens WebViewActivity with its page under the same base URL; only the privacy
        // page carries the channel as a query.
        for ((row, page) in listOf(b.userAgreementLayout to "useragree.html", b.teenagerLayout to "teenager.html", b.privacyPolicyLayout to "privacy.html?channel=test")) {
            click(row)
            val web = startedFrom(main)
            assertEquals(WebViewActivity::class.java.name, web.component!!.className)
            assertEquals("http://app.example/static/decide/$page", web.getStringExtra("url"))
        }
        assertEquals("版本号:1.0.0\n渠道：test", b.versionText.text.toString())

        // Quick stop rolls 博饼 at once; without vibration a result does not vibrate.
        val bobing = start(BobingActivity::class.java)
        val fragment = bobing.supportFragmentManager.fragments.filterIsInstance<BoBingFragment>().single()
        click(fragment.binding.startBobingButton)
        // Quick stop was switched on above, so the roll ends at once: no animation is running and
        // a result is already set.
        assertFalse(fragment.animating)
        assertTrue(fragment.viewModel.resultLiveData.value != null)
        DecideResultDialog.newInstance("A", "T").showResult(main.supportFragmentManager, null)
        idle()
        // Touch was switched off above, so showing a result does not start the vibrator.
        assertFalse(shadowOf(main.getSystemService(Vibrator::class.java)).isVibrating)
    }

    @Test
    fun webActivityShowsItsUrl() {
        val web = start(WebActivity::class.java, Intent().putExtra("URL", " http://app.example/page.html "))
        // The extra has spaces around the URL; the loaded URL is without them.
        assertEquals("http://app.example/page.html", shadowOf(web.binding.webView).lastLoadedUrl)
        // An HTTPS page loads no HTTP content.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.binding.webView.settings.mixedContentMode)
    }

    @Test
    fun adsOffAfterTheConfirmForThreeDays() {
        val main = start(MainActivity::class.java)
        val fragment = drawer(main)
        val b = fragment.binding
        // Ads are on by default.
        assertTrue(b.adSwitch.isChecked)
        // 再看看 keeps them.
        click(b.adLayout)
        // The dialog is looked up by its tag "close_ad" again after each row click, because the
        // earlier one was dismissed.
        var dialog = fragment.childFragmentManager.findFragmentByTag("close_ad") as ConfirmDialog
        click(dialog.vb.buttonRight)
        assertTrue(AppSettings.canShowAd() && b.adSwitch.isChecked)
        // 残忍关闭 turns them off.
        click(b.adLayout)
        dialog = fragment.childFragmentManager.findFragmentByTag("close_ad") as ConfirmDialog
        click(dialog.vb.buttonMiddle)
        assertEquals("我们已暂时为您关闭3天的商业化变现功能", ShadowToast.getTextOfLatestToast())
        assertFalse(AppSettings.canShowAd() || b.adSwitch.isChecked)
        // They come back 3 days after the switch was turned off; the row turns them on at once.
        val now = System.currentTimeMillis()
        // A time 3 days minus one minute ago keeps ads off, while 3 days plus one minute ago turns
        // them back on, so the stored time must be more than 3 days old.
        AppSettings.prefs.sp.edit().putLong("can_show_ad", now - TimeUnit.DAYS.toMillis(3) + 60_000).commit()
        assertFalse(AppSettings.canShowAd())
        AppSettings.prefs.sp.edit().putLong("can_show_ad", now - TimeUnit.DAYS.toMillis(3) - 60_000).commit()
        assertTrue(AppSettings.canShowAd())
        AppSettings.setCanShowAd(false)
        // With ads off, the row turns them on directly, without the confirm dialog.
        click(b.adLayout)
        assertTrue(AppSettings.canShowAd() && b.adSwitch.isChecked)
    }

    @Test
    fun teenModeSetsThenChecksItsPassword() {
        val main = start(MainActivity::class.java)
        val fragment = drawer(main)
        val b = fragment.binding
        // Null presses cancel; otherwise the password is typed and confirmed.
        fun answer(password: String?) {
            val dialog = fragment.childFragmentManager.findFragmentByTag("teen_psw") as TeenPswDialog
            if (password == null) click(dialog.vb.tvDialogCancel)
            else {
                dialog.vb.editDialogPsw.setText(password)
                click(dialog.vb.tvDialogSure)
            }
        }

        // The first switch-on asks for a new password, which is then set to "1234".
        b.teenagerSwitch.performClick(); idle()
        assertEquals("请设置密码", (fragment.childFragmentManager.findFragmentByTag("teen_psw") as TeenPswDialog).vb.tvDialogPswTitle.text)
        answer("1234")
        assertTrue(TeenModeSettings.isTeenMode())
        assertEquals("已打开青少年模式", ShadowToast.getTextOfLatestToast())

        // Off asks for the password: cancel and a wrong one put the switch back.
        b.teenagerSwitch.performClick(); idle()
        answer(null)
        assertTrue(b.teenagerSwitch.isChecked && TeenModeSettings.isTeenMode())
        b.teenagerSwitch.performClick(); idle()
        // A wrong password is refused with a toast, and teen mode stays on.
        answer("0000")
        assertEquals("密码验证失败", ShadowToast.getTextOfLatestToast())
        assertTrue(b.teenagerSwitch.isChecked && TeenModeSettings.isTeenMode())
        b.teenagerSwitch.performClick(); idle()
        // Only the password set above turns teen mode off.
        answer("1234")
        assertFalse(b.teenagerSwitch.isChecked || TeenModeSettings.isTeenMode())
        assertEquals("已关闭青少年模式", ShadowToast.getTextOfLatestToast())
    }
}
