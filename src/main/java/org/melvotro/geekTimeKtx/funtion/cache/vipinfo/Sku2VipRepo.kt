/*
 * A network layer for VIP lookups that resolves a GeekTimeApiService from the factory on each call
 * and returns the response as is, leaving caching to Sku2VipHelper.
 */
package org.melvotro.geekTimeKtx.funtion.cache.vipinfo

import org.melvotro.geekTimeKtx.network.api.GeekTimeApiService
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory
import org.melvotro.geekTimeKtx.network.request.report.VipsBySkusRequest
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.report.VipsBySkusResponse

class Sku2VipRepo(private val apiFactory: GeekTimeApiFactory) {
    private fun apiService(): GeekTimeApiService {
        return apiFactory.getService(GeekTimeApiService::class.java)
    }

    /**
     * Suspends, so a caller outside a coroutine needs a bridge such as runBlocking.
     */
    suspend fun getVipsBySkus(vipBySkusRequest: VipsBySkusRequest): GeekTimeResponse<VipsBySkusResponse> {
        return apiService().getVipsBySkus(vipBySkusRequest)
    }

}
