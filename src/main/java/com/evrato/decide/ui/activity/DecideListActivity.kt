/*
 * Shows the templates flagged for the list and lets the user pick one. Picking a row writes its id
 * to App.kv under "template_id" and closes the screen. On every resume, onResume reads the
 * template table through Room's low-level query helpers, turns each cursor row into a Template and
 * posts the list to the view model's templates LiveData. The observer registered in initView then
 * swaps that list into the adapter. The title toggle flips the shared binder's editMode and
 * rebinds all rows.
 */
package com.evrato.decide.ui.activity

import android.database.Cursor
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import app.decide.core.ui.binder.TemplateBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.decide.app.db.dao.TemplateDaoImpl
import com.evrato.decide.App
import com.evrato.decide.base.BaseActivity
import com.evrato.decide.databinding.ActivityDecideListBinding
import com.evrato.decide.db.entity.Template
import com.evrato.decide.ui.model.DecideListViewModel
import com.yisheng.decide.R

class DecideListActivity : BaseActivity<DecideListViewModel, ActivityDecideListBinding>() {

    val adapter = BaseBinderAdapter()
    /**
     * Inflated once in initView and handed to the adapter only when a loaded list is empty.
     */
    lateinit var emptyView: View

    override fun getLayoutId(): Int {
        return R.layout.activity_decide_list
    }

    override fun initView(savedInstanceState: Bundle?) {

        emptyView = layoutInflater.inflate(R.layout.item_decide_empty, null)

        mDatabind.edit.setOnClickListener(DecideActionClickListener(0, this))
        val binder = TemplateBinder()
        mDatabind.rlv.layoutManager = LinearLayoutManager(this)
        mDatabind.rlv.adapter = adapter
        // This binder instance is also the one the title toggle flips, so its editMode decides how
        // every Template row binds.
        adapter.addItemBinder(Template::class.java, binder, null)


        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as Template
            // The choice is passed on only through App.kv. No result intent is set before
            // finish().
            App.kv.encode("template_id", item.id)
            finish()
        }


        mViewModel.templates.observe(this, Observer {
            // An empty result shows the empty view instead of rows. Either way the list replaces
            // the rows shown before.
            if(it.isEmpty()) {
                adapter.setEmptyView(emptyView)
            }
            adapter.setList(it)
        })
        mDatabind.tvTitleEdit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Flipping editMode does not change the data, so the notifyDataSetChanged call
                // below is what makes visible rows rebind in the new mode.
                binder.editMode = !binder.editMode
                if (binder.editMode) {
                    mDatabind.tvTitleEdit.text = "完成"
                } else {
                    mDatabind.tvTitleEdit.text = "编辑"
                }
                adapter.notifyDataSetChanged()
            }
        })

        mDatabind.create.setOnClickListener(DecideActionClickListener(1, this))



    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // The cast reaches the implementation's database and contentsConverter. Any other DAO type
        // throws ClassCastException here.
        val dao = App.getTemplateDao() as TemplateDaoImpl
        // Loads the templates that are marked to be shown in the list
        val query = RoomSQLiteQuery.acquire("SELECT * FROM template WHERE isListShow IN (?)", 1)
        // Binding 1 to the single placeholder keeps only rows whose isListShow is stored as 1,
        // meaning true.
        query.bindLong(1, 1)
        dao.database.assertNotSuspendingTransaction()
        // The query runs synchronously on the calling thread. false leaves the cursor uncopied,
        // and null means no cancellation signal.
        val cursor: Cursor = DBUtil.query(dao.database, query, false, null)
        val list: ArrayList<Template>
        try {
            // Each lookup throws if the column is missing, so a schema mismatch fails before any
            // row is read.
            val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
            val titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title")
            val repeatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repeat")
            val isCustomIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCustom")
            val isListShowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isListShow")
            val contentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contents")
            list = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idIndex)
                val title = cursor.getString(titleIndex)
                // Booleans are stored as integers, so any non-zero value reads as true.
                val repeat = cursor.getInt(repeatIndex) != 0
                val isCustom = cursor.getInt(isCustomIndex) != 0
                val isListShow = cursor.getInt(isListShowIndex) != 0
                val contents = dao.contentsConverter.toContents(cursor.getString(contentsIndex))
                list.add(Template(id, title, repeat, isCustom, isListShow, contents))
            }
        } finally {
            cursor.close()
            query.release()
        }
        // postValue delivers on the main thread later, and the observer then replaces the rows, so
        // every resume reloads the list.
        mViewModel.templates.postValue(list)
    }

}
