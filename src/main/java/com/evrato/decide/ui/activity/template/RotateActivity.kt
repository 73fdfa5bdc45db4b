/*
 * Shows the current decide template as a three-column grid of text items and wires four screen
 * controls to RotateClickListener with codes 0 to 3. The view model's decideLiveData is observed
 * twice: once by a LiveDataObserver on the activity and once by a ListUpdateObserver built around
 * the grid's adapter. Each onResume reloads the decide for the stored template_id.
 */
package com.evrato.decide.ui.activity.template

import decide.ui.RotateClickListener
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import click.ItemClickListener
import com.brivaza.base.ui.adapter.RVSimpleAdapter
import com.brivaza.base.ui.adapter.VBBinder
import com.brivaza.base.ui.adapter.VBHolder
import com.brivaza.base.ui.base.VBActivity
import com.umeng.analytics.MobclickAgent
import com.evrato.decide.App
import com.evrato.decide.databinding.ActivityRotateBinding
import com.evrato.decide.databinding.ItemRotateBinding
import com.evrato.decide.ui.model.DecideViewModel
import model.ListItem
import app.ui.listeners.LiveDataObserver
import decide.ui.listeners.ListUpdateObserver

class RotateActivity : VBActivity<ActivityRotateBinding>() {

    companion object

    private val viewModel: DecideViewModel by viewModels()

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.decideLiveData.observe(this, LiveDataObserver(this))
        val adapter = RVSimpleAdapter(object : VBBinder<ListItem<*>, ItemRotateBinding>() {
            override fun bindItem(holder: VBHolder<ListItem<*>, ItemRotateBinding>, data: ListItem<*>, position: Int) {
                val binding = holder.binding
                // Each item's value must be a CharSequence; any other type makes this cast throw
                // when the row is bound.
                binding.textView.text = data.value as CharSequence
                // GONE rather than INVISIBLE, so a hidden icon takes no layout space in the cell.
                binding.iv.visibility = if (data.hideIcon)  View.GONE else View.VISIBLE
                binding.rootView.setOnClickListener(
                    ItemClickListener(
                        data,
                        holder,
                        this@RotateActivity
                    )
                )
            }
        })
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter
        binding.changeGameRotateButton.setOnClickListener(
            RotateClickListener(
                this,
                0
            )
        )
        binding.editButton.setOnClickListener(
            RotateClickListener(
                this,
                1
            )
        )
        binding.titleBackLayout.setOnClickListener(
            RotateClickListener(
                this,
                2
            )
        )
        binding.titleResetLayout.setOnClickListener(
            RotateClickListener(
                this,
                3
            )
        )
        // Nothing else in this class hands items to the adapter; it is passed only to this
        // observer, together with 1.
        viewModel.decideLiveData.observe(
            this,
            ListUpdateObserver(adapter, 1)
        )
        MobclickAgent.onEvent(this, "template_rotate")
    }

    override fun onResume() {
        super.onResume()
        // Reads the saved template id from App.kv, defaulting to 1 when none is stored, and
        // reloads on every resume so the grid matches the stored template each time the screen
        // returns.
        viewModel.loadDecide(App.kv.decodeLong("template_id", 1))
    }

    class TextItem(data: String) : ListItem<String>(data, false)

}
