/*
 * Retrofit contract for three column endpoints: column detail, chapter list and article list. Each
 * call is a suspend POST whose JSON body is one of the request data classes in this package. Each
 * result is wrapped in GeekTimeResponse.
 */
package org.melvotro.geekTimeKtx.project.column

import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroListResult
import org.melvotro.geekTime.project.columnIntro.bean.classList.chapterPosition.ColumChapter
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface ColumnApiService {

    @POST("serv/v3/column/info")
    suspend fun getColumnDetail(
        @Body columnRequest: ColumnDetailRequest
    ): GeekTimeResponse<ColumnIntroResult>


    @POST("serv/v1/chapters")
    suspend fun getColumnChapters(
        @Body chaptersRequest: ColumnChaptersRequest
    ): GeekTimeResponse<List<ColumChapter>>


    @POST("serv/v1/column/articles")
    suspend fun getColumnArticles(
        @Body articlesRequest: ColumnArticlesRequest
    ): GeekTimeResponse<ClassIntroListResult>

    companion object {
        // Builds a new service instance from a new GeekTimeApiFactory on each call, so callers
        // should hold on to the result.
        fun create(): ColumnApiService {
            return GeekTimeApiFactory().getService(ColumnApiService::class.java)
        }
    }
}
