package com.evrato.decide.earlier

import com.evrato.decide.App
import com.evrato.decide.AppRobolectric
import com.evrato.decide.AppRobolectric.click
import com.evrato.decide.AppRobolectric.start
import com.evrato.decide.ui.activity.SettingActivity
import com.evrato.decide.ui.activity.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J24: the earlier settings page. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    @Before
    fun setUp() = AppRobolectric.installProviders()

    @Test
    fun switchesShowAndStoreTheSettingsAndRowsOpenTheirPages() {
        App.kv.encode("audio", true)
        val settings = start(SettingActivity::class.java)
        assertTrue(settings.mDatabind.switchAudio.isChecked)
        assertFalse(settings.mDatabind.switchTouch.isChecked)

        click(settings.mDatabind.switchTouch)
        click(settings.mDatabind.switchAudio)
        click(settings.mDatabind.switchQuickStop)
        assertTrue(App.kv.decodeBool("touch", false))
        assertFalse(App.kv.decodeBool("audio", true))
        assertTrue(App.kv.decodeBool("quick_stop", false))

        click(settings.mDatabind.userAgree)
        val page = shadowOf(settings).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        assertEquals("file:///android_asset/user-agree.html", page.getStringExtra("URL"))
        click(settings.mDatabind.back)
        assertTrue(settings.isFinishing)
    }
}
