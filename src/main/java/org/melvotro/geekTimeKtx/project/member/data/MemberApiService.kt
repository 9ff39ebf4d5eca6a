/*
 * Declares the member-center HTTP endpoints as Retrofit suspend functions, and every one of them
 * is a POST. Each call suspends until its response arrives. Most return a GeekTimeResponse
 * wrapping a typed result, but exploreList and v4PVipHome return the body unparsed as a String.
 * Most calls send a request object as the body, while v4PVIPSignInStatus, v4PVipHome and
 * v4PVipPostProducts send none. Every return type is nullable, so callers must handle a null
 * result as well as a wrapped one. Endpoint paths mix v1, v3 and v4 prefixes, so changing a
 * version means editing the matching annotation here.
 */
package org.melvotro.geekTimeKtx.project.member.data

import org.melvotro.geekTime.bean.project.common.BooleanResult
import org.melvotro.geekTime.bean.project.common.TribeVoteResult
import org.melvotro.geekTime.project.found.main.beans.SearchBarBean
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.DLLabelListResult
import org.melvotro.geekTime.project.lecture.dailylesson.result.DLLabelStoreResult
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.project.member.data.request.HotWordsRequest
import org.melvotro.geekTimeKtx.project.member.data.request.MemberChoiceHotListRequest
import org.melvotro.geekTimeKtx.project.member.data.request.MyMemberIntroRequest
import org.melvotro.geekTimeKtx.project.member.data.request.RecommendDislikeRequest
import org.melvotro.geekTimeKtx.project.member.data.request.RecommendFavDoRequest
import org.melvotro.geekTimeKtx.project.member.data.request.RecommendFavUndoRequest
import org.melvotro.geekTimeKtx.project.member.data.request.RecommendLabelListRequest
import org.melvotro.geekTimeKtx.project.member.data.request.RecommendLabelStoreRequest
import org.melvotro.geekTimeKtx.project.member.data.request.RecommendRequest
import org.melvotro.geekTimeKtx.project.member.data.request.RecommendVoteDoRequest
import org.melvotro.geekTimeKtx.project.member.data.request.SignInRequest
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceHotListDetailResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceSignInResponse
import org.melvotro.geekTimeKtx.project.member.data.response.HotCourseResponse
import org.melvotro.geekTimeKtx.project.member.data.response.MyMemberIntroResponse
import org.melvotro.geekTimeKtx.project.member.data.response.SignInResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Paths have no leading slash, so Retrofit resolves them relative to the base URL, keeping any
 * path segment that the base ends with. MemberRemoteDataSource wraps this interface one method at
 * a time.
 */
interface MemberApiService {
    //会员中心选作展开列表
    @POST("serv/v3/explore/list")
    suspend fun exploreList(@Body recommendRequest: RecommendRequest): String?

    //会员中心选作展开列表，点赞操作
    @POST("serv/v3/fav/do")
    suspend fun favDo(@Body recommendFavDoRequest: RecommendFavDoRequest): GeekTimeResponse<BooleanResult>?

    //会员中心选作展开列表，取消点赞
    @POST("serv/v3/fav/undo")
    suspend fun favUndo(@Body recommendFavUndoRequest: RecommendFavUndoRequest): GeekTimeResponse<BooleanResult>?

    //热搜词
    @POST("serv/v3/search/hot_words")
    suspend fun v3HotWords(@Body scene: HotWordsRequest): GeekTimeResponse<SearchBarBean>?

    //标签列表
    @POST("serv/v3/label/list")
    suspend fun labelList(@Body recommendLabelListRequest: RecommendLabelListRequest): GeekTimeResponse<DLLabelListResult>?

    //课程投票
    @POST("serv/v1/posts/vote/do")
    suspend fun postVoteDo(@Body recommendVoteDoRequest: RecommendVoteDoRequest): GeekTimeResponse<TribeVoteResult>?

    //标签展示 隐藏
    @POST("serv/v3/recommend/dislike")
    suspend fun recommendDislike(@Body recommendDislikeRequest: RecommendDislikeRequest): GeekTimeResponse<BooleanResult>?

    //更新用户标签
    @POST("serv/v3/user/label/store")
    suspend fun userLabelStore(@Body recommendLabelStoreRequest: RecommendLabelStoreRequest): GeekTimeResponse<DLLabelStoreResult>?

    //会员中心信息查询
    @POST("serv/v3/explore/all")
    suspend fun v3ExploreAll(@Body myMemberIntroRequest: MyMemberIntroRequest): GeekTimeResponse<MyMemberIntroResponse>?

    //会员中心签到打卡
    @POST("serv/v3/signin/checkin")
    suspend fun v3SignInCheckIn(@Body signInRequest: SignInRequest): GeekTimeResponse<ChoiceSignInResponse>?

    //会员中心签到状态查询
    @POST("serv/v4/pvip/signin_status")
    suspend fun v4PVIPSignInStatus(): GeekTimeResponse<SignInResponse>?

    @POST("serv/v4/pvip/home")
    suspend fun v4PVipHome(): String?

    //会员中心 选作热门
    @POST("serv/v4/pvip/hot_products")
    suspend fun v4PVipHotProducts(@Body request: MemberChoiceHotListRequest): GeekTimeResponse<ChoiceHotListDetailResponse>?

    //pvip 热门课程
    @POST("serv/v4/pvip/post_products")
    suspend fun v4PVipPostProducts(): GeekTimeResponse<HotCourseResponse>?

    companion object {
        // Creates a new GeekTimeApiFactory on each call and asks it for an implementation of this
        // interface. MemberRemoteDataSource instead receives its instance through injection.
        fun create(): MemberApiService = GeekTimeApiFactory().getService(MemberApiService::class.java)
    }
}
