/*
 * Declares the Retrofit endpoints for lives: each suspend method POSTs its request object as the
 * JSON body and returns the decoded reply wrapped in GeekTimeResponse.
 */
package org.melvotro.geekTimeKtx.project.lives.data

import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface LiveListApiService {

    @POST("serv/live/get_live_list")
    suspend fun getLiveList(@Body request: LivePreListRequest): GeekTimeResponse<LivePreListResponse>

    @POST("serv/live/get_replay_list")
    suspend fun getReplayList(@Body request: LiveReplayListRequest): GeekTimeResponse<LiveReplayListResponse>

    @POST("serv/live/sub")
    suspend fun preLive(@Body request: LivePreRequest): GeekTimeResponse<LivePreResponse>

    companion object {
        fun create(): LiveListApiService {
            // Each call builds a new factory, asks it for a service of this interface type and
            // casts the result to LiveListApiService.
            return GeekTimeApiFactory().getService(LiveListApiService::class.java) as LiveListApiService
        }
    }

}
