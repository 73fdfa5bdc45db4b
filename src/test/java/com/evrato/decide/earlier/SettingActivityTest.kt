/*
 * Tests the older settings page. The switches show flags from App.kv and write them back when
 * tapped; the agreement row opens WebActivity on a bundled asset, and back finishes the page. The
 * check row asks a local AppServer for the version info, shows the update dialog with the offered
 * version and downloads it until the dialog offers installing.
 */
package com.evrato.decide.earlier

import android.Manifest
import com.brivaza.base.bean.Rest
import com.evrato.decide.App
import com.evrato.decide.AppRobolectric
import com.evrato.decide.AppRobolectric.app
import com.evrato.decide.AppRobolectric.click
import com.evrato.decide.AppRobolectric.start
import com.evrato.decide.AppRobolectric.waitFor
import com.evrato.decide.databinding.DialogUpdateBinding
import com.evrato.decide.manager.AppConfig
import com.evrato.decide.ui.activity.SettingActivity
import com.evrato.decide.ui.activity.WebActivity
import com.gartano.base.ui.dialogs.UpdateDialog
import example.app.AppServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The earlier settings page. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    @Before
    fun setUp() = AppRobolectric.installProviders()

    @Test
    fun switchesShowAndStoreTheSettingsAndRowsOpenTheirPages() {
        // audio is set beforehand and touch is not, so the switches must show stored values and
        // the absent default.
        App.kv.encode("audio", true)
        val settings = start(SettingActivity::class.java)
        assertTrue(settings.mDatabind.switchAudio.isChecked)
        assertFalse(settings.mDatabind.switchTouch.isChecked)

        click(settings.mDatabind.switchTouch)
        click(settings.mDatabind.switchAudio)
        click(settings.mDatabind.switchQuickStop)
        // The defaults given to decodeBool are the opposite of the expected values, so a missing
        // key fails the check.
        assertTrue(App.kv.decodeBool("touch", false))
        assertFalse(App.kv.decodeBool("audio", true))
        assertTrue(App.kv.decodeBool("quick_stop", false))

        click(settings.mDatabind.userAgree)
        val page = shadowOf(settings).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        assertEquals("file:///android_asset/user-agree.html", page.getStringExtra("URL"))
        // The asset the page loads is bundled and holds the agreement's title.
        assertTrue("用户协议与隐私政策" in settings.assets.open("user-agree.html").reader().readText())
        click(settings.mDatabind.back)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun checkOffersANewerVersionInTheUpdateDialogWhichDownloadsIt() {
        // Robolectric grants nothing by itself, and the check needs network.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        val server = AppServer.start()
        // The class has no tearDown, so finally stops the server even after a failed assertion.
        try {
            // AppConfig outlives tests; resetting it keeps a version heard in an earlier test from
            // being shown.
            AppConfig.appVersionLiveData.value = Rest.error(null)
            server.values["app_version_info"] =
                """{"code":3,"downloadUrl":"http://app.example/static/decide/decide.apk","versionInfo":"3.0","forceUpdate":false}"""
            val settings = start(SettingActivity::class.java)
            // A lambda, so each call looks the dialog up again; it is only added once the server
            // has answered.
            val update = { settings.supportFragmentManager.findFragmentByTag("update") as UpdateDialog? }
            assertNull(update())
            click(settings.mDatabind.check)
            waitFor { update() != null }
            val views = update()!!.binding as DialogUpdateBinding
            assertEquals("3.0", views.updateInfoText.text.toString())
            click(views.confirmButton)
            // The download runs asynchronously; success is read from the tips text.
            waitFor { views.errorTipsText.text.toString() == "下载成功" }
            assertEquals("去安装", views.confirmButton.text.toString())
        } finally {
            server.stop()
        }
    }
}
