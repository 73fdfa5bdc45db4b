package com.decide.app.db

import androidx.room.TypeConverter
import com.evrato.decide.db.entity.TemplateContent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a template's options as JSON text in one column.
 */
class ContentsConverter {
    private val gson = Gson()

    private val listType = object : TypeToken<MutableList<TemplateContent>>() {}.type

    /** No text gives no options. */
    @TypeConverter
    fun toContents(json: String?): MutableList<TemplateContent> =
        json?.let { gson.fromJson<MutableList<TemplateContent>>(it, listType) } ?: mutableListOf()

    @TypeConverter
    fun fromContents(contents: MutableList<TemplateContent>): String = gson.toJson(contents)
}
