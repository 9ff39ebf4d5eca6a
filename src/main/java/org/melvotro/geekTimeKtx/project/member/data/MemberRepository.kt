/*
 * Gives the member screens one entry point for their server calls: most suspend methods forward
 * their request object unchanged to the injected MemberRemoteDataSource and return its result. The
 * member home call instead wraps the data source in a FlowStrCachedResource and returns a flow.
 * The @Singleton annotation means the injector hands every caller the same repository, and so the
 * same data source.
 */
package org.melvotro.geekTimeKtx.project.member.data

import com.core.app.BaseApplication
import com.core.app.BaseFunction
import javax.inject.Inject
import javax.inject.Singleton
import org.melvotro.geekTimeKtx.network.vo.FlowStrCachedResource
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
import org.melvotro.utils.toMd5

@Singleton
class MemberRepository @Inject constructor(val memberRemoteDataSource: MemberRemoteDataSource) {

    suspend fun exploreList(
        recommendRequest: RecommendRequest
    ) = memberRemoteDataSource.exploreList(recommendRequest)

    suspend fun favDo(
        recommendFavDoRequest: RecommendFavDoRequest
    ) = memberRemoteDataSource.favDo(recommendFavDoRequest)

    suspend fun favUndo(
        recommendFavUndoRequest: RecommendFavUndoRequest
    ) = memberRemoteDataSource.favUndo(recommendFavUndoRequest)

    suspend fun hotWords(
        hotWordsRequest: HotWordsRequest
    ) = memberRemoteDataSource.hotWords(hotWordsRequest)

    suspend fun labelList(
        recommendLabelListRequest: RecommendLabelListRequest
    ) = memberRemoteDataSource.labelList(recommendLabelListRequest)

    suspend fun postVoteDo(
        recommendVoteDoRequest: RecommendVoteDoRequest
    ) = memberRemoteDataSource.postVoteDo(recommendVoteDoRequest)

    suspend fun recommendDislike(
        recommendDislikeRequest: RecommendDislikeRequest
    ) = memberRemoteDataSource.recommendDislike(recommendDislikeRequest)

    suspend fun userLabelStore(
        recommendLabelStoreRequest: RecommendLabelStoreRequest
    ) = memberRemoteDataSource.userLabelStore(recommendLabelStoreRequest)

    suspend fun v3ExploreAll(
        myMemberIntroRequest: MyMemberIntroRequest
    ) = memberRemoteDataSource.v3ExploreAll(myMemberIntroRequest)

    suspend fun v3SignInCheckIn(
        signInRequest: SignInRequest
    ) = memberRemoteDataSource.v3SignInCheckIn(signInRequest)

    /**
     * Unlike most methods here, this passes no request object, because the data source call takes
     * no arguments.
     */
    suspend fun v4PVIPSignInStatus() = memberRemoteDataSource.v4PVIPSignInStatus()

    /**
     * Returns a flow rather than a single value: an anonymous FlowStrCachedResource supplies a
     * cache key and a network call, and asFlow turns them into the stream that callers collect.
     */
    suspend fun v4PVipHome() = object:
        FlowStrCachedResource() {
        // The key is the endpoint path joined by an underscore to the current user's id, then
        // hashed with toMd5, so each user id gets its own cache entry; for user id 42 the hashed
        // input ends in _42.
        override fun cachedKey(): String =
            ("{https://host.example/}/serv/v4/pvip/home" + "_${BaseFunction.getUserId(BaseApplication.getContext())}").toMd5()

        // A null body from the data source becomes an empty string, so the resource always
        // receives a non-null String.
        override suspend fun createCall(): String =
            memberRemoteDataSource.v4PVipHome() ?: ""

    }.asFlow()

    suspend fun v4PVipHotProducts(
        memberChoiceHotListRequest: MemberChoiceHotListRequest
    ) = memberRemoteDataSource.v4PVipHotProducts(memberChoiceHotListRequest)

    suspend fun v4PVipPostProducts() = memberRemoteDataSource.v4PVipPostProducts()

}
