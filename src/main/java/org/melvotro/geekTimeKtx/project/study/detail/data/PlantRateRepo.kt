/*
 * Repository for the per-article progress rates of a plan. It forwards the request to
 * GeekTimeApiService and returns the wrapped ArticlePlantRateResponse as is, the type that
 * refreshTaskProgress takes.
 */
package org.melvotro.geekTimeKtx.project.study.detail.data

import javax.inject.Inject
import org.melvotro.geekTimeKtx.network.api.GeekTimeApiService
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory
import org.melvotro.geekTimeKtx.network.request.study.plantrate.ArticlePlantRateRequest
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.study.plantrate.ArticlePlantRateResponse

class PlantRateRepo  @Inject constructor(private val apiFactory: GeekTimeApiFactory){

    /**
     * Fetches the service from the factory on each access.
     */
    private val service: GeekTimeApiService
        get() {
            return apiFactory.getService(GeekTimeApiService::class.java)
        }

    suspend fun getArticlePlantRate(
        requestArticlePlantRate: ArticlePlantRateRequest
    ): GeekTimeResponse<ArticlePlantRateResponse>? = service.getArticlePlantRate(requestArticlePlantRate)
}
