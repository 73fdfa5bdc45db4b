/*
 * Click listener singleton that consumes clicks and does nothing.
 */
package com.evrato.decide.ui.activity

import android.view.View

object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // Intentionally empty
    }
}
