/*
 * Fetches article lists through the API service that GeekTimeApiFactory builds. getArticleList
 * passes the request straight through and returns the response unchanged.
 */
package org.melvotro.geekTimeKtx.project.articles

import javax.inject.Inject
import javax.inject.Singleton
import org.melvotro.geekTimeKtx.network.api.GeekTimeApiService
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory
import org.melvotro.geekTimeKtx.network.request.article.ArticleListRequest
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.article.ArticleListResponse

@Singleton
class ArticleDetailRepo @Inject constructor(private val apiFactory: GeekTimeApiFactory) {
    suspend fun getArticleList(request: ArticleListRequest): GeekTimeResponse<ArticleListResponse> {
        return service.getArticleList(request)
    }

    /**
     * The getter asks the factory for the service on every access rather than keeping it in a
     * field.
     */
    private val service: GeekTimeApiService
        get() = apiFactory.getService(GeekTimeApiService::class.java)
}
