/*
 * Writes a decide id into an Intent under EditTemplateActivity's id key.
 */
package com.evrato.decide.ui.activity

import android.content.Intent

class PutDecideIdExtra(private val id: Long): (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("KEY_DECIDE_ID", id)
    }

}
