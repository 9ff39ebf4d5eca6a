/*
 * Fronts the time-frame store with a cache layer and a database layer. Reads try the cache first
 * and fall back to the database only when the cache returns null, while deletes go to both layers.
 * Each save updates the cache on an IO coroutine, but the resulting entity is written to the
 * database only if no write for the same data type happened in the last four seconds, so the
 * database can lag the cache.
 */
package org.melvotro.geekTimeKtx.funtion.report

import com.core.app.BaseApplication
import com.core.app.BaseFunction
import com.core.util.StrOperationUtil
import org.melvotro.geekTimeKtx.db.StudyReportTimeFrameEntity
import org.melvotro.geekTimeKtx.framework.extension.globalLaunchOnIO
import java.util.concurrent.ConcurrentHashMap

class StudyReportTimeManager {

    companion object {
        /**
         * Minimum gap in milliseconds (4000) between database writes for one data type.
         */
        private const val DB_WRITE_DISTANCE = 1000 * 4

        private var lastDbWriteTimeMap = ConcurrentHashMap<Int, Long>()

        @JvmStatic
        fun deleteByInfo(aid: String, uid: String, dataType: Int, startTime: Long) {
            StudyReportTimeCacheManager.deleteByInfo(aid, uid, dataType, startTime)
            StudyReportTimeDbManager.deleteByInfo(aid, uid, dataType, startTime)
        }

        @JvmStatic
        fun getEntitiesByAidAndUid(aid: String, uid: String, dataType: Int): List<StudyReportTimeFrameEntity> {
            return StudyReportTimeCacheManager.getEntitiesByAidAndUid(aid, uid, dataType)?:
                    StudyReportTimeDbManager.getEntitiesByAidAndUid(aid,uid, dataType)
        }

        @JvmStatic
        fun saveOrUpdateTimeFrame(aid: String, actionType: Int, dataType: Int) {
            val uid = BaseFunction.getUserId(BaseApplication.getContext())
            // Without a signed-in user id, nothing is recorded in either layer.
            if (StrOperationUtil.isEmpty(uid)) {
                return
            }

            globalLaunchOnIO {
                val currentFrameEntity = StudyReportTimeCacheManager.saveOrUpdateTimeFrame(aid, uid, actionType, dataType, System.currentTimeMillis())

                // throttle database writes per data type
                if (System.currentTimeMillis() - (lastDbWriteTimeMap[dataType] ?: 0L) < DB_WRITE_DISTANCE) {
                    return@globalLaunchOnIO
                }

                lastDbWriteTimeMap[dataType] = System.currentTimeMillis()

                StudyReportTimeDbManager.insertOrUpdate(currentFrameEntity)
            }
        }
    }
}
