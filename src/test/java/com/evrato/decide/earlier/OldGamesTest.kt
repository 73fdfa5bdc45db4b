/*
 * Tests the older decision games. tab() starts MainActivity and adds the given fragment into its
 * R.id.fl container, so the turntable and toss fragments are tested as hosted tabs; the wheel and
 * toss screens are started as activities. Each spin or toss is followed by idle() with a duration
 * that runs the animation to its end before the results are read. The turntable test stores its
 * template through App's template DAO before the tab loads it, and changes it again before the
 * second spin.
 */
package com.evrato.decide.earlier

import androidx.fragment.app.Fragment
import com.evrato.decide.App
import com.evrato.decide.AppRobolectric
import com.evrato.decide.AppRobolectric.click
import com.evrato.decide.AppRobolectric.idle
import com.evrato.decide.AppRobolectric.start
import com.evrato.decide.AppRobolectric.waitFor
import com.evrato.decide.db.entity.Template
import com.evrato.decide.db.entity.TemplateContent
import com.evrato.decide.ui.activity.DecideActivity
import com.evrato.decide.ui.activity.MainActivity
import com.evrato.decide.ui.activity.TossActivity
import com.evrato.decide.ui.fragment.DecideFragment
import com.evrato.decide.ui.fragment.TossFragment
import com.yisheng.decide.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The earlier turntable and toss tabs (hosted in the main screen, as before) and wheel screen. */
@RunWith(RobolectricTestRunner::class)
class OldGamesTest {
    @Before
    fun setUp() = AppRobolectric.installProviders()

    private fun <F : Fragment> tab(fragment: F): F {
        val main = start(MainActivity::class.java)
        // commitNow attaches the fragment at once, so its binding exists when tab() returns;
        // idle(400) lets it settle.
        main.supportFragmentManager.beginTransaction().add(R.id.fl, fragment).commitNow()
        idle(400)
        return fragment
    }

    @Test
    fun turntableStopsOnAWeightedOptionOfTheChosenTemplate() {
        // Weight "0" gives an option no share of the turntable.
        App.getTemplateDao().insert(Template(0, "去哪", false, false, false,
            mutableListOf(TemplateContent("北京", "0"), TemplateContent("上海", "2"))))
        val decide = tab(DecideFragment())
        val turntable = decide.turntableBinding!!
        assertEquals("去哪", turntable.templateTitle.text.toString())
        assertEquals(listOf("北京", "上海"), turntable.turntablePanView.options)
        assertEquals("???", turntable.resultText.text.toString())

        click(turntable.spinButton)
        idle(2100)
        // 北京 has weight 0, so 上海 is the only possible result and the check is deterministic.
        assertEquals("上海", turntable.resultText.text.toString())
        // After the spin ends the button accepts taps again.
        assertTrue(turntable.spinButton.isClickable)
        click(turntable.resetButton)
        assertEquals("???", turntable.resultText.text.toString())

        // With every weight 0 there is nothing to pick: the turntable stays, ready for another tap.
        App.getTemplateDao().update(App.getTemplateDao().getById(1).copy(
            contents = mutableListOf(TemplateContent("北京", "0"), TemplateContent("上海", "0"))))
        // With every weight 0 the spin picks nothing, so the result keeps its placeholder.
        click(turntable.spinButton)
        idle(2100)
        assertEquals("???", turntable.resultText.text.toString())
        assertTrue(turntable.spinButton.isClickable)
    }

    @Test
    fun tossCountsEachSideItLandsOn() {
        val toss = tab(TossFragment())
        repeat(3) {
            click(toss.binding.tossImage)
            idle(2100)
        }
        // The side is random, so only the total of three and the match with the view model are
        // checked.
        val heads = toss.binding.tvHeadsCount.text.toString().toInt()
        val tails = toss.binding.tvTailsCount.text.toString().toInt()
        assertEquals(3, heads + tails)
        assertEquals(heads, toss.viewModel.headsCount.value)
        // Reset sets both counters back to 0.
        click(toss.binding.resetText)
        assertEquals("0", toss.binding.tvHeadsCount.text.toString())
        assertEquals("0", toss.binding.tvTailsCount.text.toString())
    }

    @Test
    fun wheelScreenRunsTheLuckyPanelAndOpensTheToss() {
        val wheel = start(DecideActivity::class.java)
        val panel = wheel.mDatabind.luckyPanel
        click(wheel.mDatabind.btnLuck)
        assertTrue(panel.running)
        // Runs the spin's time before polling for its stop.
        idle(2000)
        waitFor { !panel.running }
        assertEquals(4, panel.currentIndex)

        click(wheel.mDatabind.btnToss)
        assertEquals(TossActivity::class.java.name, shadowOf(wheel).nextStartedActivity.component!!.className)
    }

    @Test
    fun wheelScreenShowsItsOwnWheelWhoseStartTurnsIt() {
        // On start only the wheel and its three buttons are shown; the lucky panel, start, table
        // and share views are hidden.
        val views = start(DecideActivity::class.java).mDatabind
        assertTrue(views.wsp.isShown && views.btnSwitch.isShown && views.btnToss.isShown && views.btnTouch.isShown)
        assertFalse(views.flLuck.isShown || views.startButton.isShown || views.tablePanView.isShown || views.shareButton.isShown)
        // angle 60, minTimes 3: three whole turns and then on to the slice drawn, 100 ms a slice
        val pan = views.wsp.mWheelSurfPanView
        // Whole turns add up over the spins while the slice offset is not carried over: on the
        // second spin with lastPosition 3 the rotation is 1080 * 2 + 2 * 60 = 2280.
        val stops = (1..10).map {
            click(views.wsp.getChildAt(1))
            idle(2400)
            assertEquals(1080f * it + (pan.lastPosition - 1) * 60f, pan.rotation)
            pan.lastPosition
        }
        // Different slices over ten spins show that the stop is drawn, not fixed.
        assertTrue(stops.toSet().size > 1)
        // The switch swaps the wheel for the lucky panel.
        click(views.btnSwitch)
        assertTrue(views.flLuck.isShown)
        assertFalse(views.wsp.isShown)
    }

    @Test
    fun tossScreenSpinsTheCoinOntoTheChosenSide() {
        val views = start(TossActivity::class.java).mDatabind
        assertFalse(views.tvHeadsCount.isShown || views.tossResetTextView.isShown)
        // the tap starts the spin; Robolectric draws it to its end at the next frame
        views.toss.performClick()
        assertNotNull(views.toss.animation)
        idle()
        // The level shows the other value than result: result 1 gives level 0, any other result
        // gives 1.
        assertEquals(if (views.toss.result == 1) 0 else 1, views.toss.drawable.level)
    }
}
