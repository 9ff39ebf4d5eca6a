/*
 * Sends a course plan request to the server. Each call gets a GeekTimeApiService from the injected
 * factory, suspends on its makePlanForCourse, and returns the wrapped response unchanged.
 */
package org.melvotro.geekTimeKtx.project.study.plan.data

import javax.inject.Inject
import org.melvotro.geekTimeKtx.network.api.GeekTimeApiService
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory
import org.melvotro.geekTimeKtx.network.request.study.plan.MakePlanForCourseRequest
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.study.plan.MakePlanListResponse

class MakePlanForCourseRepo @Inject constructor(private val apiFactory: GeekTimeApiFactory) {

    private fun createApiService(): GeekTimeApiService {
        return apiFactory.getService(GeekTimeApiService::class.java)
    }

    /**
     * The repo keeps no service instance and asks the factory for one on every call.
     */
    suspend fun makePlanForCourse(request: MakePlanForCourseRequest): GeekTimeResponse<MakePlanListResponse> = kotlin.run {
        createApiService().makePlanForCourse(request)
    }
}
