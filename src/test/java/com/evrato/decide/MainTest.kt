/*
 * Robolectric tests of the main screen: its tab labels and switching, the settings drawer, the
 * exit dialog, a recreated screen, the teen-mode night lock, and the lunar month that decides
 * whether 博饼 leads the tabs. Each test starts MainActivity through the AppRobolectric helpers,
 * drives views, and then reads the fragment manager. idle() follows each selection or click so
 * posted work has run before the asserts. TeenTime changes shared state, the teen-mode preference
 * and the JVM default time zone, and `at` restores the zone when its block ends.
 */
package com.evrato.decide

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.settings.TeenModeSettings
import com.evrato.decide.AppRobolectric.click
import com.evrato.decide.AppRobolectric.idle
import com.evrato.decide.AppRobolectric.start
import com.evrato.decide.ui.activity.MainActivity
import com.evrato.decide.ui.activity.SettingFragment
import com.evrato.decide.ui.dialog.ExitAppDialog
import com.evrato.decide.ui.fragment.GameListFragment
import com.evrato.decide.ui.fragment.RandomFragment
import com.evrato.decide.ui.fragment.TemplateFragment
import com.google.android.material.tabs.TabLayout
import com.yisheng.decide.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import settings.LunarCalendar
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.SimpleTimeZone
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class MainTest {
    /**
     * Runs before every test, so the providers are in place before any activity is started.
     */
    @Before
    fun setUp() = AppRobolectric.installProviders()

    /**
     * Reads each label from the tab's custom view; the `!!` makes a tab without a custom view, or
     * a missing index, throw instead of being skipped.
     */
    private fun tabTitles(main: MainActivity): List<String> {
        val tabs = main.findViewById<TabLayout>(R.id.bottomNavigationView)
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tv_tab).text.toString() }
    }

    @Test
    fun tabsDrawerAndExit() {
        val main = start(MainActivity::class.java)
        val titles = tabTitles(main)
        // 博饼 leads only in lunar month 8.
        val expected = listOf("决定", "游戏", "随机数")
        // The expected list depends on the real lunar month of the machine's clock, so the test
        // holds on any day.
        if (LunarCalendar(Calendar.getInstance()).month == 8) assertEquals(listOf("博饼") + expected, titles)
        else assertEquals(expected, titles)

        val tabs = main.findViewById<TabLayout>(R.id.bottomNavigationView)
        // A lambda rather than a value, so each call re-reads the fragments shown in container fl
        // after the latest selection; `single()` fails if none or two are visible.
        val shown = { main.supportFragmentManager.fragments.filter { it.isVisible && it.id == R.id.fl } }
        // When 博饼 is the first tab, the first shown fragment is not a TemplateFragment, so that
        // case is let through.
        assertTrue(shown().single() is TemplateFragment || titles[0] == "博饼")
        tabs.getTabAt(titles.indexOf("游戏"))!!.select(); idle()
        assertTrue(shown().single() is GameListFragment)
        tabs.getTabAt(titles.indexOf("随机数"))!!.select(); idle()
        assertTrue(shown().single() is RandomFragment)

        // The settings icon of a tab opens the drawer.
        tabs.getTabAt(titles.indexOf("决定"))!!.select(); idle()
        click(main.findViewById(R.id.fl_title_setting))
        // Without these frames the drawer's slide has not advanced, and isDrawerOpen could still
        // report false right after the click.
        drawFrames(main)
        assertTrue(main.findViewById<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(main.findViewById<View>(R.id.fl_drawer)))
        main.findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers(); idle()

        // Back asks first; 取消 stays, 退出 leaves.
        main.onBackPressed(); idle()
        // The dialog is looked up by its tag "exit" again for each Back press, because the first
        // one is dismissed by the middle button.
        var dialog = main.supportFragmentManager.findFragmentByTag("exit") as ExitAppDialog
        click(dialog.vb.buttonMiddle)
        assertFalse(main.isFinishing)
        main.onBackPressed(); idle()
        dialog = main.supportFragmentManager.findFragmentByTag("exit") as ExitAppDialog
        click(dialog.vb.buttonRight)
        assertTrue(main.isFinishing)
    }

    @Test
    fun aRecreatedMainHoldsOneDrawerAndOneShownTab() {
        // A controller from buildActivity is used instead of start(), because recreate() needs it.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val titles = tabTitles(screen.get())
        screen.get().findViewById<TabLayout>(R.id.bottomNavigationView).getTabAt(titles.indexOf("随机数"))!!.select(); idle()
        // recreate() rebuilds the activity from saved state; the checks below show the restored
        // fragments were not added twice: one SettingFragment, and one fragment in fl that is
        // visible.
        screen.recreate(); idle()
        val fragments = screen.get().supportFragmentManager.fragments
        assertEquals(1, fragments.count { it is SettingFragment })
        assertTrue(fragments.single { it.id == R.id.fl }.isVisible)
    }

    @Test
    fun teenModeLocksTheNightOnly() {
        // The preference is written before the start so MainActivity reads teen mode on when it is
        // created.
        TeenTime.teenMode(true)
        val day = start(MainActivity::class.java)
        // isShowing() is false when no fragment has the tag, so a dialog that was never added also
        // passes.
        assertFalse(day.supportFragmentManager.findFragmentByTag("teen_model_dialog").isShowing())

        // The app has one lock dialog; each screen below stands for the app started at that hour.
        for (hour in listOf(23, 5)) TeenTime.at(hour) {
            // Each pass starts a new screen while the default zone makes the hour of day 23 and
            // then 5.
            val night = start(MainActivity::class.java)
            assertTrue(night.supportFragmentManager.findFragmentByTag("teen_model_dialog").isShowing())
            // The lock dialog is dismissed through TeenModeSettings, so the next start can show it
            // again.
            TeenModeSettings.confirmDialog.dismiss()
            idle()
        }
        TeenTime.teenMode(false)
        // With teen mode off, even hour 23 shows no lock.
        TeenTime.at(hour = 23) {
            val off = start(MainActivity::class.java)
            assertFalse(off.supportFragmentManager.findFragmentByTag("teen_model_dialog").isShowing())
        }
    }

    @Test
    fun lunarMonthOfMidAutumnIsEight() {
        // 2026-09-25 is the 15th of the 8th lunar month; 2026-09-01 still lies in the 7th.
        assertEquals(8, LunarCalendar(GregorianCalendar(2026, Calendar.SEPTEMBER, 25)).month)
        // A day in the same solar month can still fall in the previous lunar month, so month is
        // not simply taken from the solar calendar.
        assertEquals(7, LunarCalendar(GregorianCalendar(2026, Calendar.SEPTEMBER, 1)).month)
    }

    /** Draws the screen frame by frame for half a second, as the display would while the drawer slides. */
    private fun drawFrames(activity: Activity) {
        val root = activity.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        // 30 frames of 16 ms each advance the clock by 480 ms, about half a second at 60 frames
        // per second.
        repeat(30) {
            idle(16)
            root.draw(canvas)
        }
    }

    /**
     * False for null, for a fragment that is not a DialogFragment, and for one whose dialog is not
     * created.
     */
    private fun Fragment?.isShowing() = (this as? DialogFragment)?.dialog?.isShowing == true

    /** Puts the device clock's hour of day where a test needs it, by the time zone. */
    object TeenTime {
        fun teenMode(on: Boolean) {
            // commit() writes synchronously, so the next activity start reads the new value.
            TeenModeSettings.prefs.sp.edit().putBoolean("state_teen_mode", on).commit()
        }

        fun at(hour: Int, block: () -> Unit) {
            val old = TimeZone.getDefault()
            val now = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            // Worked example: target hour 23 with UTC hour 5 gives (23 - 5 + 24) % 24 = 18, an
            // offset of +18 h; target 5 with UTC hour 23 gives (5 - 23 + 24) % 24 = 6. The + 24
            // keeps the result from going negative, and minutes are unchanged.
            val offsetHours = (hour - now.get(Calendar.HOUR_OF_DAY) + 24) % 24
            TimeZone.setDefault(SimpleTimeZone(offsetHours * 3_600_000, "T"))
            try {
                block()
            } finally {
                // In finally, so the default zone returns to its old value even if an assert
                // inside the block throws.
                TimeZone.setDefault(old)
            }
        }
    }
}
