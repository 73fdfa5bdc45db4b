/*
 * Handles three decide-screen buttons by index. 0 flips the wheel and the lucky panel, 1 opens
 * TossActivity and 2 opens TouchActivity. The owner must be a DecideActivity, and any other index
 * throws.
 */
package com.evrato.decide.ui.activity

import android.content.Intent
import android.view.View

class DecideClickListener(val index:Int,val owner:Any):View.OnClickListener {

    override fun onClick(view: View?) {
        when(index){
            0->{
                val activity = owner as DecideActivity
                // Each view flips on its own, so they swap only when exactly one starts visible.
                activity.mDatabind.wsp.visibility = if (activity.mDatabind.wsp.visibility == View.GONE) View.VISIBLE else View.GONE
                activity.mDatabind.flLuck.visibility = if (activity.mDatabind.flLuck.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            1->(owner as DecideActivity).startActivity(Intent(owner, TossActivity::class.java))
            2->(owner as DecideActivity).startActivity(Intent(owner, TouchActivity::class.java))
            else->throw NullPointerException()
        }
    }
}
