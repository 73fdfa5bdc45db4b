/*
 * Robolectric tests of the 随机数 tab: drawing with and without quick stop, the sort and text-size
 * options, the options panel, copying, the separator picker with the include and exclude lists,
 * the refusal messages and the list parser. openTab saves the separator, starts MainActivity,
 * selects the tab by its label and returns the single RandomFragment. quickStop saves the flag
 * that decides whether results appear at once or only after a spinning phase. Both preferences are
 * written before openTab, so the fragment sees them when it is created. fill sets the inputs,
 * btnStartRandom draws, and shown() lays out the result list so that numbers() can read its rows.
 */
package com.evrato.decide

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.settings.AppSettings
import com.evrato.decide.AppRobolectric.click
import com.evrato.decide.AppRobolectric.idle
import com.evrato.decide.AppRobolectric.start
import com.evrato.decide.AppRobolectric.waitFor
import com.evrato.decide.databinding.FragmentRandomBinding
import com.evrato.decide.ui.activity.MainActivity
import com.evrato.decide.ui.fragment.RandomFragment
import com.yisheng.decide.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The 随机数 tab of the main screen. */
@RunWith(RobolectricTestRunner::class)
class RandomTabTest {
    /**
     * Runs before every test, so the providers are in place before the tab is opened.
     */
    @Before
    fun setUp() = AppRobolectric.installProviders()

