/*
 * Exposes the live operations to higher layers and passes requests on to LiveListRemoteDataSource;
 * only the upcoming-live list builds its own request.
 */
package org.melvotro.geekTimeKtx.project.lives.data

import javax.inject.Inject
import javax.inject.Singleton
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse

@Singleton
class LiveListRepository @Inject constructor(private val remoteDataSource: LiveListRemoteDataSource) {

    suspend fun getLivePreList():
            GeekTimeResponse<LivePreListResponse> = remoteDataSource.getLiveList(LivePreListRequest(1))

    suspend fun getReplayList(request: LiveReplayListRequest):
            GeekTimeResponse<LiveReplayListResponse> = remoteDataSource.getReplayList(request)

    suspend fun preLive(request: LivePreRequest): GeekTimeResponse<LivePreResponse> = remoteDataSource.preLive(request)
}
