/*
 * Collects study time in memory as frames grouped by user, article and data type, and turns them
 * into report entities for ReportHandler. onStudying runs under a mutex and can be reached
 * directly or through javaOnStudy on the IO scope. It first flushes every cached frame when forced
 * or when more than 5000 ms have passed since the last flush, then extends the newest frame for
 * the key or opens a new one. Before frames are sent, enterprise tracking info from Sku2VipHelper
 * is copied into their user data. reportArticle works apart from the cache: it parses a JSON array
 * of article reports, fills the same enterprise info by sku and uid, and sends the result.
 */
package org.melvotro.geekTimeKtx.funtion.report.study

import android.content.Context
import com.core.app.BaseFunction
import com.core.http.utils.GsonFaultCreator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.melvotro.geekTimeKtx.framework.extension.ioScope
import org.melvotro.geekTimeKtx.framework.utils.ApplicationProvider
import org.melvotro.geekTimeKtx.framework.utils.BaseSingleton
import org.melvotro.geekTimeKtx.framework.utils.covert2Json
import org.melvotro.geekTimeKtx.funtion.cache.vipinfo.Sku2VipHelper
import org.melvotro.geekTimeKtx.funtion.report.core.ReportHandler
import org.melvotro.geekTimeKtx.funtion.report.core.data.ReportInfoEntity
import org.melvotro.utils.toMd5
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

class StudyReportHandler private constructor(params: String? = null) {

    companion object : BaseSingleton<String, StudyReportHandler>() {
        /**
         * In milliseconds, this is both the minimum time between flushes and the largest gap after
         * a frame's end that still extends that frame.
         */
        private const val SPAN_AUDIO_TIME = 5000
        private const val SPAN_VIDEO_TIME = 5000
        /**
         * A new frame starts this many milliseconds before the call that creates it.
         */
        private const val WRITE_AUDIO_INIT_TIME = 1000
        private const val WRITE_VIDEO_INIT_TIME = 1000

        /**
         * BaseSingleton builds the instance through this constructor reference.
         */
        override val creator = ::StudyReportHandler
    }

    /**
     * Starts at 0, so the interval check passes on the first call that finds cached frames.
     */
    private var lastStudyInfoSendTime: Long = 0

    // key: md5 of uid/aid/dataType, value: frames keyed by start time
    private val caches = ConcurrentHashMap<String, ConcurrentHashMap<Long, StudyProgressFrameData>>()

    private val appContext: Context = ApplicationProvider.appContext

    private val channelHandler by lazy { ReportHandler.getInstance() }

    private val mutex = Mutex()

    private val sku2VipHelper by lazy { Sku2VipHelper() }

    private val scope by lazy { ioScope() }

    private fun createStudyReportInfo(frame: StudyProgressFrameData): ReportInfoEntity {
        // For example, product_type "u21" or "u27" gives "b_college_learning", and any other
        // value, null included, gives "b_user_learning".
        val tag = if (frame.metaData.product_type != "u21" && frame.metaData.product_type != "u27") {
            "b_user_learning"
        } else {
            "b_college_learning"
        }
        val userData = frame.metaData.userData
        // The frame's own user data object is changed in place, and version holds the end time in
        // seconds, so endTime 65000 gives "65".
        if (userData != null) {
            userData.learn_time = frame.getLearnTime().toString()
            userData.version = (frame.endTime / 1000).toString()
        }
        return ReportInfoEntity(
            0,
            tag,
            frame.metaData.sku,
            frame.metaData.action,
            frame.metaData.articleId,
            System.currentTimeMillis(),
            frame.endTime,
            frame.uid,
            userData?.covert2Json()
        )
    }

    private fun createStudyReportInfoList(
        caches: ConcurrentHashMap<String, ConcurrentHashMap<Long, StudyProgressFrameData>>
    ): List<ReportInfoEntity> {
        val list = mutableListOf<ReportInfoEntity>()
        for ((_, frames) in caches) {
            // Enterprise info is filled per key group before the entities are built, so the
            // serialized user data already carries it.
            fillEnterprise(frames)
            for ((_, frame) in frames) {
                list.add(createStudyReportInfo(frame))
            }
        }
        return list
    }

    private fun fillEnterprise(frames: ConcurrentHashMap<Long, StudyProgressFrameData>) {
        val skus = mutableListOf<Long>()
        val frameList = mutableListOf<StudyProgressFrameData>()
        for ((_, frame) in frames) {
            frameList.add(frame)
            skus.add(frame.sku)
        }
        val vips = sku2VipHelper.getVipsBySkus(skus)
        // vips are matched to frames by position
        if (vips.isNotEmpty() && vips.size == frameList.size) {
            val size = vips.size
            for (i in 0 until size) {
                val userData = frameList[i].metaData.userData
                if (userData != null) {
                    val vip = vips[i]
                    userData.enterprise_info = vip?.track
                }
            }
        }
    }

