/*
 * Gives the study main screen its data: the page mode is kept in shared preferences through
 * SPUtil, and everything else goes to GeekTimeApiService. Simple calls are plain suspend functions
 * that return the service result. Learn info, learn statistics and line hot items instead wrap the
 * call in a resource object and hand back its asFlow() stream. Only learn info uses the cached
 * resource type, keyed by mode, while the other two are one-shot resources.
 */
package org.melvotro.geekTimeKtx.project.study.main.data

import com.core.app.BaseApplication
import com.core.util.SPUtil

import javax.inject.Inject

import org.melvotro.geekTimeKtx.network.api.GeekTimeApiService
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory
import org.melvotro.geekTimeKtx.network.request.learn.LearnInfoRequest
import org.melvotro.geekTimeKtx.network.request.learn.LearnStatisticsRequest
import org.melvotro.geekTimeKtx.network.request.line.LineHotRequest
import org.melvotro.geekTimeKtx.network.request.study.StudyDaysTrackRequest
import org.melvotro.geekTimeKtx.network.request.study.StudyItemTrackRequest
import org.melvotro.geekTimeKtx.network.request.study.StudyLearnMarkRequest
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.learn.LearnInfoResponse
import org.melvotro.geekTimeKtx.network.response.learn.LearnStatisticsResponse
import org.melvotro.geekTimeKtx.network.response.line.LineHotResponse
import org.melvotro.geekTimeKtx.network.vo.FlowOneShotResource
import org.melvotro.geekTimeKtx.network.vo.FlowResponseCachedResource

class StudyMainRepo @Inject constructor(
    private val apiFactory: GeekTimeApiFactory
) {

    /**
     * The service is fetched from the factory on every call, and nothing is kept in this class.
     */
    private fun apiService() = apiFactory.getService(GeekTimeApiService::class.java)

    fun getCurrentPageMode(): StudyPageMode {
        // Falls back to "normal" when nothing is stored. The cast fails with ClassCastException if
        // a non-String sits under this key, and from() throws on any string other than "normal" or
        // "deep".
        val modeStr =
            SPUtil.get(
                BaseApplication.getContext(),
                "study_page_mode",
                StudyPageMode.MODE_EXPLORE.mode
            ) as String
        return StudyPageMode.from(modeStr)
    }

    fun savePageMode(studyPageMode: StudyPageMode) {
        // Writes under the same key that getCurrentPageMode reads, so a saved mode is what the
        // next read returns.
        SPUtil.put(BaseApplication.getContext(), "study_page_mode", studyPageMode.mode)
    }

    suspend fun getDaysTrack(request: StudyDaysTrackRequest) = apiService().getDaysTrack(request)

    suspend fun getItemsTrack(request: StudyItemTrackRequest) = apiService().getItemTrack(request)

    fun getLearnInfo(mode: StudyPageMode) =
        object : FlowResponseCachedResource<LearnInfoResponse>() {
            override fun cachedKey(): String {
                // The mode is part of the key so each mode caches apart, e.g. MODE_IMMERSIVE gives
                // "/serv/v3/learn/info?mode=deep".
                return "/serv/v3/learn/info?mode=${mode.mode}"
            }

            override suspend fun getDataType(): Class<*> {
                return LearnInfoResponse::class.java
            }

            override suspend fun createCall(): GeekTimeResponse<LearnInfoResponse> =
                apiService().getLearnInfo(LearnInfoRequest(mode.mode))

        }.asFlow()

    /**
     * Unlike getLearnInfo, this resource declares no cache key or data type.
     */
    suspend fun getLearnStatistics(id: Long) =
        object : FlowOneShotResource<LearnStatisticsResponse>() {
            override suspend fun createCall(): GeekTimeResponse<LearnStatisticsResponse> =
                apiService().getLearnStatistics(LearnStatisticsRequest(id))

        }.asFlow()

    suspend fun getFavBadge() = apiService().getFavBadge()


    suspend fun learMark(request: StudyLearnMarkRequest) = apiService().learnMark(request)

    suspend fun postFavRecommend() = apiService().postFavRecommend()

    fun getLineHot(prev: Long, size: Int) = object : FlowOneShotResource<LineHotResponse>() {
        override suspend fun createCall(): GeekTimeResponse<LineHotResponse> =
            apiService().getLineHot(LineHotRequest(prev, size))

    }.asFlow()


}
