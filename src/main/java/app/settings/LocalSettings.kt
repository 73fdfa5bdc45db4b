package app.settings

import com.brivaza.base.utils.SpManager

object LocalSettings {
    /**
     * A store separate from AppSettings's app_setting, so its keys never collide with those.
     */
    @JvmField
    val spManager = SpManager("local_sp_new", "local_sp_new")
}
