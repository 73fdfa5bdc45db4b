/*
 * Shows one LoadingDialog after a delay unless dismiss comes first. The showing flag links the two
 * calls, and the dialog instance is reused across shows.
 */
package com.brivaza.base.ui

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoadingHelper(val defaultDelay: Long = 200L) {
    private var dialog: LoadingDialog? = null
    var showing = false

    fun dismiss() {
        showing = false
        // The check is "!= false", so it also returns when no dialog has been created yet.
        if (dialog?.isDetached != false) {
            return
        }
        // Dismissing after the state is saved would throw, so the dismiss is skipped.
        if (dialog?.isStateSaved == true) {
            return
        }
        dialog?.dismiss()
    }

    fun startShow(
        fm: FragmentManager,
        scope: LifecycleCoroutineScope,
        delay: Long = defaultDelay,
        cancelable: Boolean = false,
    ) {
        showing = true
        scope.launch {
            if (delay > 0L) {
                delay(delay)
            }
            // Locks on the helper, so overlapping launches check and show one at a time.
            synchronized(this@LoadingHelper) {
                if (dialog?.isAdded == true) {
                    return@launch
                }
                // A dismiss during the delay clears showing and cancels the show. For example,
                // with a 200 ms delay and dismiss at 100 ms, nothing appears.
                if (!showing) {
                    return@launch
                }
                if (fm.isStateSaved) {
                    return@launch
                }
                showing = false
                dialog = dialog ?: LoadingDialog()
                dialog?.apply {
                    isCancelable = cancelable
                    show(fm, "loading")
                }
            }
        }
    }
}
