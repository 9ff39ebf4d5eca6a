/*
 * Room access to the per-user current-audio row, looked up by userKey.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common.data.core

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface AudioCurrentDao {

    /**
     * Null when the user has no row yet.
     */
    @Query("SELECT * FROM table_audio_current WHERE userKey = :userKey")
    suspend fun queryByUserKey(userKey: String): AudioCurrentEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: AudioCurrentEntity)

    /**
     * Touches only an existing row with this userKey; insert above replaces or adds.
     */
    @Update
    suspend fun update(entity: AudioCurrentEntity)

}
