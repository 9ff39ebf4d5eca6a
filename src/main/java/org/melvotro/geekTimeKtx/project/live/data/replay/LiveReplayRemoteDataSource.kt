/*
 * Injected singleton that passes replay requests straight to the Retrofit service, with no caching
 * or error handling.
 */
package org.melvotro.geekTimeKtx.project.live.data.replay

import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LiveReplayRemoteDataSource @Inject constructor(
    private val apiService: LiveReplayDetailApiService
) {

    /**
     * Suspends until the POST completes. Any exception from the service reaches the repository.
     */
    suspend fun getLiveReplayInfo(request: LiveReplayDetailRequest): GeekTimeResponse<LiveReplayDetailResponse> {
        return apiService.getLiveReplayInfo(request)
    }
}