    /** Opens the main screen and taps its 随机数 tab, as a user does; [split] is the saved separator. */
    private fun openTab(split: String = ","): RandomFragment {
        // Committed synchronously so the fragment created by the start below reads this separator.
        AppSettings.prefs.sp.edit().putString("random_split", split).commit()
        val main = start(MainActivity::class.java)
        val tabs = main.binding.bottomNavigationView
        // single() fails if no tab, or more than one tab, carries the label 随机数.
        val tab = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }
            .single { it.customView!!.findViewById<TextView>(R.id.tv_tab).text == "随机数" }
        tab.select()
        idle()
        // Assumes exactly one RandomFragment is attached; a second MainActivity start in the same
        // test would make single() throw.
        return main.supportFragmentManager.fragments.filterIsInstance<RandomFragment>().single()
    }

    private fun quickStop(on: Boolean) = AppSettings.prefs.sp.edit().putBoolean("quick_stop", on).commit()

    /**
     * Every field is set, and include and exclude default to empty, so text left by an earlier
     * call is cleared.
     */
    private fun FragmentRandomBinding.fill(start: String, end: String, num: String, include: String = "", exclude: String = "") {
        etStart.setText(start)
        etEnd.setText(end)
        etNum.setText(num)
        etInclude.setText(include)
        etExclude.setText(exclude)
    }

    /** The texts the result grid shows. */
    private fun FragmentRandomBinding.shown(): List<TextView> {
        // Measuring and laying out the RecyclerView at a fixed 1000 × 4000 px makes it bind its
        // rows; only the rows that fit in that area become children and are returned.
        rlv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rlv.layout(0, 0, 1000, 4000)
        // Expects every row to hold a tv_message view.
        return (0 until rlv.childCount).map { rlv.getChildAt(it).findViewById(R.id.tv_message) }
    }

    /**
     * toInt() throws if a row shows anything other than an integer.
     */
    private fun FragmentRandomBinding.numbers() = shown().map { it.text.toString().toInt() }

    /**
     * Null when the clipboard holds nothing.
     */
    private fun clipboard() = (AppRobolectric.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip?.getItemAt(0)?.text?.toString()

    @Test
    fun quickStopDrawsDistinctNumbersInTheChosenOrderAndSizeAndCopiesThem() {
        quickStop(true)
        val fragment = openTab()
        val b = fragment.binding
        // The options panel shows on the first visit; large text, ascending.
        assertEquals(View.VISIBLE, b.clRandomMore.visibility)
        click(b.rbRandomText3)
        click(b.rbRandomSort3)
        b.fill("1", "10", "5")
        // Repeats are off, so the five numbers drawn from 1..10 must all differ.
        b.swRepeat.isChecked = false
        click(b.btnStartRandom)

        // A draw hides the options panel.
        assertEquals(View.GONE, b.clRandomMore.visibility)
        assertEquals(3, (b.rlv.layoutManager as GridLayoutManager).spanCount)
        val items = b.shown()
        val numbers = b.numbers()
        assertEquals(5, numbers.toSet().size)
        assertTrue(numbers.all { it in 1..10 })
        assertEquals(numbers.sorted(), numbers)
        // The expected size is 24 sp turned into pixels with the display density, because
        // TextView.textSize is in pixels.
        val px24 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24f, b.root.resources.displayMetrics)
        assertTrue(items.all { it.textSize == px24 })

        click(b.flTitleCopy)
        // openTab saved "," as the separator, so the copied text joins the numbers with commas.
        assertEquals(numbers.joinToString(","), clipboard())
        assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast())

        // The arrow opens and closes the options panel over the results; once used, the panel
        // stays closed on the next start, which shows the saved option again.
        click(b.ivOptionMore)
        assertEquals(View.VISIBLE, b.clRandomMore.visibility)
        assertEquals(View.GONE, b.rlv.visibility)
        click(b.ivOptionMore)
        assertEquals(View.GONE, b.clRandomMore.visibility)
        assertEquals(View.VISIBLE, b.rlv.visibility)
        // A fresh start of the tab still shows the saved count "5".
        val again = openTab().binding
        assertEquals(View.GONE, again.clRandomMore.visibility)
        assertEquals("5", again.etNum.text.toString())
    }

    @Test
    fun withoutQuickStopTheNumbersTickThenSettleDescending() {
        quickStop(false)
        val fragment = openTab()
        val b = fragment.binding
        click(b.rbRandomSort2)
        b.fill("1", "10", "5")
        click(b.btnStartRandom)

        // With quick stop off, the draw is still spinning right after the click: the start button
        // is blocked, and copying is refused with a toast.
        assertTrue(fragment.isSpinning)
        assertFalse(b.btnStartRandom.isClickable)
        click(b.flTitleCopy)
        assertEquals("请先生成随机数", ShadowToast.getTextOfLatestToast())
        // waitFor polls until spinning ends, and idle(500) advances the clock further before the
        // start button is checked again.
        waitFor { !fragment.isSpinning }
        idle(500)
        assertTrue(b.btnStartRandom.isClickable)
        val numbers = b.numbers()
        assertEquals(5, numbers.toSet().size)
        assertTrue(numbers.all { it in 1..10 })
        // rbRandomSort2 gives a descending order here.
        assertEquals(numbers.sortedDescending(), numbers)
    }

    @Test
    fun includeAndExcludeListsAreHonouredWithEachSeparator() {
        quickStop(true)
        val b = openTab().binding
        // Within 1..10, the exclude list leaves the pool 2, 4, 8, 9 and 10; three draws must hold
        // 2 and 4 plus one of 8, 9 or 10.
        b.fill("1", "10", "3", include = "2,4", exclude = "1,3,5,6,7")
        // Labels follow the order of the items in the separator dialog, since item i is clicked
        // for label i.
        val labels = listOf(",", "=", "*", "|", "/", "空格")
        labels.forEachIndexed { i, label ->
            click(b.spSplit)
            val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
            shadowOf(dialog).clickOnItem(i)
            idle()
            // The label 空格 stands for a single space character.
            val sep = if (label == "空格") " " else label
            assertEquals(label, b.spSplit.text.toString())
            // The lists take the new separator in place of the old one.
            assertEquals("2${sep}4", b.etInclude.text.toString())
            click(b.btnStartRandom)
            val numbers = b.numbers()
            assertEquals("separator $label", 3, numbers.size)
            assertTrue(numbers.containsAll(listOf(2, 4)))
            assertTrue(numbers.all { it in listOf(2, 4, 8, 9, 10) })
            click(b.flTitleCopy)
            // The copy uses whichever separator is currently chosen.
            assertEquals(numbers.joinToString(sep), clipboard())
        }
        // The add-separator button puts the current separator after a number, and only there.
        b.etExclude.setText("1")
        click(b.btnExcludeSplit)
        assertEquals("1 ", b.etExclude.text.toString())
        click(b.btnExcludeClear)
        assertEquals("", b.etExclude.text.toString())
        // On an empty field nothing is added, and a toast asks for a number first.
        click(b.btnExcludeSplit)
        assertEquals("该按钮是为了方便在数字后边拼接分割符的，请先输入数字", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun badInputIsRefusedWithTheCodesMessagesAndRepeatFillsASmallRange() {
        quickStop(true)
        val b = openTab().binding
        // A refused draw shows the given toast and leaves the result grid empty.
        fun refused(message: String) {
            click(b.btnStartRandom)
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            assertTrue(b.shown().isEmpty())
        }
        // Refused because the start is greater than the end.
        b.fill("10", "1", "5")
        refused("范围起始值必须小于结束值")
        // Refused because with repeats off, 1..3 holds only three numbers for five draws.
        b.fill("1", "3", "5")
        b.swRepeat.isChecked = false
        refused("可随机数字不足，请检查设定")
        b.fill("1", "10", "0")
        refused("随机的数量必须大于0")
        // An empty start value is refused with a message naming the Int bounds.
        b.fill("", "10", "3")
        refused("起始值必须为>${Int.MIN_VALUE}且 <${Int.MAX_VALUE}的整数")
        // Refused because ";" is not the saved separator.
        b.fill("1", "10", "3", include = "2;4")
        refused("包含数据格式错误，请检查分隔符与设置的分隔符一致")
        b.fill("1", "10", "3", include = "2", exclude = "2")
        refused("同一个数字不可以既包含又排除")

        // With repeats on, five draws from three numbers are allowed.
        b.fill("1", "3", "5")
        b.swRepeat.isChecked = true
        click(b.btnStartRandom)
        val numbers = b.numbers()
        assertEquals(5, numbers.size)
        assertTrue(numbers.all { it in 1..3 })
    }

    @Test
    fun drawUsesTheIncludeListAloneWhenItIsEnoughAndTheRangeWhenTooLargeToList() {
        quickStop(true)
        val b = openTab().binding
        b.swRepeat.isChecked = false
        // The include list has six numbers for three draws, so all draws come from it.
        b.fill("1", "10", "3", include = "1,2,3,4,5,6")
        click(b.btnStartRandom)
        assertTrue(b.numbers().all { it in 1..6 })
        assertEquals(3, b.numbers().toSet().size)

        // The range holds 100001 values with 0 excluded; the check asks for four distinct values
        // in range and none equal to 0.
        b.fill("-50000", "50000", "4", exclude = "0")
        click(b.btnStartRandom)
        val numbers = b.numbers()
        assertEquals(4, numbers.toSet().size)
        assertTrue(numbers.all { it in -50000..50000 && it != 0 })
    }

    @Test
    fun listsParseWithTheChosenSeparator() {
        // The parser reads the saved separator on each call, which is why changing the preference
        // between calls changes its results.
        val parse = RandomFragment.strListInputConvert
        AppSettings.prefs.sp.edit().putString("random_split", ",").commit()
        // A full-width comma and spaces are accepted, empty pieces dropped.
        assertEquals(listOf(1, 2, -3), parse(" 1，2, -3 "))
        assertEquals(listOf(1, 2), parse("1,,2,"))
        assertEquals(emptyList<Int>(), parse("  "))
        assertNull(parse("1,a"))
        // "|" is not the saved separator, so the whole input is refused with null.
        assertNull(parse("1|2"))
        AppSettings.prefs.sp.edit().putString("random_split", "|").commit()
        assertEquals(listOf(1, 2), parse("1 | 2"))
        AppSettings.prefs.sp.edit().putString("random_split", " ").commit()
        // With the space separator, runs of spaces and a tab each split once.
        assertEquals(listOf(1, 2, 3), parse("1  2\t3"))
        // A comma is no longer accepted once the separator is a space.
        assertNull(parse("1,2"))
    }
}
