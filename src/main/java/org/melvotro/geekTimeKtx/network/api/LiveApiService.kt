/*
 * Declares two suspending Retrofit POST calls for live goods. Each sends its request object as the
 * body and returns a GeekTimeResponse.
 */
package org.melvotro.geekTimeKtx.network.api

import org.melvotro.geekTimeKtx.network.request.live.GetGoodListRequest
import org.melvotro.geekTimeKtx.network.request.live.GetGoodsInfoRequest
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.live.GetGoodListResponse
import org.melvotro.geekTimeKtx.network.response.live.GetGoodsInfoResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface LiveApiService {

    @POST("serv/live/get_goods_list")
    suspend fun getLiveGoodList(@Body request: GetGoodListRequest): GeekTimeResponse<GetGoodListResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root, while the
     * path above is resolved relative to the base URL.
     */
    @POST("/serv/live/get_goods_info")
    suspend fun getLiveGoodsInfo(@Body request: GetGoodsInfoRequest): GeekTimeResponse<GetGoodsInfoResponse>

}
