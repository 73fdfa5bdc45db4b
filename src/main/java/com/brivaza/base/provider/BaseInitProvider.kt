/*
 * A provider used only for its onCreate side effects: when Android creates it, it stores the app
 * context and file-provider authority in FileConfig and initialises MMKV. Every query, insert,
 * update and delete does nothing and returns null or zero.
 */
package com.brivaza.base.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.tencent.mmkv.MMKV
import config.FileConfig

class BaseInitProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        val context = context!!
        FileConfig.context = context
        // The authority is the package name plus ".fileprovider", for example
        // "com.example.app.fileprovider".
        FileConfig.authority = context.packageName + ".fileprovider"
        MMKV.initialize(context)
        // Returning true tells Android the provider loaded.
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }
}
