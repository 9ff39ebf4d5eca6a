/*
 * Forwards each live call unchanged to the injected LiveListApiService, giving the repository one
 * injectable singleton for network access; it adds no caching, mapping or error handling.
 */
package org.melvotro.geekTimeKtx.project.lives.data

import javax.inject.Inject
import javax.inject.Singleton
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse

@Singleton
class LiveListRemoteDataSource @Inject constructor(private val apiService: LiveListApiService) {

    suspend fun getLiveList(request: LivePreListRequest):
            GeekTimeResponse<LivePreListResponse> = apiService.getLiveList(request)

    suspend fun getReplayList(request: LiveReplayListRequest):
            GeekTimeResponse<LiveReplayListResponse> = apiService.getReplayList(request)

    suspend fun preLive(request: LivePreRequest): GeekTimeResponse<LivePreResponse> = apiService.preLive(request)
}
