/*
 * Room access for the effect_history table: insert one record, read all records.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

import editor.free.ephoto.vn.mvv.model.entity.EffectHistory

@Dao
interface EffectHistoryDao {
    /**
     * A row with a matching key replaces the stored one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHistory(effectHistory: EffectHistory): Unit

    @androidx.room.Query("SELECT * FROM effect_history ORDER BY id DESC")
    fun getAllHistory(): List<EffectHistory>
}
