/*
 * Declares the Retrofit POST endpoints for course products: fetching products, fetching their
 * filter options, and setting products' trash flag. Each endpoint returns a GeekTimeResponse
 * wrapper.
 */
package org.melvotro.geekTimeKtx.project.mine.course

import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface MineCourseApiService {

    companion object {
        /**
         * Builds a new factory on each call instead of using an injected one, then asks it for
         * this interface's implementation.
         */
        fun create() =
            GeekTimeApiFactory().getService(MineCourseApiService::class.java)
    }

    @POST("serv/v3/learn/product")
    suspend fun learnProduct(@Body request: MineCourseRequest): GeekTimeResponse<MineCourseResponse>

    @POST("serv/v3/learn/product/filters")
    suspend fun learnProductFilters(@Body request: MineCourseFilterRequest): GeekTimeResponse<MineCourseFilterResponse>

    @POST("serv/v3/learn/to_trash")
    suspend fun learnToTrash(@Body request: MineCourseEditRequest): GeekTimeResponse<MineCourseEditResponse>
}
