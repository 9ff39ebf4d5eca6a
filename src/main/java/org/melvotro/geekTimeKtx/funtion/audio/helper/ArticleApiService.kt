/*
 * Declares the Retrofit endpoints for audio lists, article rates and resource info; each is a
 * suspend call that posts a request object as the body and returns it wrapped in GeekTimeResponse.
 * create() gets the implementation from GeekTimeApiFactory, and callers must invoke its methods
 * from a coroutine.
 */
package org.melvotro.geekTimeKtx.funtion.audio.helper

import org.melvotro.geekTime.bean.function.audio.AudioListResult
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ArticleApiService {
    @POST("serv/v3/audio/list")
    suspend fun audioList(@Body audioListRequest: AudioListRequest): GeekTimeResponse<AudioListResult>

    @POST("app/v1/article/rate")
    suspend fun articleRate(@Body rateRequest: ArticleRateRequest): GeekTimeResponse<ArticleRatesResponse>

    @POST("app/v1/resource/get_info")
    suspend fun resourceGetInfo(@Body resourceID: ResourceGetInfoRequest): GeekTimeResponse<ResourceGetInfoResponse>

    companion object {
        fun create(): ArticleApiService = GeekTimeApiFactory().getService(ArticleApiService::class.java)
    }
}
