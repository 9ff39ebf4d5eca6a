/*
 * Handles study-plan calls through the API service. Deleting is a suspend call that returns the
 * response directly. Storing returns a Flow built by FlowOneShotResource around the service call.
 */
package org.melvotro.geekTimeKtx.project.study.plan.data

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import org.melvotro.geekTimeKtx.network.api.GeekTimeApiService
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory
import org.melvotro.geekTimeKtx.network.request.study.StudyPlanDeleteRequest
import org.melvotro.geekTimeKtx.network.request.study.StudyPlanStoreRequest
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.study.StudyPlanDeleteResponse
import org.melvotro.geekTimeKtx.network.response.study.StudyPlanStoreResponse
import org.melvotro.geekTimeKtx.network.vo.FlowOneShotResource

/**
 * @Description 学习计划相关接口
 */
class StudyPlanRepo @Inject constructor(private val geekTimeApiFactory: GeekTimeApiFactory) {
    /**
     * This getter asks the factory for the service on every access instead of storing it.
     */
    private val service @JvmName("getService") get() = geekTimeApiFactory.getService(GeekTimeApiService::class.java)

    suspend fun deleteStudyPlan(deleteRequest: StudyPlanDeleteRequest): GeekTimeResponse<StudyPlanDeleteResponse> {
        return service.deleteStudyPlan(deleteRequest = deleteRequest)
    }


    /**
     * The anonymous FlowOneShotResource captures storeRequest. Its createCall hands the request to
     * the service, and asFlow turns that call into the returned Flow.
     */
    fun storeStudyPlan(storeRequest: StudyPlanStoreRequest): Flow<GeekTimeResponse<StudyPlanStoreResponse>> =
        object : FlowOneShotResource<StudyPlanStoreResponse>() {
            override suspend fun createCall(): GeekTimeResponse<StudyPlanStoreResponse> =
                service.storeStudyPlan(storeRequest = storeRequest)

        }.asFlow()
}
