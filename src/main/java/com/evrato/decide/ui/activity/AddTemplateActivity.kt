/*
 * Edits one template. The template is parsed from the "template" extra as JSON, or is a new empty
 * one. One bound edit row is inflated per content, followed by a blank row that is also added to
 * contents. Each row is bound to a content object of the template itself. On save, a copy without
 * empty messages is inserted when its id is 0 and updated otherwise. An empty title posts a toast
 * instead of saving.
 */
package com.evrato.decide.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ToastUtils
import com.brivaza.base.utils.GsonUtils
import com.evrato.decide.App
import com.evrato.decide.base.BaseActivity
import com.evrato.decide.databinding.ActivityAddTemplateBinding
import com.evrato.decide.databinding.ItemTemplateEditBinding
import com.evrato.decide.db.entity.Template
import com.evrato.decide.db.entity.TemplateContent
import com.evrato.decide.ui.model.AddTemplateViewModel
import com.yisheng.decide.R

class AddTemplateActivity : BaseActivity<AddTemplateViewModel, ActivityAddTemplateBinding>() {

    /**
     * description: 模板实体
     */
    var template: Template? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_add_template
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Null when the activity starts without the extra, which leads to the empty template
        // below.
        val json = intent.extras?.getString("template")
        val parsed = GsonUtils.fromJson<Template>(json, Template::class.java)
        // 赋值模板
        template = parsed ?: Template(0, "", false, isCustom = false, isListShow = false, mutableListOf())
        mDatabind.btnSave.setOnClickListener {
            val viewModel = mViewModel
            // Rows left blank, such as the one appended below, are not stored.
            val toSave = template!!.let {
                // filterTo builds a new list, so the template's own contents, including the blank
                // row, are left unchanged. For example, [("a","2"), ("","1")] saves as
                // [("a","2")].
                it.copy(contents = it.contents.filterTo(mutableListOf()) { c -> c.message.isNotEmpty() })
            }
            when {
                // The title is checked on the copy, and nothing is written when it is empty.
                toSave.title.isEmpty() -> viewModel.toastMessage.postValue("主题不能为空！")
                // An id of 0 marks a template that was never stored. The autoGenerate key assigns
                // a new id on insert.
                toSave.id == 0L -> App.getTemplateDao().insert(toSave)
                else -> App.getTemplateDao().update(toSave)
            }
        }
        // Runs before the blank row is added to contents, so that row is inflated only once.
        for (content in template!!.contents) {
            val inflate = layoutInflater.inflate(R.layout.item_template_edit, null)
            // 绑定
            val bind = DataBindingUtil.bind<ItemTemplateEditBinding>(inflate)
            bind?.setTemplateContent(content)
            mDatabind.llContent.addView(inflate)
        }
        // One blank row with weight "1" is always appended and added to contents; saving stores
        // it once it is filled in.
        val inflate = layoutInflater.inflate(R.layout.item_template_edit, null)
        // 绑定
        val bind = DataBindingUtil.bind<ItemTemplateEditBinding>(inflate)
        val blankContent = TemplateContent("", "1")
        template!!.contents.add(blankContent)
        bind?.setTemplateContent(blankContent)
        mDatabind.llContent.addView(inflate)
    }

    override fun initData() {
        mDatabind.setTemplate(template)
        mDatabind.setViewModel(mViewModel)
        // Toast消息
        mViewModel.toastMessage.observe(this) { ToastUtils.showShort(it) }
    }
}
