/*
 * Invoking this stores the given version's code, as text, under IGNORE_UPDATE_VERSION in shared
 * preferences, written synchronously through commit.
 */
package com.evrato.decide.ui.activity

import com.gartano.base.bean.AppVersionBean
import app.settings.LocalSettings

class IgnoreVersionAction(private val bean:AppVersionBean) :Function0<Unit>{
    override fun invoke() {
        LocalSettings.spManager.sp.edit()
            .putString("IGNORE_UPDATE_VERSION", bean.code.toString())
            .commit()
    }
}
