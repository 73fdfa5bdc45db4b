/*
 * Suspends until saveTemplate returns. Only a true result sets RESULT_OK and closes the activity;
 * otherwise the screen stays open.
 */
package com.evrato.decide.ui.activity

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

class SaveAndFinishAction(private val activity: EditTemplateActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.viewModel.saveTemplate()){
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
