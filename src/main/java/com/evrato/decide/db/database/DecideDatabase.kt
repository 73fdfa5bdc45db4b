/*
 * Room database, version 1, over the Decide entity alone; decideDao is its one accessor, and no
 * schema is exported.
 */
package com.evrato.decide.db.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.evrato.decide.db.entity.Decide
import decide.dao.DecideDao

@Database(entities = [Decide::class], version = 1, exportSchema = false)
abstract class DecideDatabase : RoomDatabase() {
    abstract fun decideDao(): DecideDao
}
