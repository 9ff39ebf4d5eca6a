/*
 * Suspending Room access to the offline column table, keyed by a string key with cached JSON per
 * row; updateAppOfflineColumnData gives insert-or-update by trying insert, then update, in one
 * transaction.
 */
package org.melvotro.geekTimeKtx.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface AppOfflineColumnDao {

    /**
     * Null when no row has this key.
     */
    @Query("SELECT * FROM $TABLE_APP_OFFLINE_COLUMN WHERE `key` == :key")
    suspend fun getAppOfflineColumnData(key: String): AppOfflineColumnEntity?

    /**
     * 插入被忽略（已存在）时改为更新
     **/
    @Transaction
    suspend fun updateAppOfflineColumnData(appOfflineColumnEntity: AppOfflineColumnEntity) {
        // IGNORE makes insert return -1 on an existing key, so a negative result routes to update.
        val ret = insert(appOfflineColumnEntity)
        if (ret < 0) {
            update(appOfflineColumnEntity)
        }
    }


    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(appOfflineColumnEntity: AppOfflineColumnEntity): Long

    @Update
    suspend fun update(appOfflineColumnEntity: AppOfflineColumnEntity)


    @Query("DELETE FROM $TABLE_APP_OFFLINE_COLUMN")
    suspend fun deleteAll()

    @Query("SELECT * FROM $TABLE_APP_OFFLINE_COLUMN")
    suspend fun getAppOfflineColumnDatas(): List<AppOfflineColumnEntity>

}
