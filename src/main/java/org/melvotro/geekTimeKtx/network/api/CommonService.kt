/*
 * Groups the serv/ endpoints for product configuration lists, article reading progress, the WeChat
 * mini-program landing URL and the explore channel into a Retrofit interface of suspend methods.
 * Each method takes one request object as its body and returns its payload inside
 * GeekTimeResponse. No companion create() is declared here, so this interface offers no factory of
 * its own.
 */
package org.melvotro.geekTimeKtx.network.api

import org.melvotro.geekTime.bean.function.account.ChargeConfigBean
import org.melvotro.geekTimeKtx.network.request.common.ArtLearnProgressRequest
import org.melvotro.geekTimeKtx.network.request.common.ConfigListRequest
import org.melvotro.geekTimeKtx.network.request.common.ExploreRequest
import org.melvotro.geekTimeKtx.network.request.common.WxLiteUrlRequest
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.common.ArtLearnProgressResponse
import org.melvotro.geekTimeKtx.network.response.common.ExploreResponse
import org.melvotro.geekTimeKtx.network.response.common.WxLiteUrlResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Three of the four methods add static JSON Content-Type and Accept headers, and Retrofit uses
 * that Content-Type as the media type of the request body. getArtLearnProgress declares no
 * headers, so its body carries whatever media type the body converter reports.
 */
interface CommonService {

    /**
     * 获取商品配置列表
     */
    @Headers("Content-Type: application/json","Accept: application/json")
    @POST("serv/v2/config/list")
    suspend fun getConfigList(
        @Body request: ConfigListRequest
    ): GeekTimeResponse<List<ChargeConfigBean>>

    /**
     * 文章阅读进度
     */
    @POST("serv/v3/article/rate")
    suspend fun getArtLearnProgress(
        @Body request: ArtLearnProgressRequest
    ): GeekTimeResponse<ArtLearnProgressResponse>

    /**
     * 获取微信小程序中间页url
     */
    @Headers("Content-Type: application/json","Accept: application/json")
    @POST("serv/v3/misc/wxliteurl")
    suspend fun getWxLiteUrl(
        @Body request: WxLiteUrlRequest
    ): GeekTimeResponse<WxLiteUrlResponse>

    /**
     * 获取【发现】频道所有数据
     */
    @Headers("Content-Type: application/json","Accept: application/json")
    @POST("serv/v2/explore/all")
    suspend fun getExploreAll(
        @Body request: ExploreRequest
    ): GeekTimeResponse<ExploreResponse>
}
