/*
 * Forwards plan list requests to the API service and returns each GeekTimeResponse unchanged.
 */
package org.melvotro.geekTimeKtx.project.study.plan.data

import javax.inject.Inject

import org.melvotro.geekTimeKtx.network.api.GeekTimeApiService
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory
import org.melvotro.geekTimeKtx.network.request.study.plan.NoPlanForCourseRequest
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.study.plan.HasMadePlanListResponse
import org.melvotro.geekTimeKtx.network.response.study.plan.NoPlanListResponse

class PlanForCourseRepo @Inject constructor(private val apiFactory: GeekTimeApiFactory) {
    /**
     * This getter asks the factory for the service on every access instead of storing it.
     */
    private val service @JvmName("getService") get() = apiFactory.getService(GeekTimeApiService::class.java)

    suspend fun getNoPlanList(request: NoPlanForCourseRequest): GeekTimeResponse<NoPlanListResponse> {
        return service.getNoPlanList(request = request)
    }

    suspend fun getPlanList(): GeekTimeResponse<HasMadePlanListResponse> {
        return service.getPlanList()
    }
}
