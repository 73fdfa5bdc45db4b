/*
 * Shows the saved Decide list as template rows and switches between a browse mode, where tapping a
 * row launches it through TemplateLauncher, and an edit mode, where each row shows its delete
 * view. The isEditing flag is shared by row binding, row clicks and the back callback, and
 * toggleEditMode refreshes every row so they pick up the new mode. The rows come from
 * viewModel.decideListData, which init observes, and onResume asks the view model to reload each
 * time the fragment resumes.
 */
package com.evrato.decide.ui.fragment

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivaza.base.ui.adapter.RVSimpleAdapter
import com.brivaza.base.ui.adapter.VBBinder
import com.brivaza.base.ui.adapter.VBHolder
import com.brivaza.base.ui.base.VBFragment
import com.umeng.analytics.MobclickAgent
import com.evrato.decide.databinding.FragmentTemplateBinding
import com.evrato.decide.databinding.ItemHomeTemplateBinding
import com.evrato.decide.db.entity.Decide
import com.evrato.decide.ui.model.TemplateViewModel
import app.settings.TemplateLauncher
import app.ui.DialogActionListener
import app.ui.listener.TemplateClickListener
import decide.ui.listeners.DecideListObserver

class TemplateFragment : VBFragment<FragmentTemplateBinding>() {

    val viewModel by viewModels<TemplateViewModel>()
    @JvmField
    var decides: List<Decide> = arrayListOf()
    /**
     * Read at bind time and on every row click, so after changing it the adapter must be
     * refreshed, as toggleEditMode does.
     */
    var isEditing = false
    /**
     * Starts disabled so back presses reach the activity as usual; it is enabled only while
     * isEditing is true, so a back press then leaves edit mode instead.
     */
    val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            if (isEditing) {
                toggleEditMode()
            }
        }
    }

    override fun init() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val recyclerViewAdapter = RVSimpleAdapter(object : VBBinder<Decide, ItemHomeTemplateBinding>() {
            override fun bindItem(holder: VBHolder<Decide, ItemHomeTemplateBinding>, data: Decide, position: Int) {
                val itemBinding = holder.binding
                itemBinding.deleteView.visibility = if (isEditing) View.VISIBLE else View.GONE
                itemBinding.textView.text = data.title
                itemBinding.deleteView.setOnClickListener(DialogActionListener(this@TemplateFragment, data))
            }
        })
        binding.recyclerView.adapter = recyclerViewAdapter
        recyclerViewAdapter.itemClickListener = { _, position, entity ->
            if (!isEditing) {
                TemplateLauncher.launch(context, entity)
            }
        }
        binding.addTemplateButton.setOnClickListener(TemplateClickListener(this, 0))
        binding.titleEditLayout.setOnClickListener(TemplateClickListener(this, 1))
        binding.titleSettingLayout.setOnClickListener(TemplateClickListener(this, 2))
        // 观察列表数据
        viewModel.decideListData.observe(viewLifecycleOwner, DecideListObserver(this, recyclerViewAdapter))
        // Registered with this fragment as lifecycle owner, so the callback is removed along with
        // the fragment.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
        MobclickAgent.onEvent(context, "home_btn_template")
    }

    /**
     * 更改编辑模式
     */
    fun toggleEditMode() {
        isEditing = !isEditing
        backCallback.isEnabled = isEditing
        if (isEditing) binding.titleEditText.text = "完成"
        else binding.titleEditText.text = "编辑"
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    //  重新加载所有内容
    override fun onResume() {
        super.onResume()
        viewModel.loadAll()
    }

    companion object {
        const val defaultIndex = 0
    }
}
