/*
 * Drives the decide screens under Robolectric the way a user would: list, create from blank or
 * preset, edit, delete and share codes. Helpers read the database straight through the DAO, reach
 * list rows by scrolling a RecyclerView and enter text through InputCodeDialog. Screens a test
 * asked for are launched with startNext. Each click is followed by an idle, so views have updated
 * before they are asserted.
 */
package com.evrato.decide

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.base.ui.adapter.RVSimpleAdapter
import com.brivaza.base.ui.adapter.VBHolder
import com.brivaza.base.ui.dialogs.ConfirmDialog
import com.evrato.decide.AppRobolectric.click
import com.evrato.decide.AppRobolectric.idle
import com.evrato.decide.AppRobolectric.start
import com.evrato.decide.AppRobolectric.startNext
import com.evrato.decide.AppRobolectric.waitFor
import com.evrato.decide.bean.TemplateJsonBean
import com.evrato.decide.databinding.ItemHomeTemplateBinding
import com.evrato.decide.databinding.ItemTemplateEditContentBinding
import com.evrato.decide.db.entity.Decide
import com.evrato.decide.db.entity.DecideContent
import com.evrato.decide.db.entity.RelyType
import com.evrato.decide.repo.db.DecideRepo
import com.evrato.decide.ui.activity.CreateDecideActivity
import com.evrato.decide.ui.activity.EditTemplateActivity
import com.evrato.decide.ui.activity.MainActivity
import com.evrato.decide.ui.activity.ReadShareDataActivity
import com.evrato.decide.ui.activity.ShareDecideActivity
import com.evrato.decide.ui.activity.template.DecideActivity
import com.evrato.decide.ui.activity.template.ShakeActivity
import com.evrato.decide.ui.dialog.InputCodeDialog
import com.evrato.decide.ui.fragment.TemplateFragment
import com.yisheng.decide.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The decide list, creating, editing and share codes. Titles differ per test: the tests share one database. */
@RunWith(RobolectricTestRunner::class)
class DecidesTest {
    /**
     * Runs before each test, so every screen started here finds the provider in place.
     */
    @Before
    fun setUp() = AppRobolectric.installProviders()

    /**
     * Blocks the test thread until the DAO has returned every stored decide.
     */
    private fun all() = runBlocking { DecideRepo.decideDao.getAll() }

    /**
     * Inserts with id 0, then looks the id up again as the last decide getAll lists with this
     * title, so duplicate titles give that last one's id.
     */
    private fun insert(title: String, vararg options: Pair<String, Int>): Long {
        runBlocking {
            DecideRepo.decideDao.insert(Decide(0, title, options.map { DecideContent(it.first, it.second) }.toMutableList()))
        }
        return all().last { it.title == title }.id
    }

    /**
     * contents must be non-null; the pairs keep the stored option order.
     */
    private fun options(decide: Decide) = decide.contents!!.map { it.message to it.weight }

