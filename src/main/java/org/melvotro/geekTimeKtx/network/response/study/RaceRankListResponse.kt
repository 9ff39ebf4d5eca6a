/*
 * Gson maps a race ranking payload onto this Serializable class: the ranked entries, the caller's
 * own rank, user details, race status, medal tiers and a base info block.
 */
package org.melvotro.geekTimeKtx.network.response.study

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RaceRankListResponse(
    @SerializedName("list") val list: List<RaceRankListBean>,
    @SerializedName("user_rank") val userRank: UserRankBean,
    @SerializedName("user_info") val userInfos: List<UserInfoBean>,
    @SerializedName("race_info") val raceInfo: RankRaceInfoBean,
    @SerializedName("medal") val medal: List<RaceInfoBean>,
    @SerializedName("base") val baseBean: RaceRankListBaseInfoBean,
) : Serializable
