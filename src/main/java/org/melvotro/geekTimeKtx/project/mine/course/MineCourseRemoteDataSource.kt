/*
 * Passes each course request unchanged to MineCourseApiService and returns its GeekTimeResponse.
 * It adds no mapping, caching or error handling, so any exception from the service reaches the
 * caller.
 */
package org.melvotro.geekTimeKtx.project.mine.course

import javax.inject.Inject
import javax.inject.Singleton
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse

@Singleton
class MineCourseRemoteDataSource @Inject constructor(
    private val apiService: MineCourseApiService
) {
    /**
     * The call suspends, so it must run inside a coroutine.
     */
    suspend fun learnProduct(request: MineCourseRequest): GeekTimeResponse<MineCourseResponse> {
        return apiService.learnProduct(request)
    }

    suspend fun learnProductFilter(request: MineCourseFilterRequest): GeekTimeResponse<MineCourseFilterResponse> {
        return apiService.learnProductFilters(request)
    }

    suspend fun learnToTrash(request: MineCourseEditRequest): GeekTimeResponse<MineCourseEditResponse> {
        return apiService.learnToTrash(request)
    }
}
