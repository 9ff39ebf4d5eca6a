/*
 * Thin repository over CommonService. It takes a GeekTimeApiFactory by injection and builds the
 * service for each request. Each suspend method passes its request straight to the matching
 * service call and returns the GeekTimeResponse unchanged, with no caching or mapping. Any
 * exception from the network call reaches the calling coroutine.
 */
package org.melvotro.geekTimeKtx.commonrepo

import javax.inject.Inject
import org.melvotro.geekTime.bean.function.account.ChargeConfigBean
import org.melvotro.geekTimeKtx.network.api.CommonService
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory
import org.melvotro.geekTimeKtx.network.request.common.ArtLearnProgressRequest
import org.melvotro.geekTimeKtx.network.request.common.ConfigListRequest
import org.melvotro.geekTimeKtx.network.request.common.ExploreRequest
import org.melvotro.geekTimeKtx.network.request.common.WxLiteUrlRequest
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.common.ArtLearnProgressResponse
import org.melvotro.geekTimeKtx.network.response.common.ExploreResponse
import org.melvotro.geekTimeKtx.network.response.common.WxLiteUrlResponse

class CommonRepo @Inject constructor(
    private val geekTimeApiFactory: GeekTimeApiFactory
) {

    /**
     * Asks the factory for the service on every call instead of keeping it in a field.
     */
    private fun getService(): CommonService = geekTimeApiFactory.getService(
        CommonService::class.java
    )

    /**
     * Returns the response wrapper as the service gives it, so callers must check the wrapper
     * themselves.
     */
    suspend fun getArtLearnProgress(request: ArtLearnProgressRequest): GeekTimeResponse<ArtLearnProgressResponse> =
        getService().getArtLearnProgress(request)

    /**
     * Suspends until the service call completes, and a failure throws in the caller's coroutine.
     */
    suspend fun getExploreAll(request: ExploreRequest): GeekTimeResponse<ExploreResponse> =
        getService().getExploreAll(request)

    suspend fun getWxLiteUrl(request: WxLiteUrlRequest): GeekTimeResponse<WxLiteUrlResponse> =
        getService().getWxLiteUrl(request)

    /**
     * The payload is a list of ChargeConfigBean, passed through unchanged.
     */
    suspend fun getConfigList(request: ConfigListRequest): GeekTimeResponse<List<ChargeConfigBean>> =
        getService().getConfigList(request)


}
