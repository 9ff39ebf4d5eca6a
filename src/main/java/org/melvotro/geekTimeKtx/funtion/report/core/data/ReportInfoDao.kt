/*
 * Room queries on the report table, where both reads filter by user id.
 */
package org.melvotro.geekTimeKtx.funtion.report.core.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ReportInfoDao {

    /**
     * With REPLACE, inserting an entity whose primary key already exists overwrites that row, and
     * the returned Long is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(reportInfoEntity: ReportInfoEntity): Long

    @Query("SELECT * FROM table_report_info WHERE primary_key = :key AND user_id = :uid")
    suspend fun queryByKey(key: Long, uid: String): ReportInfoEntity?

    @Delete
    suspend fun delete(reportInfoEntity: ReportInfoEntity)

    /**
     * Returns the oldest rows first, with at most limitCount of them.
     */
    @Query("SELECT * FROM table_report_info WHERE user_id = :uid ORDER BY create_time ASC LIMIT :limitCount")
    suspend fun queryLimit(limitCount: Int, uid: String): List<ReportInfoEntity>?

}
