/*
 * Shows an update prompt built from appVersion and passes the user's choice to callbacks. initView
 * dismisses at once if appVersion is null, so it must be set before the view is created.
 * forceUpdate hides the cancel button, and confirming swaps the confirm button for the progress
 * bar before onConfirm runs.
 */
package com.gartano.base.ui.dialogs

import android.view.View
import com.gartano.base.bean.AppVersionBean
import com.brivaza.base.ui.base.BaseDialog
import com.evrato.decide.databinding.DialogUpdateBinding

class UpdateDialog : BaseDialog<DialogUpdateBinding>() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * 要展示的版本信息，为空时直接关闭
     */
    @JvmField
    var appVersion: AppVersionBean? = null

    var onConfirm: () -> Unit = {}
    var ignoreCallback: () -> Unit = {}

    override fun initView(view: View) {
        if (appVersion == null) {
            dismiss()
            return
        }
        val binding = binding!!
        if(appVersion!!.forceUpdate){
            binding.cancelButton.visibility = View.GONE
        }else{
            binding.cancelButton.visibility = View.VISIBLE
        }
        binding.downloadProgressBar.visibility = View.GONE
        binding.updateInfoText.text = appVersion!!.versionInfo
        binding.cancelButton.setOnClickListener {
            // 以后再说 ignores this version: it is not offered again.
            ignoreCallback.invoke()
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            binding.confirmButton.visibility = View.GONE
            binding.downloadProgressBar.visibility = View.VISIBLE

            onConfirm.invoke()
        }

        // Closing by the icon dismisses without running either callback.
        binding.closeImage.setOnClickListener {
            dismiss()
        }
    }
}
