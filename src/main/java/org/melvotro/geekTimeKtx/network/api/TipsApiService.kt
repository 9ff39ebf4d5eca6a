/*
 * Declares two suspending POST calls for tip bubbles. One returns raw response text and the other
 * a nullable wrapped GeekTimeResponse.
 */
package org.melvotro.geekTimeKtx.network.api

import org.melvotro.geekTimeKtx.network.request.bubble.TipsBubbleRequest
import org.melvotro.geekTimeKtx.network.request.bubble.TipsTrackRequest
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.bubble.TipsTrackResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface TipsApiService {

    /**
     * Returns the body as unparsed String?, leaving callers to interpret it.
     */
    @POST("serv/v1/bubble")
    suspend fun getTipsBubble(@Body request: TipsBubbleRequest): String?

    @POST("serv/v1/track")
    suspend fun tipsTrack(@Body request: TipsTrackRequest): GeekTimeResponse<TipsTrackResponse>?

}
