/*
 * Calls the VIP-by-SKU endpoint through a service asked of the injected factory on each call. The
 * suspend function must run inside a coroutine or runBlocking, as the helper does.
 */
package org.melvotro.geekTimeKtx.funtion.report.vipinfo

import org.melvotro.geekTimeKtx.network.api.GeekTimeApiService
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory
import org.melvotro.geekTimeKtx.network.request.report.VipsBySkusRequest
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.report.VipsBySkusResponse

class Sku2VipRepo constructor(private val apiFactory: GeekTimeApiFactory){

    private fun apiService() = apiFactory.getService(GeekTimeApiService::class.java)
    suspend fun getVipsBySkus(request: VipsBySkusRequest) :GeekTimeResponse<VipsBySkusResponse> =
        apiService().getVipsBySkus(request)
}
