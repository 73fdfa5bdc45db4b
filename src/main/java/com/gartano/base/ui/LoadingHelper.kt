/*
 * Shows one reused LoadingDialog after a delay on a lifecycle coroutine scope. showPending acts as
 * a cancel flag: dismissLoading clears it, so a show still waiting is skipped.
 */
package com.gartano.base.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

import com.gartano.base.common.LoadingDialog

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoadingHelper(var delayMillis:Long=200) {
    private var loadingDialog: LoadingDialog? = null
    var showPending = false

    fun dismissLoading() {
        showPending=false
        // Dismissal is skipped when the dialog is detached or its state is already saved.
        if (loadingDialog?.isDetached == true) return

        if (loadingDialog?.isStateSaved == true) {
            return
        }
        loadingDialog?.dismiss()
    }

    fun showForFragment(fragment: Fragment,duration:Long?,cancelable:Boolean){
        if(!fragment.isAdded)return
        val manager=fragment.childFragmentManager
        startShow(manager,fragment.lifecycleScope,duration?:delayMillis,cancelable)
    }

    // 实际的显示逻辑
    fun startShow(manager: FragmentManager,scope:LifecycleCoroutineScope,delay:Long,cancelable: Boolean) {
        showPending = true

        // 协程延迟
        scope.launch {
            // A delay of 0 or less shows on the next dispatch without waiting.
            if (delay > 0) delay(delay)
            synchronized(this@LoadingHelper) {

                if (loadingDialog?.isAdded == true) return@launch // 已显示无需重复
                if (!showPending) return@launch // 已被取消

                // Showing after state is saved would throw, so the show is dropped while
                // showPending stays true.
                if (manager.isStateSaved) return@launch // 无法显示

                showPending = false // 标记已显示
                loadingDialog =(loadingDialog?: LoadingDialog())
                    .apply { isCancelable = cancelable}
                    .apply { show(manager, "loading") }
            }
        }
    }
}
