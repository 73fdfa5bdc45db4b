/*
 * Room database with only the Template table at schema version 1, reached through templateDao.
 */
package com.evrato.decide.db.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.evrato.decide.db.entity.Template

import com.decide.app.db.dao.TemplateDao

/**
 * description: Room数据库
 */
@Database(entities = [Template::class], version = 1,exportSchema = false)
abstract class TemplateDatabase : RoomDatabase() {
    abstract fun templateDao(): TemplateDao
}
