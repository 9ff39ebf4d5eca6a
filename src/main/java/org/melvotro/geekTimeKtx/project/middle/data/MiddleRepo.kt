/*
 * Converts a URL into an app scheme by wrapping it in a Url2SchemeRequest and sending it through
 * an API service taken from the injected factory, as one shared instance.
 */
package org.melvotro.geekTimeKtx.project.middle.data

import javax.inject.Inject
import javax.inject.Singleton

import org.melvotro.geekTimeKtx.network.api.GeekTimeApiService
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory
import org.melvotro.geekTimeKtx.network.request.misc.Url2SchemeRequest
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.misc.Url2SchemeResponse

@Singleton
class MiddleRepo @Inject constructor(
    private val apiFactory: GeekTimeApiFactory,
) {

    /**
     * A getter, not a stored field: each access asks the factory for the service again, so the
     * repository keeps no service reference of its own.
     */
    private val apiService: GeekTimeApiService
        get() = apiFactory.getService(GeekTimeApiService::class.java)

    /*
     * url 转换为 scheme
     */
    suspend fun getUrl2Scheme(url: String): GeekTimeResponse<Url2SchemeResponse> =
        apiService.getUrl2Scheme(Url2SchemeRequest(url))
}
