/*
 * Singleton entry point for replay details. Each call goes unchanged to the remote data source,
 * which calls the API service.
 */
package org.melvotro.geekTimeKtx.project.live.data.replay

import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LiveReplayDetailRepository @Inject constructor(
    private val remoteDataSource: LiveReplayRemoteDataSource
) {

    /**
     * Nothing is caught here, so errors from the network call reach the caller.
     */
    suspend fun getLiveReplayInfo(request: LiveReplayDetailRequest): GeekTimeResponse<LiveReplayDetailResponse> {
        return remoteDataSource.getLiveReplayInfo(request)
    }
}
