/*
 * Thin static wrappers over the study-report time-frame DAO: each call fetches the database
 * instance from the application context and forwards its arguments unchanged, so callers need no
 * context of their own.
 */
package org.melvotro.geekTimeKtx.funtion.report

import com.core.app.BaseApplication
import org.melvotro.geekTimeKtx.db.GeekTimeDatabase
import org.melvotro.geekTimeKtx.db.StudyReportTimeFrameEntity

class StudyReportTimeDbManager {
    companion object{

        fun deleteByInfo(aid:String,uid:String,dataType:Int,startTime:Long) {
            val application = BaseApplication.getContext()
            GeekTimeDatabase.getInstance(application).studyReportTimeFrameDao().deleteByInfo(aid,uid,dataType,startTime)
        }

        fun getEntitiesByAidAndUid(aid: String, uid: String, dataType: Int): List<StudyReportTimeFrameEntity> {
            val application = BaseApplication.getContext()
            return GeekTimeDatabase.getInstance(application).studyReportTimeFrameDao().getEntitiesByAidAndUid(aid,uid, dataType)
        }

        /**
         * Runs on the calling thread; the manager below calls it only from an IO coroutine.
         */
        fun insertOrUpdate(entity: StudyReportTimeFrameEntity) {
            val application = BaseApplication.getContext()
            GeekTimeDatabase.getInstance(application).studyReportTimeFrameDao().insertOrUpdate(entity)
        }
    }
}
