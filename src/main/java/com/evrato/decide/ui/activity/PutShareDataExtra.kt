/*
 * Writes share-link text into an Intent under the key that EditTemplateActivity parses.
 */
package com.evrato.decide.ui.activity

import android.content.Intent

class PutShareDataExtra(private val data: String): (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("KEY_SHARE_DATA", data)
    }


}
