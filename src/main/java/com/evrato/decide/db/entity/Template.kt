package com.evrato.decide.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.decide.app.db.ContentsConverter

/**
 * description: 模板实体
 */
@Entity(tableName = "template")
@TypeConverters(ContentsConverter::class)
data class Template(
    @PrimaryKey(autoGenerate = true)
    var id: Long,
    var title: String,
    var repeat: Boolean,
    var isCustom: Boolean,
    var isListShow: Boolean,
    var contents: MutableList<TemplateContent>
)
