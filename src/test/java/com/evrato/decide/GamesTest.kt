/*
 * Plays the games of the main screen's 游戏 tab under Robolectric: dice, coin toss, finger pick and
 * 博饼. Each test opens MainActivity, selects that tab, taps one tile and follows the activity it
 * starts. Die faces are recognised by comparing a drawable's constantState with the six face
 * mipmaps. Touches come from Fingers, which sends real multi-pointer MotionEvents through the
 * window. The 博饼 tests compare every roll's toast with category(), which ranks the six dice in the
 * same order as names. Native graphics and the 360×640 dp xhdpi screen (720×1280 px) let the
 * finger test draw the pick view to a bitmap and read pixels at the touch points.
 */
package com.evrato.decide

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.settings.AppSettings
import com.evrato.decide.AppRobolectric.app
import com.evrato.decide.AppRobolectric.click
import com.evrato.decide.AppRobolectric.idle
import com.evrato.decide.AppRobolectric.start
import com.evrato.decide.AppRobolectric.startNext
import com.evrato.decide.AppRobolectric.waitFor
import com.evrato.decide.databinding.FragmentGameListBinding
import com.evrato.decide.ui.activity.BoBingRuleActivity
import com.evrato.decide.ui.activity.BobingActivity
import com.evrato.decide.ui.activity.MainActivity
import com.evrato.decide.ui.activity.game.DiceActivity
import com.evrato.decide.ui.activity.game.TossActivity
import com.evrato.decide.ui.activity.game.TouchActivity
import com.evrato.decide.ui.fragment.BoBingFragment
import com.evrato.decide.ui.fragment.GameListFragment
import com.yisheng.decide.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The games of the 游戏 tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GamesTest {
    /**
     * Runs before each test, because every test starts MainActivity.
     */
    @Before
    fun setUp() = AppRobolectric.installProviders()

    /** Opens the 游戏 tab of the main screen and taps one of its tiles. */
    private fun openGame(tile: (FragmentGameListBinding) -> View): Activity {
        val main = start(MainActivity::class.java)
        val tabs = main.binding.bottomNavigationView
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }
            .single { it.customView!!.findViewById<TextView>(R.id.tv_tab).text == "游戏" }.select()
        // Lets the tab's fragment attach, so the next line finds GameListFragment.
        idle()
        click(tile(main.supportFragmentManager.fragments.filterIsInstance<GameListFragment>().single().binding))
        // Returns the game activity that MainActivity started.
        return startNext(main)
    }

    /**
     * Lazy, so the drawables are loaded only after Robolectric has set up the application.
     */
    private val faces by lazy {
        listOf(R.mipmap.dice1, R.mipmap.dice2, R.mipmap.dice3, R.mipmap.dice4, R.mipmap.dice5, R.mipmap.dice6)
            .map { app.getDrawable(it)!!.constantState }
    }

    /** The pips a die shows, 0 for anything else (the rolling frames). */
    private fun face(view: ImageView) = faces.indexOf(view.drawable?.constantState) + 1

    @Test
    fun diceShowAsManyFacesAsChosen() {
        val dice = openGame { it.clDice } as DiceActivity
        val b = dice.binding
        // Choosing three dice leaves three of the five die views visible.
        click(b.diceGroup.findViewById(R.id.rb_dice_3))
        val shown = listOf(b.ivDice1, b.ivDice2, b.ivDice3, b.ivDice4, b.ivDice5).filter { it.visibility == View.VISIBLE }
        assertEquals(3, shown.size)

        // Checked before idling: under Robolectric the dice's animators move the clock on.
        b.startButton.performClick()
        assertTrue(shown.all { it.drawable is AnimationDrawable })
        idle(1600)
        // After 1.6 s each visible die has stopped on a face from 1 to 6 and rolling is off.
        assertTrue(shown.map { face(it) }.toString(), shown.all { face(it) in 1..6 })
        assertFalse(dice.rolling)
    }

    @Test
    fun tossTalliesAddUpToTheTossesAndReset() {
        val toss = openGame { it.clToss } as TossActivity
        val b = toss.binding
        // Reads both counters as integers.
        fun tally() = b.tvHeadsCount.text.toString().toInt() to b.tvTailsCount.text.toString().toInt()
        repeat(4) { n ->
            val (heads, tails) = tally()
            click(b.tossImageView)
            // 2.1 s covers one toss animation.
            idle(2100)
            val (heads2, tails2) = tally()
            // After toss n + 1 the two counters add up to n + 1.
            assertEquals(n + 1, heads2 + tails2)
            // The coin shows the side that was counted: heads yellow, tails grey.
            val side = (b.tossImageView.drawable.current as GradientDrawable).color!!.defaultColor
            assertEquals(if (heads2 > heads) 0xFFFFC107.toInt() else 0xFF90A4AE.toInt(), side)
            // Exactly one counter moves on each toss.
            assertEquals(heads2 > heads, tails2 == tails)
        }
        click(b.tossResetTextView)
        // Reset sets both counters to 0.
        assertEquals(0 to 0, tally())
    }

    /** Fingers on the screen, as the window gets them: pointer i is at [points] i. */
    private class Fingers(val activity: Activity) {
        /**
         * Pointer i has id i and sits at points[i]; only the last finger is added or removed, so
         * the ids stay 0 to size − 1.
         */
        val points = mutableListOf<Pair<Float, Float>>()
        /**
         * One downTime shared by every event of the gesture.
         */
        private val downTime = SystemClock.uptimeMillis()

        fun send(action: Int, index: Int = 0) {
            val props = points.indices.map { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            val coords = points.map { (x, y) -> MotionEvent.PointerCoords().apply { this.x = x; this.y = y; pressure = 1f; size = 1f } }
            // The action carries the changing pointer's index in its pointer-index bits, as
            // ACTION_POINTER_DOWN and ACTION_POINTER_UP require.
            val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(),
                action or (index shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), points.size,
                props.toTypedArray(), coords.toTypedArray(), 0, 0, 1f, 1f, 0, 0, 0, 0)
            activity.dispatchTouchEvent(event)
            // The event is dispatched synchronously, so it is recycled right away.
            event.recycle()
            // Idles so the view's reaction is visible before the next assertion.
            idle()
        }

        fun down(x: Float, y: Float) {
            points += x to y
            // The first finger sends ACTION_DOWN and each later one ACTION_POINTER_DOWN, for the
            // index just added.
            send(if (points.size == 1) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_POINTER_DOWN, points.size - 1)
        }

        fun upLast() {
            // Sent before the point is removed, so the lifting pointer is still in the event.
            send(if (points.size == 1) MotionEvent.ACTION_UP else MotionEvent.ACTION_POINTER_UP, points.size - 1)
            points.removeAt(points.size - 1)
        }
    }

    @Test
    fun fingerPickRefusesToStartWithOneFinger() {
        val touch = openGame { it.clTouch } as TouchActivity
        val b = touch.binding
        val fingers = Fingers(touch)
        assertEquals("请放好手指准备", b.startTouchTextView.text)

        fingers.down(180f, 400f)
        // With one finger down the prompt asks for a second.
        assertEquals("至少需要两个手指", b.startTouchTextView.text)
        click(b.startTouchTextView)
        assertEquals("至少需要两个手指", ShadowToast.getTextOfLatestToast())
        assertFalse(b.touchView.drawing)

        // A second finger that comes and goes leaves one again.
        fingers.down(540f, 400f)
        // With two fingers down the prompt offers to start.
        assertEquals("点我开始", b.startTouchTextView.text)
        fingers.upLast()
        assertEquals("至少需要两个手指", b.startTouchTextView.text)
        // Clears the earlier toast, so the next check can only pass if tapping with one finger
        // shows the toast again.
        ShadowToast.reset()
        click(b.startTouchTextView)
        assertEquals("至少需要两个手指", ShadowToast.getTextOfLatestToast())
        assertFalse(b.touchView.drawing)
        assertEquals(View.VISIBLE, b.hintView.visibility)
        // Lifts the last finger, so no pointer is left down after the test.
        fingers.upLast()
    }

    @Test
    fun fingerPickChoosesOneOfTheFingersDown() {
        val touch = openGame { it.clTouch } as TouchActivity
        val b = touch.binding
        val fingers = Fingers(touch)
        // Three fingers, at the 720×1280 px positions (180, 400), (540, 400) and (360, 900), all
        // inside the pick view.
        listOf(180f to 400f, 540f to 400f, 360f to 900f).forEach { (x, y) -> fingers.down(x, y) }
        assertEquals("点我开始", b.startTouchTextView.text)

        click(b.startTouchTextView)
        assertEquals(View.GONE, b.hintView.visibility)
        // The pick ticks on its own thread for about 5.5 s, then shows the hint again.
        waitFor(15_000) { b.hintView.visibility == View.VISIBLE }
        // Idles so the final state is drawn.
        idle()

        // The chosen finger's marker stays bright, the others are dimmed.
        val view = b.touchView
        // Needs native graphics; the view is drawn to a bitmap so its pixels can be read.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Turns window coordinates into the view's own pixels.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val alphas = fingers.points.map { (x, y) -> Color.alpha(bitmap.getPixel((x - at[0]).toInt(), (y - at[1]).toInt())) }
        // Sorted, so the chosen finger can be any of the three: one pixel of alpha 0xFF and two of
        // 0x4D.
        assertEquals(alphas.toString(), listOf(0x4D, 0x4D, 0xFF), alphas.sorted())

        repeat(3) { fingers.upLast() }
        // With every finger up the prompt returns to its first text and drawing stops.
        assertEquals("请放好手指准备", b.startTouchTextView.text)
        assertFalse(b.touchView.drawing)
    }

    private fun openBoBing(): Pair<BobingActivity, BoBingFragment> {
        val activity = openGame { it.clBobing } as BobingActivity
        // The game is a BoBingFragment inside BobingActivity; the test needs both.
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<BoBingFragment>().single()
    }

    @Test
    fun boBingRollsSixDiceAndItsRulesListTheCategories() {
        // With quick stop off the roll animates.
        AppSettings.prefs.sp.edit().putBoolean("quick_stop", false).commit()
        val (activity, fragment) = openBoBing()
        val b = fragment.binding
        // Outside the main screen the title shows a back arrow, not the settings icon.
        assertEquals(app.getDrawable(R.mipmap.ic_title_back)!!.constantState, b.titleSettingImage.drawable.constantState)

        ShadowToast.reset()
        click(b.startBobingButton)
        // At 2.8 s the dice are still animating; 0.3 s more shows their faces.
        idle(2800)
        assertTrue(fragment.diceViews.all { it.drawable is AnimationDrawable })
        idle(300)
        val dice = fragment.diceViews.map { face(it) }
        // The toast names the category the test computes from the faces, or none when the roll
        // scores nothing.
        assertEquals(dice.toString(), category(dice), ShadowToast.getTextOfLatestToast())

        click(b.ruleTitleText)
        val rules = startNext(activity) as BoBingRuleActivity
        val rows = (0 until rules.binding.containerRule.childCount).map { rules.binding.containerRule.getChildAt(it) }
        // The rules list one row per category, in the order of names.
        assertEquals(names, rows.map { it.findViewById<TextView>(R.id.tv_bobing_title).text.toString() })
        // Each row shows its dice, e.g. 状元插金花 four 4s and two 1s.
        val icons = listOf(R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5, R.id.iv_6)
        // Row 2 is 状元插金花.
        assertEquals(listOf(4, 4, 4, 4, 1, 1), icons.map { face(rows[2].findViewById(it)) })
        click(rules.binding.backButton)
        assertTrue(rules.isFinishing)

        click(b.titleSettingImage)
        // Outside the main screen the title icon finishes the activity.
        assertTrue(activity.isFinishing)
    }

    /**
     * Categories from best to worst, matching both the rules rows and category()'s order of
     * checks.
     */
    private val names = listOf("六抔红", "六抔黑(关灯)", "状元插金花", "五皇", "五子登科", "状元", "对堂", "三红", "四进", "二举", "一秀")
    /**
     * The categories that can become the best result, best first; a lower index is better.
     */
    private val bonus = listOf("六抔红", "状元插金花", "五皇", "五子登科", "状元")

    /** The 博饼 category of six dice, by the app's order of [names]; null for none. */
    private fun category(dice: List<Int>): String? {
        // Counts each face, e.g. [4, 4, 2, 2, 2, 2] gives {4=2, 2=4}.
        val counts = dice.groupingBy { it }.eachCount()
        val fours = counts[4] ?: 0
        val most = counts.values.max()
        // Order matters: 状元插金花 must come before fours == 4, and the straight check (all six faces,
        // so counts.size == 6) before the lower ones. [4, 4, 2, 2, 2, 2] has fours = 2 but most =
        // 4, so it is 四进, not 二举.
        return when {
            fours == 6 -> "六抔红"
            most == 6 -> "六抔黑(关灯)"
            fours == 4 && counts[1] == 2 -> "状元插金花"
            fours == 5 -> "五皇"
            most == 5 -> "五子登科"
            fours == 4 -> "状元"
            counts.size == 6 -> "对堂"
            fours == 3 -> "三红"
            most == 4 -> "四进"
            fours == 2 -> "二举"
            fours == 1 -> "一秀"
            else -> null
        }
    }

    @Test
    fun boBingNamesTheCategoryOfEveryRollAndKeepsTheBest() {
        // With quick stop on, a roll finishes without waiting, so idle(0) is enough.
        AppSettings.prefs.sp.edit().putBoolean("quick_stop", true).commit()
        val (_, fragment) = openBoBing()
        val b = fragment.binding
        var best: String? = null
        val seen = mutableSetOf<String?>()
        // Quick stop rolls at once; enough rolls to meet every category but the six-of-a-kind ones.
        repeat(6000) {
            ShadowToast.reset()
            b.startBobingButton.performClick()
            // Runs only what is due now.
            idle(0)
            val dice = fragment.diceViews.map { face(it) }
            val named = category(dice)
            assertEquals(dice.toString(), named, ShadowToast.getTextOfLatestToast())
            seen += named
            // best changes only on a category in bonus that ranks above the current one.
            if (named in bonus && (best == null || bonus.indexOf(named) < bonus.indexOf(best))) best = named
            // Until a bonus category has been rolled the best shows 暂无.
            assertEquals(best ?: "暂无", b.bestValueText.text.toString())
        }
        // drop(4) leaves out the first four categories of names; the remaining ones and the
        // no-category case must all have appeared over 6000 rolls.
        assertTrue(seen.toString(), seen.containsAll(names.drop(4) + null))

        click(b.resetTitleText)
        assertEquals("暂无", b.bestValueText.text.toString())
        // Reset also clears the view model's best result, not only the text.
        assertNull(fragment.viewModel.bestResult)
        // Sets quick stop back to false, as the other 博饼 test uses.
        AppSettings.prefs.sp.edit().putBoolean("quick_stop", false).commit()
    }
}
