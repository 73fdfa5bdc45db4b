/*
 * Drives each decision game mode through Robolectric: the spinning wheel, shake, flip cards and
 * lucky-draw lot. It also covers the game-type picker and the feedback screen. Each test first
 * seeds a Decide row through DecideRepo and stores a mode number under "template_game_type". It
 * then launches the row the way the decide list does and follows the activity that launch starts.
 * Sensor input goes through the shadow SensorManager, while sound and vibration are read back from
 * the shadows of SoundPlayer.pool and the Vibrator service. setUp must run before any test,
 * because it installs the providers and registers the accelerometer that the shake modes listen
 * to.
 */
package com.evrato.decide

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import android.os.Vibrator
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.settings.AppSettings
import app.settings.SoundPlayer
import app.settings.TemplateLauncher
import com.brivaza.base.ui.activity.WebViewActivity
import com.evrato.decide.AppRobolectric.app
import com.evrato.decide.AppRobolectric.click
import com.evrato.decide.AppRobolectric.idle
import com.evrato.decide.AppRobolectric.start
import com.evrato.decide.AppRobolectric.startNext
import com.evrato.decide.AppRobolectric.waitFor
import com.evrato.decide.db.entity.Decide
import com.evrato.decide.db.entity.DecideContent
import com.evrato.decide.repo.db.DecideRepo
import com.evrato.decide.ui.activity.EditTemplateActivity
import com.evrato.decide.ui.activity.FeedbackActivity
import com.evrato.decide.ui.activity.ShareDecideActivity
import com.evrato.decide.ui.activity.template.DecideActivity
import com.evrato.decide.ui.activity.template.GameTypeListActivity
import com.evrato.decide.ui.activity.template.LuckyDrawActivity
import com.evrato.decide.ui.activity.template.RotateActivity
import com.evrato.decide.ui.activity.template.ShakeActivity
import com.evrato.decide.ui.dialog.DecideResultDialog
import com.evrato.decide.ui.dialog.LuckyDrawDialog
import com.yisheng.decide.R
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GameModesTest {
    /**
     * A getter rather than a stored value, so each use asks the application for the current
     * SensorManager.
     */
    private val sensors get() = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * Created once per test instance; move() builds its events on this same object, so it has to
     * be the one added in setUp.
     */
    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
    private val vibrator get() = shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
    /**
     * Shadow of the pool SoundPlayer holds; the !! in the silent test shows that pool is nullable,
     * and this getter reads it on every call.
     */
    private val sounds get() = shadowOf(SoundPlayer.pool)

    @Before
    fun setUp() {
        // Runs before the sensor is added and before any activity starts.
        AppRobolectric.installProviders()
        // The phone has an accelerometer.
        shadowOf(sensors).addSensor(accelerometer)
    }

    /**
     * Runs the suspend DAO calls synchronously, so a test gets the saved row, with its id, before
     * opening any screen.
     */
    private fun seed(vararg options: Pair<String, Int>): Decide = runBlocking {
        DecideRepo.decideDao.insert(Decide(0, "吃什么", options.map { DecideContent(it.first, it.second) }))
        // Takes the last row getAll returns as the one just inserted, so the id used by later
        // intent checks depends on that ordering.
        DecideRepo.decideDao.getAll().last()
    }

    /** Opens [decide] in game mode [type] as a tap in the decide list does. */
    private fun open(type: Int, decide: Decide): Activity {
        // The mode number decides which activity the launch starts: the casts below give 0 wheel,
        // 1 shake, 2 cards and 3 lucky draw.
        App.kv.encode("template_game_type", type)
        // A bare FragmentActivity acts as the launching screen, because TemplateLauncher only
        // needs something to start from.
        val list = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        TemplateLauncher.launch(list, decide)
        // Returns the activity that the list started, so the caller casts it to the expected mode
        // class.
        return startNext(list)
    }

    private fun openWheel(vararg options: Pair<String, Int>): DecideActivity {
        val wheel = open(0, seed(*options)) as DecideActivity
        // The wheel gets its options after it starts, so this polls until it holds one per seeded
        // option.
        waitFor { wheel.binding.tablePanView.options.size == options.size }
        return wheel
    }

    /** What the accelerometer reports: m/s² on x, y and z (a phone lying still reads 0, 0, 9.8). */
    private fun move(x: Float, y: Float, z: Float) {
        // Each call delivers one reading to every registered listener; the shake tests send a
        // strong reading, then a still one, to finish a shake.
        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(floatArrayOf(x, y, z)).setTimestamp(System.nanoTime()).build()
        )
    }

    private fun resultDialog(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentByTag("result_dialog") as DecideResultDialog?

    private fun settings(audio: Boolean, touch: Boolean) {
        // commit rather than apply, so the values are stored before the screen under test reads
        // them.
        AppSettings.prefs.sp.edit().putBoolean("audio", audio).putBoolean("touch", touch).commit()
    }

    /** The audio system finishes loading [raw]; true when it was then played. */
    private fun loadedAndPlayed(raw: Int): Boolean {
        // Any exception from the notify call is discarded, so the answer rests only on
        // wasResourcePlayed.
        runCatching { sounds.notifyResourceLoaded(raw, true) }
        return sounds.wasResourcePlayed(raw)
    }

    @Test
    fun wheelSpinsToAnOptionAndShowsItWithSoundAndVibration() {
        settings(audio = true, touch = true)
        val wheel = openWheel("面条" to 1, "米饭" to 3)
        assertEquals("吃什么", wheel.binding.titleText.text.toString())

        click(wheel.binding.startButton)
        // 2.5 s of looper time covers the whole spin, so the result and dialog exist afterwards.
        idle(2500)

        val result = wheel.binding.resultText.text.toString()
        assertTrue(result, result in listOf("面条", "米饭"))
        val dialog = resultDialog(wheel)!!
        assertEquals(result, dialog.vb.tvDialogMessage.text.toString())
        assertEquals("吃什么", dialog.vb.tvTitle.text.toString())
        // With audio on, the completion sound plays once it has loaded.
        assertTrue(loadedAndPlayed(R.raw.wheel_complete))
        // With touch on, the vibrator has run for 200 ms.
        assertEquals(200, vibrator.milliseconds)
        // Clickable again after the spin, so a second spin is allowed.
        assertTrue(wheel.binding.startButton.isClickable)

        click(dialog.vb.ivConfirm)
        click(wheel.binding.resetButton)
        // Reset shows the placeholder again.
        assertEquals("???", wheel.binding.resultText.text.toString())
        // The wheel drops the angle it stopped at.
        assertFalse(wheel.binding.tablePanView.animation?.fillAfter ?: false)
    }

    @Test
    fun resultDialogIsSilentAndStillWhenSoundAndVibrationAreOff() {
        settings(audio = false, touch = false)
        val wheel = openWheel("面条" to 1, "米饭" to 3)
        // Forget what earlier tests loaded.
        SoundPlayer.pool!!.setOnLoadCompleteListener(null)
        sounds.clearPlayed()

        click(wheel.binding.startButton)
        idle(2500)

        assertTrue(resultDialog(wheel)!!.isAdded)
        assertFalse(loadedAndPlayed(R.raw.wheel_complete))
        // Both checks matter: milliseconds shows no vibration was requested, and isVibrating shows
        // none is running.
        assertEquals(0, vibrator.milliseconds)
        assertFalse(vibrator.isVibrating)
    }

    @Test
    fun weightedPickFollowsTheWeights() {
        // A weight of 0 counts as 1.
        val wheel = openWheel("甲" to 0, "乙" to 2, "丙" to 7)
        // Weights 0, 2 and 7, with 0 counted as 1, total 10, so the expected shares are 0.1, 0.2
        // and 0.7; at 5000 picks the 0.03 tolerance allows 150 picks either way.
        val counts = (1..5000).groupingBy { wheel.viewModel.pickRandomContent()!!.data.message }.eachCount()
        assertEquals(0.1, counts.getValue("甲") / 5000.0, 0.03)
        assertEquals(0.2, counts.getValue("乙") / 5000.0, 0.03)
        assertEquals(0.7, counts.getValue("丙") / 5000.0, 0.03)

        // With one option every pick must return it, whatever its weight.
        val single = openWheel("只有一个" to 5)
        repeat(50) { assertEquals("只有一个", single.viewModel.pickRandomContent()!!.data.message) }
    }

    @Test
    fun aDecideWithoutOptionsCannotSpin() {
        val wheel = open(0, seed()) as DecideActivity
        // With no options there is nothing to wait on, so the title stands in as the sign that
        // loading finished.
        waitFor { wheel.binding.titleText.text.toString() == "吃什么" }

        click(wheel.binding.startButton)
        idle(2500)

        // The failure toast appears, no dialog opens, and the start button stays usable.
        assertEquals("随机失败", ShadowToast.getTextOfLatestToast())
        assertNull(resultDialog(wheel))
        assertTrue(wheel.binding.startButton.isClickable)
    }

    @Test
    fun eachWheelButtonDoesWhatItsNameSays() {
        val decide = seed("面条" to 1, "米饭" to 3)
        // Opens a fresh wheel for each button, because some buttons finish or cover the screen.
        fun wheel() = (open(0, decide) as DecideActivity).also { w ->
            waitFor { w.binding.tablePanView.options.size == 2 }
        }
        // Clicks the button on a new wheel and returns the intent the wheel started.
        fun opens(button: (DecideActivity) -> View): Intent {
            val w = wheel()
            click(button(w))
            return shadowOf(w).nextStartedActivity
        }

        assertEquals(GameTypeListActivity::class.java.name, opens { it.binding.changeGameButton }.component!!.className)
        val edit = opens { it.binding.editButton }
        assertEquals(EditTemplateActivity::class.java.name, edit.component!!.className)
        // Edit and share pass the decide id, under different extra keys.
        assertEquals(decide.id, edit.getLongExtra("KEY_DECIDE_ID", 0))
        assertEquals(FeedbackActivity::class.java.name, opens { it.binding.helpButton }.component!!.className)
        val share = opens { it.binding.shareButton }
        assertEquals(ShareDecideActivity::class.java.name, share.component!!.className)
        assertEquals(decide.id, share.getLongExtra("DECIDE_ID", 0))

        val w = wheel()
        click(w.binding.titleBackLayout)
        // The back area only finishes the screen.
        assertTrue(w.isFinishing)
    }

    @Test
    fun shakingThePhoneThenHoldingItStillPicksAnOption() {
        val shake = open(1, seed("面条" to 1, "米饭" to 3)) as ShakeActivity
        // The title text shows that the decide has loaded and the listener is live.
        waitFor { shake.binding.shakeTitleTextView.text.toString() == "吃什么" }

        // Still shaking when the animation ends: no result.
        move(15f, 2f, 9.8f)
        // 1.3 s lets the shake animation end; since the last reading was still strong, no result
        // is shown.
        idle(1300)
        assertNull(resultDialog(shake))

        move(15f, 2f, 9.8f)
        // A strong reading followed by a resting one completes the shake, and the same 1.3 s then
        // yields a result.
        move(0f, 0f, 9.8f)
        idle(1300)

        val result = shake.binding.resultTextView.text.toString()
        assertTrue(result, result in listOf("面条", "米饭"))
        val dialog = resultDialog(shake)!!
        assertEquals(result, dialog.vb.tvDialogMessage.text.toString())
        // The dialog title is the mode's name, not the decide's title.
        assertEquals("摇一摇", dialog.vb.tvTitle.text.toString())
    }

    @Test
    fun cardsLieFaceDownFlipOnTapAndResetShuffles() {
        val options = listOf("面条", "米饭", "饺子", "包子")
        // Four options of equal weight, shown as four cards.
        val rotate = open(2, seed(*options.map { it to 1 }.toTypedArray())) as RotateActivity
        val cards = rotate.binding.recyclerView
        waitFor { cards.childCount == 4 }
        fun texts() = (0 until cards.childCount).map { cards.getChildAt(it).findViewById<TextView>(R.id.tv).text.toString() }
        fun cover(i: Int) = cards.getChildAt(i).findViewById<View>(R.id.iv)
        // Cards may be in any order, so only the sorted texts are compared.
        assertEquals(options.sorted(), texts().sorted())
        assertTrue((0..3).all { cover(it).visibility == View.VISIBLE })

        // Tapping the third card removes only its cover.
        click(cards.getChildAt(2))
        idle(500)
        assertEquals(View.GONE, cover(2).visibility)
        assertTrue(listOf(0, 1, 3).all { cover(it).visibility == View.VISIBLE })

        val before = texts()
        var shuffled = false
        // A shuffle of four cards can give back the same order, one time in 24, so reset is tried
        // up to 30 times until the order changes.
        repeat(30) {
            if (!shuffled) {
                click(rotate.binding.titleResetLayout)
                // Waits until every cover is back before reading the new order.
                waitFor { (0..3).all { cover(it).visibility == View.VISIBLE } }
                shuffled = texts() != before
            }
        }
        assertTrue(shuffled)
    }

    @Test
    fun aStrongShakeDrawsALotShownAsTheNthLot() {
        settings(audio = true, touch = true)
        val options = listOf("面条", "米饭")
        val draw = open(3, seed("面条" to 1, "米饭" to 3)) as LuckyDrawActivity
        waitFor { draw.binding.shakeTitleText.text.toString() == "吃什么" }

        // Only a shake on all three axes draws.
        move(15f, 15f, 2f)
        assertFalse(draw.isTurning)

        // Strong on all three axes, then still, completes the draw shake.
        move(15f, 15f, 15f)
        move(0f, 0f, 9.8f)
        waitFor { draw.supportFragmentManager.fragments.any { it is LuckyDrawDialog } }
        idle()
        val dialog = draw.supportFragmentManager.fragments.filterIsInstance<LuckyDrawDialog>().single()
        val view = dialog.requireView()
        val message = view.findViewById<TextView>(R.id.tv_lucky_message).text.toString()
        // The lot number follows the option's position in the seeded list: 面条 is the first lot and
        // 米饭 the second.
        val lot = listOf("第一签", "第二签")[options.indexOf(message)]
        assertEquals(lot, view.findViewById<TextView>(R.id.tv_dialog_message).text.toString())
        // The same audio and touch settings as the wheel give the draw sound and a 200 ms
        // vibration.
        assertTrue(loadedAndPlayed(R.raw.lucky_draw))
        assertEquals(200, vibrator.milliseconds)

        // Closing lets the next shake draw again.
        click(view.findViewById(R.id.iv_close))
        // Closing removes the dialog and clears isTurning.
        assertFalse(dialog.isAdded)
        assertFalse(draw.isTurning)
    }

    @Test
    fun aDrawWithoutOptionsSaysItFailed() {
        val draw = open(3, seed()) as LuckyDrawActivity
        waitFor { draw.binding.shakeTitleText.text.toString() == "吃什么" }

        move(15f, 15f, 15f)
        move(0f, 0f, 9.8f)
        // The toast is polled for, because the draw shows it after the shake rather than at once.
        waitFor { ShadowToast.getTextOfLatestToast() == "随机失败" }
        assertTrue(draw.supportFragmentManager.fragments.none { it is LuckyDrawDialog })
        // The next shake may draw again.
        assertFalse(draw.isTurning)
    }

    @Test
    fun luckyDrawButtons() {
        val decide = seed("面条" to 1, "米饭" to 3)
        var draw = open(3, decide) as LuckyDrawActivity
        // Changing the game opens the picker and finishes this screen.
        click(draw.binding.changeGameButton)
        assertEquals(GameTypeListActivity::class.java.name, shadowOf(draw).nextStartedActivity.component!!.className)
        assertTrue(draw.isFinishing)

        draw = open(3, decide) as LuckyDrawActivity
        click(draw.binding.editButton)
        val edit = shadowOf(draw).nextStartedActivity
        assertEquals(EditTemplateActivity::class.java.name, edit.component!!.className)
        assertEquals(decide.id, edit.getLongExtra("KEY_DECIDE_ID", 0))
        // Editing opens the editor but keeps this screen.
        assertFalse(draw.isFinishing)

        click(draw.binding.titleBackLayout)
        // Back starts nothing and only finishes.
        assertNull(shadowOf(draw).nextStartedActivity)
        assertTrue(draw.isFinishing)
    }

    @Test
    fun lotNumbersReadAsChineseNumerals() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Position p is lot p + 1 in Chinese numerals: 104 becomes 105, read as 一百零五, and 1009
        // becomes 1010, read as 一千零一十.
        mapOf(0 to "第一签", 9 to "第十签", 10 to "第十一签", 19 to "第二十签", 99 to "第一百签", 104 to "第一百零五签",
            1000 to "第一千零一签", 1009 to "第一千零一十签").forEach { (position, lot) ->
            val dialog = LuckyDrawDialog()
            // Arguments are set directly, so the dialog is tested without a shake.
            dialog.arguments = Bundle().apply { putString("MESSAGE", "米饭"); putInt("POSITION", position) }
            dialog.show(host.supportFragmentManager, null)
            idle()
            assertEquals(lot, dialog.requireView().findViewById<TextView>(R.id.tv_dialog_message).text.toString())
            // Dismissing before the next case keeps each view lookup on a single dialog.
            dialog.dismiss()
        }
    }

    @Test
    fun choosingAGameModeStoresItAndReopensTheDecideInThatMode() {
        val wheel = openWheel("面条" to 1, "米饭" to 3)
        click(wheel.binding.changeGameButton)
        var list = startNext(wheel) as GameTypeListActivity
        // The stored type is still 0 from openWheel, so the wheel's radio starts checked.
        assertTrue(list.binding.decideRadio.isChecked)

        // Map entries keep their insertion order, which the index into listOf(1, 2, 3, 0) depends
        // on.
        mapOf(
            { l: GameTypeListActivity -> l.binding.shakeRadio } to ShakeActivity::class.java,
            { l: GameTypeListActivity -> l.binding.rotateRadio } to RotateActivity::class.java,
            { l: GameTypeListActivity -> l.binding.luckyDrawRadio } to LuckyDrawActivity::class.java,
            { l: GameTypeListActivity -> l.binding.decideRadio } to DecideActivity::class.java,
        ).entries.forEachIndexed { i, (radio, game) ->
            list = start(GameTypeListActivity::class.java)
            click(radio(list))
            // A tap stores the mode's number, starts that mode's activity and finishes the picker.
            assertEquals(listOf(1, 2, 3, 0)[i], App.kv.decodeInt("template_game_type", -1))
            assertEquals(game.name, shadowOf(list).nextStartedActivity.component!!.className)
            assertTrue(list.isFinishing)
        }

        // Back reopens the decide in the stored mode.
        App.kv.encode("template_game_type", 2)
        list = start(GameTypeListActivity::class.java)
        // The picker checks the radio for the stored mode, here 2 for the cards.
        assertTrue(list.binding.rotateRadio.isChecked)
        // Back reopens the decide in the stored mode rather than only closing.
        list.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(RotateActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
        assertTrue(list.isFinishing)
    }

    @Test
    fun feedbackOpensTheCommunityTheMarketAndTheQqGroup() {
        val wheel = openWheel("面条" to 1, "米饭" to 3)
        click(wheel.binding.helpButton)
        val feedback = startNext(wheel) as FeedbackActivity

        click(feedback.binding.communityButton)
        val community = shadowOf(feedback).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, community.component!!.className)
        assertEquals("https://support.qq.com/product/PRODUCT_ID", community.getStringExtra("url"))
        // Started from the screen itself, it stays in the app's task.
        assertEquals(0, community.flags and Intent.FLAG_ACTIVITY_NEW_TASK)

        // A market app is installed.
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${app.packageName}"))
        // Registers an app for the market intent, so the comment button finds a handler to start.
        shadowOf(app.packageManager).addResolveInfoForIntent(market, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.market"; name = "com.market.Details" }
        })
        click(feedback.binding.commentButton)
        // Only the data Uri is compared, so the test does not depend on which activity resolves
        // it.
        assertEquals(market.data, shadowOf(feedback).nextStartedActivity.data)

        assertEquals("点击加群或长按复制群号：123456789", feedback.binding.qqInfoText.text.toString())
        click(feedback.binding.qqGroupButton)
        val join = shadowOf(feedback).nextStartedActivity
        // A tap opens a join Uri that ends with the group number.
        assertTrue(join.dataString, join.dataString!!.endsWith("uin=123456789"))

        // A long press copies the group number and confirms with a toast.
        feedback.binding.qqGroupButton.performLongClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("123456789", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("qq群号已复制到粘贴板", ShadowToast.getTextOfLatestToast())
    }
}
