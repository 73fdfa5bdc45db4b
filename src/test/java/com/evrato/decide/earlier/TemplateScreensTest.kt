/*
 * Tests the older template screens over the templates WelcomeActivity seeds. The first test goes
 * through the whole path: the template list opens the editor, AddTemplateActivity saves through
 * the template DAO, the isListShow flag decides what the pick list shows, and a pause and resume
 * reloads it. The second checks that each list's add button carries a matching label laid out on
 * top of it. row() reads rows through their view holders, so the list must already be laid out
 * when it is called.
 */
package com.evrato.decide.earlier

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.base.utils.GsonUtils
import com.evrato.decide.App
import com.evrato.decide.AppRobolectric
import com.evrato.decide.AppRobolectric.click
import com.evrato.decide.AppRobolectric.idle
import com.evrato.decide.AppRobolectric.start
import com.evrato.decide.db.entity.Template
import com.evrato.decide.ui.activity.AddTemplateActivity
import com.evrato.decide.ui.activity.DecideListActivity
import com.evrato.decide.ui.activity.EditTemplateActivity
import com.evrato.decide.ui.activity.TemplateListActivity
import com.evrato.decide.ui.activity.WelcomeActivity
import com.yisheng.decide.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The earlier template lists and editor, over the templates WelcomeActivity seeds. */
@RunWith(RobolectricTestRunner::class)
class TemplateScreensTest {
    @Before
    fun setUp() = AppRobolectric.installProviders()

    /**
     * Only rows that are laid out have a holder; any other position fails on !!.
     */
    private fun row(list: RecyclerView, position: Int): View =
        list.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun listsShowTheTemplatesAndTheEditorSavesAnEditedOne() {
        // Starting WelcomeActivity seeds the 15 templates the list counts.
        start(WelcomeActivity::class.java)

        // Every template is listed; a pick opens the editor with it.
        val list = start(TemplateListActivity::class.java)
        assertEquals(15, list.mDatabind.rlv.adapter!!.itemCount)
        assertEquals("要不要？", row(list.mDatabind.rlv, 1).findViewById<TextView>(R.id.tvTitle).text)
        click(row(list.mDatabind.rlv, 1))
        val edit = shadowOf(list).nextStartedActivity
        assertEquals(EditTemplateActivity::class.java.name, edit.component!!.className)
        // The editor gets the picked template as JSON under BEAN.
        assertEquals("要不要？", GsonUtils.fromJson<Template>(edit.getStringExtra("BEAN"), Template::class.java)!!.title)
        assertTrue(list.isFinishing)

        // The editor refuses an empty title and stores the edited title and options.
        val stored = App.getTemplateDao().getById(2)
        val add = start(AddTemplateActivity::class.java, Intent().putExtra("template", GsonUtils.toJson(stored)))
        assertEquals("要不要？", add.mDatabind.etTitle.text.toString())
        // Four rows for three stored options: the last row is a blank one for a new option.
        assertEquals(4, add.mDatabind.llContent.childCount)
        add.mDatabind.etTitle.setText("")
        click(add.mDatabind.btnSave)
        // An empty title gives the toast and leaves the stored template as it was.
        assertEquals("主题不能为空！", add.mViewModel.toastMessage.value)
        assertEquals("要不要？", App.getTemplateDao().getById(2).title)
        add.mDatabind.etTitle.setText("去不去？")
        add.mDatabind.llContent.getChildAt(0).findViewById<EditText>(R.id.etContent).setText("去")
        click(add.mDatabind.btnSave)
        val saved = App.getTemplateDao().getById(2)
        assertEquals("去不去？", saved.title)
        assertEquals(listOf("去", "不要", "Pass"), saved.contents.map { it.message })
        // Saving an edited template adds none; the count stays 15.
        assertEquals(15, App.getTemplateDao().getAll(false).size)
        // Opened and saved again, it gains no blank option; a filled-in blank row is stored.
        val again = start(AddTemplateActivity::class.java, Intent().putExtra("template", GsonUtils.toJson(saved)))
        click(again.mDatabind.btnSave)
        assertEquals(listOf("去", "不要", "Pass"), App.getTemplateDao().getById(2).contents.map { it.message })
        // Index 3 is the blank row; filled in, it becomes a fourth option.
        again.mDatabind.llContent.getChildAt(3).findViewById<EditText>(R.id.etContent).setText("再说")
        click(again.mDatabind.btnSave)
        assertEquals(listOf("去", "不要", "Pass", "再说"), App.getTemplateDao().getById(2).contents.map { it.message })

        // The pick list shows only the templates flagged for it; a pick is remembered.
        App.getTemplateDao().update(saved.copy(isListShow = true))
        val picks = start(DecideListActivity::class.java)
        assertEquals(1, picks.mDatabind.rlv.adapter!!.itemCount)
        click(row(picks.mDatabind.rlv, 0))
        // The pick stores the template's id, 2, under template_id.
        assertEquals(2L, App.kv.getLong("template_id", 0))
        assertTrue(picks.isFinishing)

        // Unflagged elsewhere, it is gone from the pick list on return.
        val back = Robolectric.buildActivity(DecideListActivity::class.java).setup()
        idle()
        assertEquals(1, back.get().adapter.data.size)
        App.getTemplateDao().update(saved.copy(isListShow = false))
        // On resume the list is read again and the unflagged template drops out.
        back.pause().resume()
        idle()
        assertEquals(0, back.get().adapter.data.size)
    }

    @Test
    fun listsAddButtonsCarryTheWordAdd() {
        for (screen in listOf(start(DecideListActivity::class.java), start(TemplateListActivity::class.java))) {
            val button = screen.findViewById<View>(R.id.fbtn_add)
            // single fails unless exactly one sibling is a TextView reading 添加.
            val word = (button.parent as ViewGroup).children.single { it is TextView && it.text == "添加" }
            assertTrue(word.isShown)
            // The word's bounds must equal the button's, so it is drawn exactly over it.
            assertEquals(listOf(button.left, button.top, button.right, button.bottom),
                listOf(word.left, word.top, word.right, word.bottom))
        }
    }
}
