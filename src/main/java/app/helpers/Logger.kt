/*
 * enabled is read on every call, so changing it later affects this same instance; log and debug
 * both write at debug level, info at info level.
 */
package app.helpers

import android.util.Log

/**
 * A tagged logger that prints only when enabled.
 */
class Logger(val tag: String, var enabled: Boolean) {
    fun log(msg: String) {
        if (enabled) Log.d(tag, msg)
    }

    fun debug(msg: String) = log(msg)

    fun info(msg: String) {
        if (enabled) Log.i(tag, msg)
    }

    companion object {
        @JvmStatic
        fun create(tag: String, enabled: Boolean) = Logger(tag, enabled)
    }
}
