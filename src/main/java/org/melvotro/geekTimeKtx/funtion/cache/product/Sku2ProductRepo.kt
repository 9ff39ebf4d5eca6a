/*
 * A thin network layer for product lookups: each call asks the factory for a GeekTimeApiService
 * and forwards the request to its product-info endpoint, returning the wrapped response unchanged.
 */
package org.melvotro.geekTimeKtx.funtion.cache.product

import org.melvotro.geekTimeKtx.network.api.GeekTimeApiService
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory
import org.melvotro.geekTimeKtx.network.request.report.DataTrackProductInfosRequest
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.report.DataTrackProductInfosResponse

class Sku2ProductRepo(private val apiFactory: GeekTimeApiFactory) {
    /**
     * Resolved anew on every call rather than held in a field.
     */
    private fun apiService(): GeekTimeApiService {
        return apiFactory.getService(GeekTimeApiService::class.java)
    }

    suspend fun getProductsBySkus(dataTrackProductInfosRequest: DataTrackProductInfosRequest): GeekTimeResponse<DataTrackProductInfosResponse> {
        return apiService().getDataTrackProductInfos(dataTrackProductInfosRequest)
    }
}
