/*
 * Writes the decision id under "DECIDE_ID", the key `ShareDecideActivity` reads.
 */
package com.evrato.decide.ui.activity

import android.content.Intent

internal class ShareDecideIntentExtra(private val id: Long) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putExtra("DECIDE_ID", id)
    }
}
