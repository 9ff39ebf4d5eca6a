/*
 * Keeps study time frames in memory, grouped by an aid/uid/dataType key and then by each frame's
 * start time st. restore fills the cache from the database for the logged-in user, and
 * saveOrUpdateTimeFrame extends the newest frame of a key or starts a new one when the gap since
 * its end is too long. The read and delete methods work only on this cache.
 */
package org.melvotro.geekTimeKtx.funtion.report

import com.core.app.BaseApplication
import com.core.app.BaseFunction
import com.core.log.PrintLog
import com.core.util.StrOperationUtil
import java.util.concurrent.ConcurrentHashMap
import org.melvotro.geekTimeKtx.db.GeekTimeDatabase
import org.melvotro.geekTimeKtx.db.StudyReportTimeFrameEntity
import org.melvotro.geekTimeKtx.framework.extension.globalLaunchOnIO

class StudyReportTimeCacheManager {

    companion object {

        /**
         * Span constants are the largest gap in milliseconds between the newest frame's end and
         * the current time that still extends that frame.
         */
        private const val SPAN_AUDIO_TIME =  5 * 1000 //音频的跨段的时间

        private const val SPAN_VIDEO_TIME =  5 * 1000 //视频的模拟的跨段的时间

        private const val SPAN_ARTICLE_TIME = 15 * 1000 //文章的模拟的跨段的时间

        /**
         * Init constants set how many milliseconds before currentTime a new frame starts, so it
         * never begins with zero length.
         */
        private const val WRITE_VIDEO_INIT_TIME = 1 * 1000 //模拟初始化的时间

        private const val WRITE_AUDIO_INIT_TIME = 1 * 1000 //模拟初始化的时间

        private const val WRITE_ARTICLE_INIT_TIME = 10 * 1000 //模拟初始化的时间
        /**
         * 性能优化
         * 维持数据库增删改查
         *
         * 在APP内部，维护一份缓存查询
         *
         */
        internal val caches =
            ConcurrentHashMap<String, ConcurrentHashMap<Long, StudyReportTimeFrameEntity>>()


        /**
         * For example aid "12", uid "7" and dataType 1 give "12_7_1".
         */
        internal fun getKey(aid: String, uid: String, dataType: Int): String {
            return "${aid}_${uid}_${dataType}"
        }

        private fun getTop1EntityByAidAndUid(
            aid: String,
            uid: String,
            dataType: Int
        ): StudyReportTimeFrameEntity? {
            // Copies the values before sorting, so the shared map isn't changed. Returns the frame
            // with the largest st, or null when the key has no map or the map is empty.
            return caches[getKey(aid, uid, dataType)]?.values?.toMutableList()?.let {
                if (it.size > 1) {
                    it.sortByDescending { itbean ->
                        itbean.st
                    }
                }
                return it.firstOrNull()
            }

        }


        fun clear() {
            caches.clear()
        }

        fun deleteByInfo(aid: String, uid: String, dataType: Int, startTime: Long) {
            // Removes the frame from the cache only. A missing key or start time does nothing.
            caches[getKey(aid, uid, dataType)]?.remove(startTime)
            PrintLog.i("StudyReportTimeCacheManager","删除 $uid  $dataType $startTime")
        }

        /**
         * 获取某个类型的所有时间片内容
         */
        fun getEntitiesByAidAndUid(
            aid: String,
            uid: String,
            dataType: Int
        ): MutableList<StudyReportTimeFrameEntity>? {
            return caches[getKey(aid, uid, dataType)]?.values?.toMutableList()
        }


        /**
         * The load runs on an IO coroutine and returns at once, so the cache may still be empty
         * right after the call. Nothing loads when no user id is found.
         */
        fun restore(){
            val appContext = BaseApplication.getContext()
            val userId = BaseFunction.getUserId(appContext)
            if(StrOperationUtil.isEmpty(userId)){
                return
            }
            globalLaunchOnIO {
                val all = GeekTimeDatabase.getInstance(appContext)
                    .studyReportTimeFrameDao().getEntitiesBydUid(userId) ?: return@globalLaunchOnIO
                all.forEach {
                    val key = getKey(it.aid,it.uid,it.dataType)
                    val get =  caches[key]
                    // The first row for a key creates its inner map. A later row with the same st
                    // replaces the earlier one.
                    if(get == null){
                        val child = ConcurrentHashMap<Long, StudyReportTimeFrameEntity>()
                        child[it.st] = it
                        caches[key] = child
                    }else{
                        caches[key]?.set(it.st,it)
                    }
                }
            }
        }
        /**
         *
         * @param actionType 0 为开始
         * @param currentTime 当前时间
         *
         */
        fun saveOrUpdateTimeFrame(
            aid: String,
            uid: String,
            actionType: Int,  /*开始，结束*/
            dataType: Int,/*视频，音频 文章*/
            currentTime: Long
        ): StudyReportTimeFrameEntity {

            // Compares against the newest frame by start time, not by end time.
            val entity = getTop1EntityByAidAndUid(aid, uid, dataType) // TODo 根据某次登陆，获取对应的记录的时间比较合适

            PrintLog.i("StudyReportTimeCacheManager", entity.toString() + " " + aid + " " + uid + " " +actionType + " " + dataType.toString())

            // actionType 0 always starts a new frame. Any other value extends or splits the newest
            // frame, if one exists.
            if (entity != null && actionType != 0) {
                // dataType 1 allows 5000 ms, 2 allows 15000 ms and any other type 5000 ms.
                val span = when (dataType) {
                    1 -> SPAN_AUDIO_TIME
                    2 -> SPAN_ARTICLE_TIME
                    else -> SPAN_VIDEO_TIME
                }

                /**数据跨段，此时要新增数据*/
                if (currentTime - entity.et > span) {
                    // For audio with entity.et = 100000 and currentTime = 106000, the gap is 6000,
                    // which is more than 5000. A new frame with st 105000 and et 106000 is made. A
                    // gap of 4000 would instead move the old frame's et to 106000.
                    val newEntity =   when (dataType) {
                        1 ->{
                            StudyReportTimeFrameEntity(0, aid, uid, currentTime-WRITE_AUDIO_INIT_TIME,currentTime,dataType)
                        }
                        2 ->{
                            StudyReportTimeFrameEntity(0, aid, uid, currentTime-WRITE_ARTICLE_INIT_TIME,currentTime,dataType)
                        }
                        else ->  StudyReportTimeFrameEntity(0, aid, uid, currentTime-WRITE_VIDEO_INIT_TIME,currentTime,dataType)
                    }
                    // The new frame sits beside the older frames in the same inner map, which
                    // exists because entity was just read from it.
                    caches[getKey(aid, uid,dataType)]?.set(newEntity.st, newEntity)
                    PrintLog.i("StudyReportTimeCacheManager","跨段新建 $newEntity \n $caches")
                    return newEntity
                }

                /**如果是正常数据，一开始 = 结束，开始 < 结束；上次 < 本次*/
                entity.et = currentTime
                PrintLog.i("StudyReportTimeCacheManager","正常更新 $entity \n $caches")
                return entity
            }

            /**原上次数据为空或者是开始时强制新建，此时要新增数据*/
            val newEntity =   when (dataType) {
                1 ->{
                    StudyReportTimeFrameEntity(0, aid, uid, currentTime-WRITE_AUDIO_INIT_TIME,currentTime,dataType)
                }
                2 ->{
                    StudyReportTimeFrameEntity(0, aid, uid, currentTime-WRITE_ARTICLE_INIT_TIME,currentTime,dataType)
                }
                else ->  StudyReportTimeFrameEntity(0, aid, uid, currentTime-WRITE_VIDEO_INIT_TIME,currentTime,dataType)
            }
            // Replaces the whole inner map for the key, so a start action drops every earlier
            // frame of that key from the cache. For example, an article at currentTime 50000 keeps
            // only a frame with st 40000 and et 50000.
            val child = ConcurrentHashMap<Long, StudyReportTimeFrameEntity>()
            child[newEntity.st] = newEntity
            caches[getKey(aid, uid, dataType)] = child
            PrintLog.i("StudyReportTimeCacheManager","缓存没有，或者是强制新建 $newEntity \n $caches")
            return newEntity
        }

    }
}
