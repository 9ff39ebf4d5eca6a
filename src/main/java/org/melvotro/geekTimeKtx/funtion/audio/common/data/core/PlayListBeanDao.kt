/*
 * Room DAO for the audio play list table, whose rows are looked up by userKey and article_id.
 * deleteUserOld wraps a query and a delete in one transaction, so it removes exactly the rows it
 * read for that user.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common.data.core

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import org.melvotro.geekTime.bean.function.audio.PlayListBean

@Dao
interface PlayListBeanDao {
    @Query("SELECT * FROM table_audio_play_list WHERE userKey = :userKey")
    suspend fun queryByUserKey(userKey: String): List<PlayListBean>?

    @Query("SELECT * FROM table_audio_play_list WHERE userKey = :userKey AND article_id = :audioKey")
    suspend fun getByKey(userKey: String, audioKey: String): PlayListBean?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: PlayListBean)

    /**
     * Matches the stored row by primary key and changes nothing if no such row exists, whereas
     * insert() replaces any row that conflicts.
     */
    @Update
    suspend fun update(entity: PlayListBean)

    @Delete
    suspend fun delete(users: List<PlayListBean>)

    /**
     * 删除老用户的播放列表数据
     */
    @Transaction
    suspend fun deleteUserOld(userKey: String) {
        val oldData: List<PlayListBean>? = queryByUserKey(userKey)
        // A null result skips the delete, and an empty list deletes nothing.
        if (oldData != null) {
            delete(oldData)
        }
    }

}
