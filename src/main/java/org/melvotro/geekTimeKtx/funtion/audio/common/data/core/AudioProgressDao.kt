/*
 * Room access to a user's stored audio progress rows, as a list or one by audioKey.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common.data.core

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface AudioProgressDao {

    /**
     * Empty list when the user has none.
     */
    @Query("SELECT * FROM table_audio_progress WHERE userKey = :userKey")
    suspend fun queryByUserKey(userKey: String): List<AudioProgressEntity>

    /**
     * Null when no row matches both keys.
     */
    @Query("SELECT * FROM table_audio_progress WHERE userKey = :userKey AND audioKey = :audioKey")
    suspend fun getByKey(userKey: String, audioKey: String): AudioProgressEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: AudioProgressEntity)

    /**
     * Only changes a row already matching the entity's primary key.
     */
    @Update
    suspend fun update(entity: AudioProgressEntity)

}
