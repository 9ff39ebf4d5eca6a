/*
 * Singleton repository that forwards the two study plan detail requests, the grouped plan info and
 * the product intro, to GeekTimeApiService. It returns the wrapped responses unchanged.
 */
package org.melvotro.geekTimeKtx.project.study.detail.data

import javax.inject.Inject
import javax.inject.Singleton
import org.melvotro.geekTimeKtx.network.api.GeekTimeApiService
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory
import org.melvotro.geekTimeKtx.network.request.study.StudyPlanInfoRequest
import org.melvotro.geekTimeKtx.network.request.study.StudyPlanIntroRequest
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.study.StudyPlanInfoResponse
import org.melvotro.geekTimeKtx.network.response.study.StudyPlanIntroResponse

@Singleton
class LearnPlantRepo @Inject constructor(private val apiFactory: GeekTimeApiFactory) {

    /**
     * Asks the factory for the service on every access instead of keeping one.
     */
    private val service: GeekTimeApiService
        get() {
            return apiFactory.getService(GeekTimeApiService::class.java)
        }


    //获取学习计划详情：列表分组
    suspend fun getLearnPlantInfo(requestStudyPlanInfo: StudyPlanInfoRequest): GeekTimeResponse<StudyPlanInfoResponse>? =
        service.getLearnPlantInfo(requestStudyPlanInfo)


    /**
     * Like getLearnPlantInfo, it passes the request straight through; the nullable result is not
     * checked here.
     */
    suspend fun getLearnPlantIntro(
        requestStudyPlanIntro: StudyPlanIntroRequest
    ): GeekTimeResponse<StudyPlanIntroResponse>? = service.getLearnPlantIntro(requestStudyPlanIntro)

}
