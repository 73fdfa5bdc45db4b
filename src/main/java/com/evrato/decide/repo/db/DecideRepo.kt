package com.evrato.decide.repo.db

import androidx.room.Room
import com.evrato.decide.App
import com.evrato.decide.db.database.DecideDatabase
import decide.dao.DecideDao

object DecideRepo {
    /**
     * Built on the first getDb call, so App.context must already be set by then.
     */
    private val db by lazy { Room.databaseBuilder(App.context, DecideDatabase::class.java, "decide").build() }
    fun getDb(): DecideDao {
        return db.decideDao()
    }
}
