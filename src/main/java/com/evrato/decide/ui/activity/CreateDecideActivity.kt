/*
 * Shows templates loaded by TemplateVM in a RecyclerView and opens EditTemplateActivity for the
 * tapped one. The list flows from viewModel.templateList through ListUpdateObserver into the
 * adapter, while three buttons share DecideClickListener with indexes 0, 1 and 2. The edit
 * screen's result comes back through editLauncher to ActivityResultListener.
 */
package com.evrato.decide.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivaza.base.ui.adapter.RVSimpleAdapter
import com.brivaza.base.ui.adapter.VBBinder
import com.brivaza.base.ui.adapter.VBHolder
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.utils.toJson
import com.evrato.decide.bean.TemplateJsonBean
import com.evrato.decide.databinding.ActivityCreateDecideBinding
import com.evrato.decide.databinding.ItemTemplateListBinding
import decide.ui.listeners.ActivityResultListener
import decide.ui.listeners.DecideClickListener
import decide.ui.listeners.ListUpdateObserver

class CreateDecideActivity : VBActivity<ActivityCreateDecideBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which AndroidX requires of registerForActivityResult.
     */
    val editLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultListener(this)
        )

    val viewModel: TemplateVM by viewModels()

    override fun initData(savedInstanceState: Bundle?) {
        binding.firstButton.setOnClickListener(DecideClickListener(this, 0))
        binding.secondButton.setOnClickListener(DecideClickListener(this, 1))

        val templateListBinder = TemplateListBinder()
        val adapter = RVSimpleAdapter<TemplateJsonBean>(templateListBinder)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        // The observer follows this activity's lifecycle and is attached before load is called, so
        // the first list emitted reaches the adapter.
        viewModel.templateList.observe(this, ListUpdateObserver(adapter, 0))

        adapter.itemClickListener = { _, _, data ->
            val intent = Intent(this, EditTemplateActivity::class.java)
            intent.putExtra("KEY_TEMPLATE", data.toJson())
            editLauncher.launch(intent)
        }

        binding.thirdButton.setOnClickListener(DecideClickListener(this, 2))

        viewModel.load(this)
    }

    class TemplateListBinder : VBBinder<TemplateJsonBean, ItemTemplateListBinding>() {
        override fun bindItem(holder: VBHolder<TemplateJsonBean, ItemTemplateListBinding>, data: TemplateJsonBean, position: Int) {
            holder.binding.messageView.text = data.question
        }

    }
}
