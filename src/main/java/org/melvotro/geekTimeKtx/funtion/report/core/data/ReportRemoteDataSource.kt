/*
 * Injectable singleton that passes a prepared request body straight to the report endpoint and
 * returns its response, which the service declares nullable.
 */
package org.melvotro.geekTimeKtx.funtion.report.core.data

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.RequestBody

import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse

@Singleton
class ReportRemoteDataSource @Inject constructor(
    private val reportApiService: ReportApiService
) {

    suspend fun report(
        request: RequestBody
    ): GeekTimeResponse<Any?>? {
        return reportApiService.report(request)
    }
}
