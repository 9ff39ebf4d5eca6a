/*
 * Sends a GET to hybrid/web/proxy with caller-supplied query parameters and a WEB-PROXY header,
 * returning raw text.
 */
package org.melvotro.geekTimeKtx.network.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap

interface WebProxyApiService {

    @Headers("WEB-PROXY: true")
    @GET("hybrid/web/proxy")
    suspend fun webProxy(@QueryMap map: MutableMap<String, String>): String

}
