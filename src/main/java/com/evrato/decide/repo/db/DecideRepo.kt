package com.evrato.decide.repo.db

import androidx.room.Room
import com.evrato.decide.App
import com.evrato.decide.db.database.DecideDatabase
import decide.dao.DecideDao

object DecideRepo {
    /**
     * Built on the first decideDao read, so App.context must already be set by then.
     */
    private val db by lazy { Room.databaseBuilder(App.context, DecideDatabase::class.java, "decide").build() }
    val decideDao: DecideDao get() = db.decideDao()
}
