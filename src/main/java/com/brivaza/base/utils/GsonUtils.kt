/*
 * Wraps one shared Gson instance: fromJson turns a parse failure into a printed stack trace and
 * null, and toJson serializes any value, null included.
 */
package com.brivaza.base.utils

import com.google.gson.Gson
import java.lang.reflect.Type

object GsonUtils {
    val gson = Gson()

    /** Null for JSON that does not parse into [type]. */
    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T? = try {
        gson.fromJson<T>(json, type)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)
}

fun Any?.toJson(): String = GsonUtils.toJson(this)
