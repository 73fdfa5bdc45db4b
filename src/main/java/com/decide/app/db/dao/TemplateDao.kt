package com.decide.app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.evrato.decide.db.entity.Template

/**
 * The template table of the earlier screens. They call it on the main thread, so its calls are
 * plain, not suspending.
 */
@Dao
interface TemplateDao {
    /** The templates whose isListShow flag equals [isListShow]. */
    @Query("SELECT * FROM template WHERE isListShow IN (:isListShow)")
    fun getAll(isListShow: Boolean): List<Template>

    @Insert
    fun insert(template: Template)

    @Update
    fun update(template: Template)

    @Query("SELECT * FROM template WHERE id IN (:id)")
    fun getById(id: Long): Template
}
