/*
 * Shows a shared decision whose id arrives in the "DECIDE_ID" extra. It wires view-model LiveData
 * to observers and buttons to coded click listeners, then asks the view model to load that id.
 */
package com.evrato.decide.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.utils.showToast
import com.evrato.decide.databinding.ActivityShareDecideBinding
import com.evrato.decide.ui.model.ShareDecideVm
import decide.ui.listeners.ShareDecideClickListener
import decide.ui.listeners.ShareDecideObserver
import app.ui.listeners.LiveDataObserver

class ShareDecideActivity : VBActivity<ActivityShareDecideBinding>() {
    override fun initData(bundle: Bundle?) {
        // -1 marks a missing extra; the activity then shows a toast and finishes before
        // registering anything.
        val id = intent.getLongExtra("DECIDE_ID", -1L)
        if (id == -1L) {
            showToast("数据错误")
            finish()
            return
        }
        viewModel.restData.observe(this, ShareDecideObserver(this, 0))
        viewModel.decideData.observe(this, ShareDecideObserver(this, 1))
        // Clears load-state observers owned by this activity so only one `LiveDataObserver` stays
        // attached.
        viewModel.loadState.removeObservers(this)
        viewModel.loadState.observe(this, LiveDataObserver(this))
        binding.copyImageView.setOnClickListener(ShareDecideClickListener(this, 0))
        binding.shareButton.setOnClickListener(ShareDecideClickListener(this, 1))
        binding.questionImageView.setOnClickListener(ShareDecideClickListener(this, 2))
        // Loading starts last, after every observer and click listener is in place.
        viewModel.loadDecide(id)
    }

    /**
     * Lazily created on first access and scoped to this activity.
     */
    val viewModel by viewModels<ShareDecideVm>()
}
