/*
 * Declares the tag endpoints under serv/v4/tag as suspending Retrofit POST calls for listing,
 * reading detail, adding, deleting, updating, relating and unlinking tags. Every call except
 * tagList sends its request object as the JSON body. Every call returns a nullable
 * GeekTimeResponse wrapping its matching response type, so callers must handle a null result as
 * well as the wrapped payload.
 */
package org.melvotro.geekTimeKtx.network.api

import org.melvotro.geekTimeKtx.network.request.store.MakeTagRequest
import org.melvotro.geekTimeKtx.network.request.store.RelateTagRequest
import org.melvotro.geekTimeKtx.network.request.store.TagDataRequest
import org.melvotro.geekTimeKtx.network.request.store.TagDeleteRequest
import org.melvotro.geekTimeKtx.network.request.store.TagUnRelateRequest
import org.melvotro.geekTimeKtx.network.request.store.TagUpdateRequest
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.store.MakeTagResponse
import org.melvotro.geekTimeKtx.network.response.store.RelateTagResponse
import org.melvotro.geekTimeKtx.network.response.store.TagDataResponse
import org.melvotro.geekTimeKtx.network.response.store.TagDeleteResponse
import org.melvotro.geekTimeKtx.network.response.store.TagListResponse
import org.melvotro.geekTimeKtx.network.response.store.TagUnRelateResponse
import org.melvotro.geekTimeKtx.network.response.store.TagUpdateResponse

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every path here lacks a leading slash, so Retrofit appends it to the base URL's path.
 */
interface StoreApiService {

    @POST("serv/v4/tag/list")
    suspend fun tagList(): GeekTimeResponse<TagListResponse>?

    @POST("serv/v4/tag/detail")
    suspend fun getTagDataAfterStore(@Body request: TagDataRequest): GeekTimeResponse<TagDataResponse>?

    @POST("serv/v4/tag/add")
    suspend fun makeTag(@Body request: MakeTagRequest): GeekTimeResponse<MakeTagResponse>?

    @POST("serv/v4/tag/delete")
    suspend fun tagDelete(@Body request: TagDeleteRequest): GeekTimeResponse<TagDeleteResponse>?

    @POST("serv/v4/tag/update")
    suspend fun tagUpdate(@Body request: TagUpdateRequest): GeekTimeResponse<TagUpdateResponse>?

    @POST("serv/v4/tag/relate")
    suspend fun tagRelate(@Body request: RelateTagRequest): GeekTimeResponse<RelateTagResponse>?

    @POST("serv/v4/tag/unlink")
    suspend fun tagUnRelate(@Body request: TagUnRelateRequest): GeekTimeResponse<TagUnRelateResponse>?

}
