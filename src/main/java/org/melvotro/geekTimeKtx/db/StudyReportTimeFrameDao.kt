/*
 * Room DAO for per-user article time frames, where each row holds a start and end time and a data
 * type. Reads filter by article, user and type, either as a full list or as the row with the
 * latest start_time. Upsert and delete match a single frame by article, user, type and exact start
 * time, inside one transaction.
 */
package org.melvotro.geekTimeKtx.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface StudyReportTimeFrameDao {

    @Query("SELECT * FROM TABLE_STUDY_REPORT_TIME_FRAME WHERE article_id = :aid AND user_id = :uid AND data_type = :dataType")
    fun getEntitiesByAidAndUid(aid: String, uid: String, dataType: Int): List<StudyReportTimeFrameEntity>

    /**
     * Picks the frame with the greatest start_time for the article, user and type, or null when
     * none exist.
     */
    @Query("SELECT * FROM TABLE_STUDY_REPORT_TIME_FRAME WHERE article_id = :aid AND user_id = :uid AND data_type = :dataType ORDER BY start_time DESC LIMIT 1")
    fun getTop1EntityByAidAndUid(aid: String, uid: String, dataType: Int): StudyReportTimeFrameEntity?

    @Query("SELECT * FROM TABLE_STUDY_REPORT_TIME_FRAME WHERE user_id = :uid")
    fun getEntitiesBydUid(uid: String): List<StudyReportTimeFrameEntity>?

    @Query("SELECT * FROM TABLE_STUDY_REPORT_TIME_FRAME WHERE article_id = :aid AND user_id = :uid AND data_type = :dataType AND start_time = :startTime")
    fun getEntityByAidAndUidAndStartTime(aid: String, uid: String, dataType: Int, startTime: Long): StudyReportTimeFrameEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: StudyReportTimeFrameEntity)

    @Transaction
    fun insertOrUpdate(entity: StudyReportTimeFrameEntity) {
        // The match includes start_time, so frames with different starts are separate rows and
        // only a repeated start time updates an existing one.
        val fromDb =
            getEntityByAidAndUidAndStartTime(entity.aid, entity.uid, entity.dataType, entity.st)
        if (fromDb == null) {
            insert(entity)
        } else {
            // The lookup already matched aid, uid, st and dataType, so these assignments change
            // only et; the row keeps its pk_id for @Update.
            fromDb.aid = entity.aid
            fromDb.uid = entity.uid
            fromDb.st = entity.st
            fromDb.et = entity.et
            fromDb.dataType = entity.dataType
            update(fromDb)
        }
    }

    @Delete
    fun delete(entity: StudyReportTimeFrameEntity)

    /**
     * Deletes only the single row the exact-match query returns, if any; a missing row is a no-op.
     */
    @Transaction
    fun deleteByInfo(aid: String, uid: String, dataType: Int, startTime: Long) {
        val fromDb = getEntityByAidAndUidAndStartTime(aid, uid, dataType, startTime)
        if (fromDb != null) {
            delete(fromDb)
        }
    }

    @Update
    fun update(entity: StudyReportTimeFrameEntity)
}
