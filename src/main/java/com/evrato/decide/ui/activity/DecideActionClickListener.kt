package com.evrato.decide.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View

/**
 * The title bar of the earlier template lists: action 0 goes back, 1 opens AddTemplateActivity
 * for a new template.
 */
class DecideActionClickListener(val action: Int, val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> activity.finish()
            1 -> activity.startActivity(Intent(activity, AddTemplateActivity::class.java))
        }
    }
}
