/*
 * Room turns these suspending calls into reads and writes of Decide rows in the decide table.
 */
package decide.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.evrato.decide.db.entity.Decide

@Dao
interface DecideDao {
    @Insert
    suspend fun insert(decide: Decide)

    /**
     * Gives null when no row has the id.
     */
    @Query("SELECT * FROM decide WHERE id IN (:id)")
    suspend fun getById(id: Long): Decide?

    @Delete
    suspend fun delete(decide: Decide)

    @Query("SELECT * FROM decide")
    suspend fun getAll(): List<Decide>

    @Update
    suspend fun update(decide: Decide)
}