    private fun fillEnterprise2Article(repostList: List<ReportInfoEntity>) {
        // The entity's type field carries the sku, and duplicates are dropped before the lookup.
        val skus = repostList.map { it.type }.distinct()
        for (vip in sku2VipHelper.getVipsBySkus(skus)) {
            if (vip != null) {
                // A vip applies only to entities whose sku and uid both match it.
                repostList.filter { vip.sku == it.type && vip.uid == it.uid }.forEach { entity ->
                    val userData = entity.userData
                    if (userData != null) {
                        try {
                            // The stored user data is a JSON string, so it is parsed, given
                            // enterprise_info and serialized again.
                            val studyProgressUserData: StudyProgressUserData? = GsonFaultCreator.createFaultGsonObject()
                                .create()
                                .fromJson(userData, StudyProgressUserData::class.java)
                            if (studyProgressUserData != null) {
                                studyProgressUserData.enterprise_info = vip.track
                                entity.userData = studyProgressUserData.covert2Json()
                            }
                        } catch (e: Exception) {
                            // malformed user data is left unchanged
                        }
                    }
                }
            }
        }
    }

    private fun getKey(uid: String, aid: String, dataType: Int): String {
        // The key is the md5 of "uid-aid-dataType", for example "7-42-1", so each combination has
        // its own frame map.
        return "$uid-$aid-$dataType".toMd5()
    }

    private fun getTop1EntityByAidAndUid(key: String): StudyProgressFrameData? {
        // Returns the frame with the latest startTime for the key, or null when the key has no map
        // or the map is empty.
        return caches[key]?.values?.toMutableList()?.let { list ->
            if (list.size > 1) {
                list.sortByDescending { it.startTime }
            }
            list.firstOrNull()
        }
    }

    fun javaOnStudy(aid: String, dataType: Int, metaData: StudyProgressMetaData, foreReport: Boolean = false) {
        // Launches the suspend call for callers that cannot suspend, and does not wait for it to
        // finish.
        scope.launch {
            onStudying(aid, dataType, metaData, foreReport)
        }
    }

    suspend fun onStudying(aid: String, dataType: Int, metaData: StudyProgressMetaData, foreReport: Boolean = false) {
        mutex.withLock {
            if (!BaseFunction.isLogin(appContext)) {
                return
            }
            val uid = BaseFunction.getUserId(appContext)
            if (uid.isNullOrEmpty()) {
                return
            }
            val key = getKey(uid, aid, dataType)
            // This checks the whole cache, not just the current key, and a flush sends frames for
            // every key.
            val hasCache = caches.isNotEmpty()
            val interval = System.currentTimeMillis() - lastStudyInfoSendTime
            // flush cached frames when forced or after the span has passed
            if (hasCache && (foreReport || interval > SPAN_AUDIO_TIME)) {
                channelHandler.saveAndSend(createStudyReportInfoList(caches))
                // The cache is cleared after the send, so the current call then starts a fresh
                // frame for its key.
                caches.clear()
                lastStudyInfoSendTime = System.currentTimeMillis()
            }
            val currentTime = System.currentTimeMillis()
            val top1Entity = getTop1EntityByAidAndUid(key)
            val startTime = currentTime - WRITE_AUDIO_INIT_TIME
            // For example, if the newest frame ended at 10000, a call at 12000 is within 5000 ms
            // and moves its end to 12000, while a call at 16000 adds a frame running from 15000 to
            // 16000.
            if (top1Entity == null) {
                val frame = StudyProgressFrameData(aid, metaData.sku, dataType, uid, startTime, currentTime, metaData)
                val map = ConcurrentHashMap<Long, StudyProgressFrameData>()
                map[frame.startTime] = frame
                caches[key] = map
            } else if (currentTime - top1Entity.endTime > SPAN_AUDIO_TIME) {
                val frame = StudyProgressFrameData(aid, metaData.sku, dataType, uid, startTime, currentTime, metaData)
                // Frames are keyed by start time, so a second frame created in the same
                // millisecond replaces the first.
                caches[key]?.put(frame.startTime, frame)
            } else {
                top1Entity.endTime = currentTime
            }
        }
    }

    fun reportArticle(reportStr: String) {
        scope.launch {
            var repostList: List<ReportInfoEntity>? = null
            try {
                val studyArticleReportDatas: List<StudyArticleReportData>? = Gson().fromJson(
                    reportStr,
                    object : TypeToken<List<StudyArticleReportData>>() {}.type
                )
                if (studyArticleReportDatas != null) {
                    repostList = studyArticleReportDatas.map { data ->
                        val userData = StudyProgressUserData()
                        try {
                            val json = JSONObject(data.udata)
                            // optInt gives 0 for a missing field, so every numeric field defaults
                            // to "0", while optString gives an empty string.
                            userData.current_offset = json.optInt("current_offset").toString()
                            userData.max_offset = json.optInt("max_offset").toString()
                            userData.article_len = json.optInt("article_len").toString()
                            userData.product_type = json.optString("product_type")
                            userData.article_features = json.optInt("article_features").toString()
                            userData.learn_time = json.optInt("learn_time").toString()
                            userData.version = json.optInt("version").toString()
                        } catch (e: Exception) {
                            // keep defaults when udata is not valid JSON
                        }
                        ReportInfoEntity(
                            0,
                            data.tag,
                            data.type,
                            data.action,
                            data.target,
                            System.currentTimeMillis(),
                            data.ctime * 1000,
                            BaseFunction.uid,
                            userData.covert2Json()
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Nothing is sent when parsing fails, when the JSON is null, or when the array is
            // empty.
            if (repostList.isNullOrEmpty()) {
                return@launch
            }
            fillEnterprise2Article(repostList)
            channelHandler.saveAndSend(repostList)
        }
    }
}
