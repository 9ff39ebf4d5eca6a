/*
 * Declares the replay-info endpoint as a Retrofit suspend POST. The request object is sent as the
 * JSON body.
 */
package org.melvotro.geekTimeKtx.project.live.data.replay

import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface LiveReplayDetailApiService {

    companion object {
        /**
         * Builds the implementation through GeekTimeApiFactory on each call.
         */
        fun create(): LiveReplayDetailApiService =
            GeekTimeApiFactory().getService(LiveReplayDetailApiService::class.java)
    }

    /**
     * The payload comes back wrapped in GeekTimeResponse.
     */
    @POST("serv/live/get_replay_info")
    suspend fun getLiveReplayInfo(@Body request: LiveReplayDetailRequest):
            GeekTimeResponse<LiveReplayDetailResponse>
}
