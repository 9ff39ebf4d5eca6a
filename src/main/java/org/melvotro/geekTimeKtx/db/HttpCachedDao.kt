/*
 * Suspending Room access to the HTTP cache table keyed by key; updateHttpCached gives
 * insert-or-update in one transaction.
 */
package org.melvotro.geekTimeKtx.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface HttpCachedDao {


    /**
     * Null on a cache miss.
     */
    @Query("SELECT * FROM $TABLE_HTTP_CACHED WHERE `key` == :key")
    suspend fun getHttpCached(key: String): HttpCachedEntity?


    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(httpCachedEntity: HttpCachedEntity):Long

    @Update
    suspend fun update(httpCachedEntity: HttpCachedEntity)


    @Query("DELETE FROM $TABLE_HTTP_CACHED")
    suspend fun deleteAll()

    /**
     * 插入被忽略（已存在）时改为更新
     **/
    @Transaction
    suspend fun updateHttpCached(httpCachedEntity: HttpCachedEntity) {
        // A -1 from the IGNORE insert means the key exists, so the row is updated instead.
        val ret=insert(httpCachedEntity)
        if (ret<0){
            update(httpCachedEntity)
        }
    }


}
