/*
 * Tests the welcome screen in three runs that share one app state. The first start fills the
 * template table with 15 rows, turns the audio setting on and starts AgreementDialog. With
 * is_first_open set to false, a second start leaves the table as it is and, after two seconds of
 * idle time, starts MainActivity and finishes. A third screen is paused and stopped before the
 * wait ends; it starts nothing until it is restarted and resumed.
 */
package com.evrato.decide.earlier

import com.evrato.decide.App
import com.evrato.decide.AppRobolectric
import com.evrato.decide.AppRobolectric.idle
import com.evrato.decide.AppRobolectric.start
import com.evrato.decide.ui.activity.MainActivity
import com.evrato.decide.ui.activity.WelcomeActivity
import com.evrato.decide.ui.dialog.AgreementDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The earlier welcome screen. */
@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {
    @Before
    fun setUp() = AppRobolectric.installProviders()

    @Test
    fun seedsTheTemplatesOnceThenAsksForTheAgreementOrOpensMain() {
        val first = start(WelcomeActivity::class.java)
        assertEquals(AgreementDialog::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)
        val seeded = App.getTemplateDao().getAll(false)
        assertEquals(15, seeded.size)
        assertEquals("真心话 & 大冒险", seeded.first().title)
        assertEquals(listOf("真心话", "大冒险"), seeded.first().contents.map { it.message })
        // The default is false, so this fails if the first run never wrote the key.
        assertTrue(App.kv.getBoolean("audio", false))

        // A table that has templates is left as it is; once the agreement is past, main follows.
        App.kv.putBoolean("is_first_open", false)
        // Only the is_first_open flag differs from the first run, and it is what sends this start
        // to MainActivity instead of the agreement.
        val again = start(WelcomeActivity::class.java)
        assertEquals(15, App.getTemplateDao().getAll(false).size)
        idle(2000)
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        assertTrue(again.isFinishing)

        // Left for the home screen during the wait, it opens main only once it is back in front.
        val left = Robolectric.buildActivity(WelcomeActivity::class.java).setup().pause().stop()
        idle(2000)
        // Two seconds pass while the screen is stopped, yet no activity has been started.
        assertNull(shadowOf(left.get()).nextStartedActivity)
        left.restart().resume()
        idle()
        assertEquals(MainActivity::class.java.name, shadowOf(left.get()).nextStartedActivity.component!!.className)
    }
}
