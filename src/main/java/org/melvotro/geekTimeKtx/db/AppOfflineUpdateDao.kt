/*
 * Room access to the offline update table, one row per articleId naming an offline file; the
 * methods are blocking, not suspending, so with this builder they must run off the main thread.
 */
package org.melvotro.geekTimeKtx.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

/**
 * 离线化更新数据
 */
@Dao
interface AppOfflineUpdateDao {

    @Query("SELECT * FROM $TABLE_APP_OFFLINE_UPDATE WHERE `articleId` == :articleId")
    fun getAppOfflineUpdateData(articleId: String): AppOfflineUpdateEntity?


    /**
     * 插入被忽略（已存在）时改为更新
     **/
    @Transaction
    fun updateAppOfflineUpdateData(appOfflineUpdateEntity: AppOfflineUpdateEntity) {
        // A -1 from the ignoring insert means articleId already exists; update then overwrites
        // offlineFileName.
        val ret = insert(appOfflineUpdateEntity)
        if (ret < 0) {
            update(appOfflineUpdateEntity)
        }
    }


    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(appOfflineUpdateEntity: AppOfflineUpdateEntity): Long

    @Update
    fun update(appOfflineUpdateEntity: AppOfflineUpdateEntity)

    /**
     * Deleting an articleId with no row does nothing.
     */
    @Query("DELETE FROM $TABLE_APP_OFFLINE_UPDATE WHERE `articleId` == :articleId")
    fun deleteByArticleId(articleId: String)


    @Query("DELETE FROM $TABLE_APP_OFFLINE_UPDATE")
    fun deleteAll()
}
