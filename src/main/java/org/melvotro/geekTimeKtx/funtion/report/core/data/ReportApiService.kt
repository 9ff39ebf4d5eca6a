/*
 * Declares the Retrofit POST that uploads a batch of report records as a raw body, plus a way to
 * build the service without injection.
 */
package org.melvotro.geekTimeKtx.funtion.report.core.data

import okhttp3.RequestBody

import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface ReportApiService {

    @POST(value = "serv/b/log/batch")
    suspend fun report(
        @Body request: RequestBody
    ): GeekTimeResponse<Any?>?

    companion object {

        // Constructs a new factory on each call instead of reusing the injected singleton.
        fun create(): ReportApiService = ReportApiFactory()
            .getService(ReportApiService::class.java)

    }

}
