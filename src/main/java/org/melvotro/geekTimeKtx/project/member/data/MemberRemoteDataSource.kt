/*
 * Forwards each member-center request unchanged to MemberApiService and returns the result as is,
 * with no caching, mapping or error handling. Return types are inferred from the service, so
 * changing a service signature changes the matching method here as well. Nothing here catches
 * exceptions thrown by a call, so they reach the caller. Some methods are renamed on the way, for
 * example hotWords calls v3HotWords. As a @Singleton with an injected service, one instance is
 * shared within its Hilt component.
 */
package org.melvotro.geekTimeKtx.project.member.data

import javax.inject.Inject
import javax.inject.Singleton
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

/**
 * 描述：没有本地数据的情况，本地不用缓存
 */
@Singleton
class MemberRemoteDataSource @Inject constructor(
    private val memberApiService: MemberApiService,
) {

    //付费会员展开列表
    suspend fun exploreList(recommendRequest: RecommendRequest) = memberApiService.exploreList(recommendRequest)

    //会员中心选作展开列表，点赞操作
    suspend fun favDo(recommendFavDoRequest: RecommendFavDoRequest) = memberApiService.favDo(recommendFavDoRequest)

    //会员中心选作展开列表，取消点赞
    suspend fun favUndo(recommendFavUndoRequest: RecommendFavUndoRequest) = memberApiService.favUndo(recommendFavUndoRequest)

    //热搜词
    suspend fun hotWords(hotWordsRequest: HotWordsRequest) = memberApiService.v3HotWords(hotWordsRequest)

    //标签列表
    suspend fun labelList(recommendLabelListRequest: RecommendLabelListRequest) = memberApiService.labelList(recommendLabelListRequest)

    //课程投票
    suspend fun postVoteDo(recommendVoteDoRequest: RecommendVoteDoRequest) = memberApiService.postVoteDo(recommendVoteDoRequest)

    //标签展示 隐藏
    suspend fun recommendDislike(recommendDislikeRequest: RecommendDislikeRequest) = memberApiService.recommendDislike(recommendDislikeRequest)

    //更新用户标签
    suspend fun userLabelStore(recommendLabelStoreRequest: RecommendLabelStoreRequest) = memberApiService.userLabelStore(recommendLabelStoreRequest)

    //会员中心信息查询
    suspend fun v3ExploreAll(myMemberIntroRequest: MyMemberIntroRequest) = memberApiService.v3ExploreAll(myMemberIntroRequest)

    //会员中心签到打卡
    suspend fun v3SignInCheckIn(signInRequest: SignInRequest) = memberApiService.v3SignInCheckIn(signInRequest)

    //会员中心签到状态查询
    suspend fun v4PVIPSignInStatus() = memberApiService.v4PVIPSignInStatus()

    /**
     * Returns the body unparsed as String?, as exploreList does, because the service declares it
     * that way.
     */
    suspend fun v4PVipHome() = memberApiService.v4PVipHome()

    //会员中心 选作热门
    suspend fun v4PVipHotProducts(memberChoiceHotListRequest: MemberChoiceHotListRequest) = memberApiService.v4PVipHotProducts(memberChoiceHotListRequest)

    //pvip 热门课程
    suspend fun v4PVipPostProducts() = memberApiService.v4PVipPostProducts()

}
