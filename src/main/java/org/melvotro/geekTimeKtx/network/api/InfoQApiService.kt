/*
 * Declares a single suspend Retrofit call that POSTs with an empty body to the public topic list
 * path and reads the data as a list of InfoQLevel1Bean.
 */
package org.melvotro.geekTimeKtx.network.api

import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.infoq.InfoQLevel1Bean

import retrofit2.http.POST

interface InfoQApiService {
    @POST("public/v1/topic/getList")
    suspend fun getChannelList(): GeekTimeResponse<List<InfoQLevel1Bean>>
}
