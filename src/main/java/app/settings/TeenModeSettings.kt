/*
 * Reads the teen-mode flag and the teen password from the "teenager" preferences store. Each
 * reader falls back to a default, false or empty, and removes its key when the read throws, so a
 * stored value that cannot be read is cleared.
 */
package app.settings

import com.brivaza.base.ui.dialogs.ConfirmDialog
import com.brivaza.base.utils.SpManager
import com.evrato.decide.App
import kotlin.reflect.KClass

object TeenModeSettings {
    val prefs = SpManager("teenager", App.context)
    val confirmDialog = ConfirmDialog()

    fun isTeenMode(): Boolean {
        var teenMode = false
        try {
            // The type is fixed to Boolean::class, so only the getBoolean branch is taken.
            val type: KClass<*> = Boolean::class
            val value: Any? = when (type) {
                Boolean::class -> prefs.sp.getBoolean("state_teen_mode", false)
                Int::class -> prefs.sp.getInt("state_teen_mode", false as Int)
                Long::class -> prefs.sp.getLong("state_teen_mode", false as Long)
                Float::class -> prefs.sp.getFloat("state_teen_mode", false as Float)
                String::class -> prefs.sp.getString("state_teen_mode", false as String)
                else -> throw Exception("not support:${Boolean::class.javaObjectType}")
            }
            (value as? Boolean)?.let { teenMode = it }
        } catch (e: Exception) {
            // getBoolean throws when the key holds a value that is not a boolean, such as a
            // string. The key is then removed and false is returned.
            e.printStackTrace()
            prefs.remove("state_teen_mode")
        }
        return teenMode
    }

    fun getTeenPassword(): String {
        var password = ""
        try {
            // With the type fixed to String::class, only getString runs, and a null result leaves
            // the password empty.
            val type: KClass<*> = String::class
            val value: Any? = when (type) {
                Boolean::class -> prefs.sp.getBoolean("teen_psw", "" as Boolean)
                Int::class -> prefs.sp.getInt("teen_psw", "" as Int)
                Long::class -> prefs.sp.getLong("teen_psw", "" as Long)
                Float::class -> prefs.sp.getFloat("teen_psw", "" as Float)
                String::class -> prefs.sp.getString("teen_psw", "")
                else -> throw Exception("not support:${String::class.java}")
            }
            (value as? String)?.let { password = it }
        } catch (e: Exception) {
            // The key is removed so the next read returns the empty default.
            e.printStackTrace()
            prefs.remove("teen_psw")
        }
        return password
    }
}
