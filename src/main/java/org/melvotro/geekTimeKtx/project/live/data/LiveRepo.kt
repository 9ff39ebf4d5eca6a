/*
 * Fetches live-room goods data through LiveApiService. Each call gets the service from the
 * injected GeekTimeApiFactory, wraps its ids in a request object and suspends until the
 * GeekTimeResponse wrapper returns. Nothing is cached here.
 */
package org.melvotro.geekTimeKtx.project.live.data

import org.melvotro.geekTimeKtx.network.api.LiveApiService
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory
import org.melvotro.geekTimeKtx.network.request.live.GetGoodListRequest
import org.melvotro.geekTimeKtx.network.request.live.GetGoodsInfoRequest
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.live.GetGoodListResponse
import org.melvotro.geekTimeKtx.network.response.live.GetGoodsInfoResponse
import javax.inject.Inject

class LiveRepo @Inject constructor(
    private val apiFactory: GeekTimeApiFactory
) {
    /**
     * Called on every request rather than stored, so whether the service instance is reused
     * depends on the factory.
     */
    private fun apiService() = apiFactory.getService(LiveApiService::class.java)

    suspend fun getLiveGoodsInfo(productId: Long, liveId: Long): GeekTimeResponse<GetGoodsInfoResponse> {
        return apiService().getLiveGoodsInfo(GetGoodsInfoRequest(productId, liveId))
    }

    suspend fun getLiveGoodsList(liveId: Long): GeekTimeResponse<GetGoodListResponse> {
        return apiService().getLiveGoodList(GetGoodListRequest(liveId))
    }
}
