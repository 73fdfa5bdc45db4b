/*
 * Lists all templates from getAll(false) with a binder whose isList is false. Tapping a row
 * serializes that Template to JSON, passes it as the "BEAN" extra to EditTemplateActivity and
 * finishes this screen. The list loads once, in initView, by posting to the view model's LiveData,
 * which the observer copies into the adapter.
 */
package com.evrato.decide.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.decide.core.ui.binder.TemplateBinder
import com.brivaza.base.utils.GsonUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.evrato.decide.App
import com.evrato.decide.base.BaseActivity
import com.evrato.decide.databinding.ActivityTemplateListBinding
import com.evrato.decide.db.entity.Template
import com.evrato.decide.ui.model.TemplateListViewModel
import com.yisheng.decide.R

class TemplateListActivity : BaseActivity<TemplateListViewModel, ActivityTemplateListBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_template_list
    }


    val adapter = BaseBinderAdapter()
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.back.setOnClickListener(DecideActionClickListener(0, this))
        mDatabind.rlv.layoutManager = LinearLayoutManager(this)
        mDatabind.rlv.adapter = adapter

        val binder = TemplateBinder()
        // Set to false here, unlike the binder in DecideListActivity, which is left untouched.
        binder.isList = false
        adapter.addItemBinder(Template::class.java, binder)

        mViewModel.templates.observe(this, Observer {
            adapter.setList(it)
        })

        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, EditTemplateActivity::class.java)
            // The row travels as a Gson JSON string, not a Parcelable, so the editor must parse
            // "BEAN" back into a Template.
            intent.putExtra("BEAN", GsonUtils.toJson(adapter.data[position]))
            startActivity(intent)
            finish()
        }

        mDatabind.new.setOnClickListener(DecideActionClickListener(1, this))
        // Loaded only at creation; since opening a row finishes this screen, stale data is not
        // shown on return from the editor.
        mViewModel.templates.postValue(App.getTemplateDao().getAll(false))
    }

    override fun initData() {
    }
}