    /** The main screen on its 决定 tab (in lunar month 8 the 博饼 tab comes first). */
    private fun openList(): Pair<ActivityController<MainActivity>, TemplateFragment> {
        // setup takes the screen through create, start and resume; the idle lets queued
        // main-looper work run before the tabs are read.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        // first throws if no tab reads 决定, failing the test.
        val tabs = main.get().binding.bottomNavigationView
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }
            .first { it.customView!!.findViewById<TextView>(R.id.tv_tab).text == "决定" }.select()
        idle()
        // single fails unless exactly one TemplateFragment is attached.
        return main to main.get().supportFragmentManager.fragments.filterIsInstance<TemplateFragment>().single()
    }

    /**
     * The scroll comes first because a RecyclerView only has holders for laid-out rows; the idle
     * lets layout run, and !! fails if there is still no holder.
     */
    private fun holder(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        list.scrollToPosition(position)
        idle()
        return list.findViewHolderForAdapterPosition(position)!!
    }

    /**
     * The position is the title's index in the fragment's decides, so the adapter must list
     * decides in that same order.
     */
    @Suppress("UNCHECKED_CAST")
    private fun listRow(list: TemplateFragment, title: String) = (holder(list.binding.recyclerView,
        list.decides.indexOfFirst { it.title == title }) as VBHolder<Decide, ItemHomeTemplateBinding>).binding

    /**
     * The same lookup for the editor's option list, whose holders bind DecideContent rows.
     */
    @Suppress("UNCHECKED_CAST")
    private fun option(editor: EditTemplateActivity, position: Int) =
        (holder(editor.binding.contentsList, position) as VBHolder<DecideContent, ItemTemplateEditContentBinding>).binding

    /**
     * Counted through the adapter, so rows that are not laid out count too.
     */
    private fun optionCount(editor: EditTemplateActivity) = editor.binding.contentsList.adapter!!.itemCount

    /** Types [text] into the open InputCodeDialog and taps 完成. */
    private fun type(activity: FragmentActivity, text: String) {
        val dialog = activity.supportFragmentManager.findFragmentByTag("dialog_input") as InputCodeDialog
        // The dialog's own handling decides what is kept; tests check the stored value, not the
        // typed text.
        dialog.vb.etInput.setText(text)
        click(dialog.vb.tvDone)
    }

    /**
     * Each new option is typed into the row at its own index, so the editor must start with no
     * options.
     */
    private fun fill(editor: EditTemplateActivity, title: String, vararg messages: String) {
        click(editor.binding.titleText)
        type(editor, title)
        messages.forEachIndexed { i, message ->
            click(editor.binding.addConvertersLayout)
            click(option(editor, i).messageView)
            type(editor, message)
        }
    }

    /**
     * waitFor fails after its timeout if saving never closes the editor; a closed editor must also
     * have returned RESULT_OK.
     */
    private fun save(editor: EditTemplateActivity) {
        click(editor.binding.saveImage)
        waitFor { editor.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
    }

    /**
     * Null when no toast has been shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    @Test
    fun aBlankDecideIsMadeFromTheListThenListedAndOpenedInTheStoredGameMode() {
        val (main, list) = openList()
        click(list.binding.addTemplateButton)
        // The cast fails the test if the list started some other screen.
        val create = startNext(main.get()) as CreateDecideActivity
        click(create.binding.firstButton)
        // Choosing blank finishes the create screen before the editor is started.
        assertTrue(create.isFinishing)
        val editor = startNext(create) as EditTemplateActivity
        fill(editor, "周末做什么", "看电影", "爬山")
        // Option 1 is 爬山, so the saved pairs become 看电影 to 1 and 爬山 to 3.
        click(option(editor, 1).weightView)
        type(editor, "3")
        assertEquals("权重：3", option(editor, 1).weightView.text.toString())
        save(editor)

        // Pausing and resuming the main screen makes the list show the new decide; waitFor allows
        // the reload to take longer than one idle.
        main.pause().resume()
        waitFor { list.decides.any { it.title == "周末做什么" } }
        val saved = list.decides.single { it.title == "周末做什么" }
        assertEquals(listOf("看电影" to 1, "爬山" to 3), options(saved))

        // With game type 1 stored, tapping the row must open ShakeActivity and store the row's id
        // under template_id.
        App.kv.encode("template_game_type", 1)
        click(listRow(list, "周末做什么").root)
        assertEquals(ShakeActivity::class.java.name, shadowOf(main.get()).nextStartedActivity.component!!.className)
        assertEquals(saved.id, App.kv.decodeLong("template_id", 0))
    }

    @Test
    fun aPresetFillsTheEditorAndItsSaveClosesTheCreateScreen() {
        val create = start(CreateDecideActivity::class.java)
        // Presets load after start, so this waits until at least five are listed.
        waitFor { create.binding.recyclerView.adapter!!.itemCount >= 5 }
        @Suppress("UNCHECKED_CAST")
        val presets = (create.binding.recyclerView.adapter as RVSimpleAdapter<TemplateJsonBean>).data
        click(holder(create.binding.recyclerView, presets.indexOfFirst { it.question == "聚餐吃什么？" }).itemView)
        // The editor was asked for with a result, and its intent is what brings the preset's five
        // options.
        val asked = shadowOf(create).nextStartedActivityForResult
        val editor = start(EditTemplateActivity::class.java, asked.intent)
        waitFor { optionCount(editor) == 5 }
        assertEquals("聚餐吃什么？", editor.binding.titleText.text.toString())
        save(editor)
        // The editor's OK result is handed to the create screen by hand; receiving it is what must
        // finish that screen.
        shadowOf(create).receiveResult(asked.intent, Activity.RESULT_OK, null)
        assertTrue(create.isFinishing)

        val saved = all().single { it.title == "聚餐吃什么？" }
        // Preset options are stored in the preset's order, each with weight 1.
        assertEquals(listOf("火锅", "烧烤", "日本料理", "麻辣烫", "自助餐").map { it to 1 }, options(saved))
    }

    @Test
    fun editModeShowsDeleteWhichAsksFirstAndBackLeavesIt() {
        insert("要删除的", "甲" to 1, "乙" to 1)
        val (main, list) = openList()
        waitFor { list.decides.any { it.title == "要删除的" } }
        assertFalse(listRow(list, "要删除的").deleteView.isVisible)

        // While editing, the toggle's label reads 完成.
        click(list.binding.titleEditLayout)
        assertEquals("完成", list.binding.titleEditText.text.toString())
        val row = listRow(list, "要删除的")
        assertTrue(row.deleteView.isVisible)
        // In edit mode a row tap opens nothing.
        click(row.root)
        assertNull(shadowOf(main.get()).nextStartedActivity)

        click(row.deleteView)
        val confirm = list.childFragmentManager.findFragmentByTag("delete_decide") as ConfirmDialog
        // The decide stays stored until the confirm dialog's right button is tapped.
        assertTrue(all().any { it.title == "要删除的" })
        click(confirm.vb.buttonRight)
        waitFor { list.decides.none { it.title == "要删除的" } }
        assertTrue(all().none { it.title == "要删除的" })

        // Back first leaves edit mode and restores 编辑, rather than showing the exit dialog or
        // finishing.
        main.get().onBackPressed()
        idle()
        assertFalse(list.isEditing)
        assertEquals("编辑", list.binding.titleEditText.text.toString())
        assertNull(main.get().supportFragmentManager.findFragmentByTag("exit"))
        assertFalse(main.get().isFinishing)
    }

    @Test
    fun aGamesEditButtonOpensTheSavedDecideAndSaveUpdatesIt() {
        // The id stored under template_id chooses what the wheel and then its editor load.
        val id = insert("改一改", "甲" to 2, "乙" to 1)
        App.kv.encode("template_id", id)
        val wheel = start(DecideActivity::class.java)
        click(wheel.binding.editButton)
        val editor = startNext(wheel) as EditTemplateActivity
        waitFor { optionCount(editor) == 2 }
        // Removing 甲 moves 乙 to index 0, so the added blank option lands at index 1.
        click(option(editor, 0).deleteView)
        click(editor.binding.addConvertersLayout)
        click(option(editor, 1).messageView)
        type(editor, "丙")
        save(editor)

        val saved = all().single { it.title == "改一改" }
        // Saving updates the row under the same id instead of storing a new one.
        assertEquals(id, saved.id)
        assertEquals(listOf("乙" to 1, "丙" to 1), options(saved))
    }

    @Test
    fun theEditorBoundsTitleAndWeightAndAddsOneBlankOptionAtATime() {
        val editor = start(EditTemplateActivity::class.java)
        click(editor.binding.titleText)
        // The typed text is 20 characters counting the newline; the stored title has a space in
        // its place and the counter reads 20/20.
        type(editor, "第一行\n一二三四五六七八九十一二三四五六")
        assertEquals("第一行 一二三四五六七八九十一二三四五六".take(20), editor.viewModel.decide.title)
        assertEquals("20/20", editor.binding.editTitleNumber.text.toString())

        click(editor.binding.addConvertersLayout)
        // A second add while the first option is still blank is refused with a toast, and the
        // count stays at 1.
        click(editor.binding.addConvertersLayout)
        assertEquals("请完善空白项", toast())
        assertEquals(1, optionCount(editor))
        click(option(editor, 0).messageView)
        type(editor, "甲")

        // abc, 0 and 10000 all leave the weight at 1, while 9999 is stored; each assertion's
        // message is the typed text.
        for ((typed, kept) in listOf("abc" to 1, "0" to 1, "10000" to 1, "9999" to 9999)) {
            click(option(editor, 0).weightView)
            type(editor, typed)
            assertEquals(typed, kept, editor.viewModel.decide.contents!![0].weight)
        }

        val clipboard = editor.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("", "从剪切板来"))
        // The clipboard's text is added as a new option, at index 1 after 甲.
        click(editor.binding.copyClipboardLayout)
        assertEquals("从剪切板来", option(editor, 1).messageView.text.toString())

        // The help icon explains weights in a ConfirmDialog under the tag explain_permission.
        click(editor.binding.questionImage)
        val help = editor.supportFragmentManager.findFragmentByTag("explain_permission") as ConfirmDialog
        assertEquals(editor.getString(R.string.weight_tips), help.vb.tvMessage.text.toString())
    }

    @Test
    fun saveRefusesAnEmptyTitleAndFewerThanTwoFilledOptions() {
        val editor = start(EditTemplateActivity::class.java)
        click(editor.binding.addConvertersLayout)
        click(option(editor, 0).messageView)
        type(editor, "唯一一项")
        // The title is checked before the option count, so one filled option with no title gives
        // the title toast.
        click(editor.binding.saveImage)
        assertEquals("请输入主题", toast())

        click(editor.binding.titleText)
        type(editor, "只有一项")
        // The second option stays blank, so only one of the two counts as filled.
        click(editor.binding.addConvertersLayout)
        assertEquals(2, optionCount(editor))
        click(editor.binding.saveImage)
        assertEquals("至少需要2个选项", toast())
        assertFalse(editor.isFinishing)
        assertTrue(all().none { it.title == "只有一项" })
    }

    @Test
    fun aShareCodeCopiedFromOneDecideCreatesAnEqualDecide() {
        val id = insert("分享出去", "甲" to 2, "乙" to 5)
        App.kv.encode("template_id", id)
        val wheel = start(DecideActivity::class.java)
        // Share is tapped only after the wheel has loaded its decide.
        waitFor { wheel.viewModel.decideLiveData.value != null }
        click(wheel.binding.shareButton)
        val share = startNext(wheel) as ShareDecideActivity
        waitFor { share.binding.decideInfoTextView.text.startsWith("example_decide://") }
        val code = share.binding.decideInfoTextView.text.toString()
        assertTrue(share.binding.shareTipsTextView.text.contains("『分享出去』"))

        click(share.binding.shareButton)
        // Share opens a chooser whose wrapped intent carries the code as its text.
        val chooser = shadowOf(share).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals(code, (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))
        click(share.binding.questionImageView)
        assertNotNull(share.supportFragmentManager.findFragmentByTag("dialog_message"))
        // Copy places the code on the clipboard, which the paste button below reads back.
        click(share.binding.copyImageView)

        val create = start(CreateDecideActivity::class.java)
        click(create.binding.secondButton)
        val read = startNext(create) as ReadShareDataActivity
        click(read.binding.pasteTextView)
        assertEquals(code, read.binding.decideInfoEditText.text.toString())
        click(read.binding.createButton)
        val editor = startNext(read) as EditTemplateActivity
        waitFor { optionCount(editor) == 2 }
        save(editor)

        // The copy is a separate row with the same options and weights; relyId holds the source id
        // as text and relyType is SHARED.
        val copy = all().single { it.title == "分享出去" && it.id != id }
        assertEquals(listOf("甲" to 2, "乙" to 5), options(copy))
        assertEquals(id.toString(), copy.relyId)
        assertEquals(RelyType.SHARED.ordinal, copy.relyType)
    }

    @Test
    fun aCodeThatDoesNotParseIsRefusedAndAMissingDecideClosesTheShareScreen() {
        val read = start(ReadShareDataActivity::class.java)
        // Neither plain text nor a prefixed code that does not parse opens the editor, and the
        // read screen stays open.
        for (code in listOf("你好", "example_decide://aGVsbG8=")) {
            read.binding.decideInfoEditText.setText(code)
            click(read.binding.createButton)
            assertEquals("数据错误，请确保您粘贴了完整数据", toast())
            assertNull(shadowOf(read).nextStartedActivity)
            assertFalse(read.isFinishing)
        }

        // Without DECIDE_ID the share screen finishes as soon as it starts.
        val noId = start(ShareDecideActivity::class.java)
        assertTrue(noId.isFinishing)
        assertEquals("数据错误", toast())
        // The reset keeps the next check from passing on the earlier toast.
        ShadowToast.reset()
        // An id with no stored decide closes the screen only after the lookup, hence the waitFor.
        val unknown = start(ShareDecideActivity::class.java, Intent().putExtra("DECIDE_ID", 987654L))
        waitFor { unknown.isFinishing }
        assertEquals("数据错误", toast())
    }
}
