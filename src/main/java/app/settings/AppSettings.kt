/*
 * Reads and writes app-wide preferences in the app_setting store through typed private helpers.
 * Getters return their defaults when a key is unset. readValue picks the getter from the default's
 * reified type, and writeValue picks the putter from the value's runtime type. The ad flag is
 * stored as a timestamp.
 */
package app.settings

import com.brivaza.base.utils.SpManager
import com.brivaza.base.utils.TimeUnit
import com.evrato.decide.App

object AppSettings {
    @JvmField
    val prefs = SpManager("app_setting", App.context)

    fun isAudioEnabled(): Boolean = prefs.readValue("audio", true)
    /**
     * True once more than three days have passed since setCanShowAd(false) stored the time. A
     * stored 0, whether the default or from setCanShowAd(true), makes it true at once.
     */
    @JvmStatic
    fun canShowAd(): Boolean = System.currentTimeMillis() - prefs.readValue("can_show_ad", 0L) > TimeUnit.DAY.toMs(3)
    @JvmStatic
    fun setCanShowAd(canShow: Boolean) = if (canShow) {
        prefs.writeValue("can_show_ad", 0L)
    } else {
        prefs.writeValue("can_show_ad", System.currentTimeMillis())
    }
    fun isAgreeAccepted(): Boolean = prefs.readValue("KEY_AGREE_ACCEPT", false)
    fun isQuickStop(): Boolean = prefs.readValue("quick_stop", false)
    fun getRandomSplit(): String = prefs.readValue("random_split", ",")
    fun isTouchEnabled(): Boolean = prefs.readValue("touch", true)

    // Reads a typed value; if the stored value has another type, the key is removed and the default returned
    private inline fun <reified T : Any> SpManager.readValue(key: String, default: T): T {
        var value = default
        try {
            // Because T is reified, the getter is chosen at runtime; for example,
            // readValue("audio", true) uses getBoolean.
            val result: Any? = when (T::class) {
                Boolean::class -> sp.getBoolean(key, default as Boolean)
                Int::class -> sp.getInt(key, default as Int)
                Long::class -> sp.getLong(key, default as Long)
                Float::class -> sp.getFloat(key, default as Float)
                String::class -> sp.getString(key, default as String)
                else -> throw Exception("not support:" + T::class.java)
            }
            (result as? T)?.let { value = it }
        } catch (e: Exception) {
            e.printStackTrace()
            remove(key)
        }
        return value
    }

    /**
     * Only Boolean and Int get their own putters.
     */
    private fun SpManager.writeValue(key: String, value: Any): Boolean {
        val editor = sp.edit()
        if (value is Boolean) {
            editor.putBoolean(key, value)
        } else if (value is Int) {
            editor.putInt(key, value)
        } else {
            print("put long")
            // Every other value is converted through Number to Long, which matches the timestamps
            // written by setCanShowAd.
            editor.putLong(key, (value as Number).toLong())
        }
        // Returns the result of commit, so callers can see whether the write succeeded.
        return editor.commit()
    }
}
