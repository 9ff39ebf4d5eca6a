/*
 * Declares two suspend Retrofit calls, each returning its typed response inside GeekTimeResponse.
 * columnLabels POSTs a LabelsRequest to the v3 label list path, and productList POSTs a
 * ProductListRequest to the v4 pvip product list path.
 */
package org.melvotro.geekTimeKtx.network.api

import org.melvotro.geekTimeKtx.network.request.lecture.LabelsRequest
import org.melvotro.geekTimeKtx.network.request.lecture.ProductListRequest
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.lecture.LabelsResponse
import org.melvotro.geekTimeKtx.network.response.lecture.ProductListResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface LectureApiService {


    @POST("serv/v3/label/list")
    suspend fun columnLabels(@Body request: LabelsRequest): GeekTimeResponse<LabelsResponse>

    @POST("serv/v4/pvip/product_list")
    suspend fun productList(@Body request: ProductListRequest): GeekTimeResponse<ProductListResponse>

}
