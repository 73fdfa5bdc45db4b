/*
 * Wraps a lazily created, encrypted MMKV instance exposed as SharedPreferences; the secondary
 * constructor uses the package name as the key.
 */
package com.brivaza.base.utils

import android.content.Context
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV

class SpManager(val mmapId: String, val encryptKey: String) {
    constructor(mmapId: String, context: Context) : this(mmapId, context.packageName)

    private val spLazy = lazy {
        MMKV.mmkvWithID(mmapId, 0, encryptKey)!!
    }

    val sp: SharedPreferences get() = spLazy.value

    fun remove(key: String) {
        sp.edit().remove(key).commit()
    }
}
