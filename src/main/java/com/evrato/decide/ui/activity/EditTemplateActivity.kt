/*
 * Screen for editing a decide's title and its weighted content items. initViews chooses where the
 * decide comes from: a stored id, or else a share link, with an optional template applied
 * afterwards. initData then wires the header clicks and a list of content rows. All edits go
 * through the shared viewModel, whose decideData drives the list. The helper actions in this
 * package change the decide in place and then call setDecide.
 */
package com.evrato.decide.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.decide.codec.DecideCodec
import com.brivaza.base.ui.adapter.RVSimpleAdapter
import com.brivaza.base.ui.adapter.VBBinder
import com.brivaza.base.ui.adapter.VBHolder
import com.brivaza.base.ui.base.VBActivity
import com.umeng.analytics.MobclickAgent
import com.evrato.decide.databinding.ActivityEditTemplateBinding
import com.evrato.decide.databinding.ItemTemplateEditContentBinding
import com.evrato.decide.db.entity.Decide
import com.evrato.decide.db.entity.DecideContent
import com.evrato.decide.db.entity.RelyType
import com.evrato.decide.ui.model.EditTemplateViewModel
import decide.ui.listeners.ContentClickListener
import decide.ui.listeners.DecideListObserver
import decide.ui.listeners.EditTemplateClickListener

class EditTemplateActivity : VBActivity<ActivityEditTemplateBinding>() {
    /**
     * Public so that the action classes in this package can read and update the decide being
     * edited.
     */
    val viewModel: EditTemplateViewModel by viewModels()
    companion object {
        const val DEFAULT_VALUE2 = 0
    }

    override fun initViews() {
        // A missing extra yields 0L, which counts as "no stored decide".
        val id = intent.getLongExtra("KEY_DECIDE_ID", 0L)
        val shareData = intent.getStringExtra("KEY_SHARE_DATA")
        val template = intent.getStringExtra("KEY_TEMPLATE")
        // A nonzero id takes precedence, and share data is then ignored. With neither extra,
        // nothing is set here.
        if (id != 0L) {
            viewModel.load(id)
        }else if(shareData != null) {
            // A shared decide keeps a reference to its source and is stored as a new one
            val decide = DecideCodec.parseShareLink(shareData)
            if (decide != null) {
                // Only an empty relyId is filled in. For example, a shared decide with id 42 gets
                // relyId "42" and the SHARED type, while an existing relyId is kept as it is.
                if (decide.relyId.length == 0) {
                    decide.relyId = decide.id.toString()
                    decide.relyType = RelyType.SHARED.ordinal
                }
                decide.id = 0L
            }
            // If the link fails to parse, editing starts from an empty decide with id 0 and a
            // blank title.
            viewModel.setDecide(decide ?: Decide(0L, "", null))
        }
        // Checked independently of the branches above, so a template is applied on top of a loaded
        // or shared decide.
        if (template != null) {
            viewModel.loadTemplate(template)
        }
        MobclickAgent.onEvent(this, "edit_template")
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Each header view gets the same listener class, told apart only by its integer code.
        binding.titleBackImage.setOnClickListener(EditTemplateClickListener(this, 0))
        binding.questionImage.setOnClickListener(EditTemplateClickListener(this, 1))
        binding.titleText.setOnClickListener(EditTemplateClickListener(this, 2))
        binding.addConvertersLayout.setOnClickListener(EditTemplateClickListener(this, 3))
        binding.copyClipboardLayout.setOnClickListener(EditTemplateClickListener(this, 4))
        binding.saveImage.setOnClickListener(EditTemplateClickListener(this, 5))
        val binder = object : VBBinder<DecideContent, ItemTemplateEditContentBinding>() {
            override fun bindItem(holder: VBHolder<DecideContent, ItemTemplateEditContentBinding>, data: DecideContent, position: Int) {
                holder.binding.apply {
                    messageView.text = data.message
                    // Recomputed on every bind, e.g. a 7-character message shows "7/20".
                    editNumView.text = data.message.length.toString() + "/20"
                    weightView.text = "权重：" + data.weight
                    // New listeners are created on each bind, so a recycled row always acts on the
                    // item it currently shows.
                    weightView.setOnClickListener(ContentClickListener(this@EditTemplateActivity, data, 0))
                    messageView.setOnClickListener(ContentClickListener(this@EditTemplateActivity, data, 1))
                    deleteView.setOnClickListener(ContentClickListener(this@EditTemplateActivity, data, 2))
                }
            }
        }
        val adapter = RVSimpleAdapter(binder)
        binding.contentsList.layoutManager = LinearLayoutManager(this)
        binding.contentsList.adapter = adapter
        // Rows refresh only when decideData emits, which is why the edit actions call setDecide
        // after changing items in place.
        viewModel.decideData.observe(this, DecideListObserver(this, adapter))
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
