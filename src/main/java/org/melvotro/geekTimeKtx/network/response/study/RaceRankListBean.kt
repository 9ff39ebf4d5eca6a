/*
 * Describes one rank list row parsed by Gson: position, user id, points, season name and season
 * score.
 */
package org.melvotro.geekTimeKtx.network.response.study

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * uid is an Int here, while RacePointsListBean reads user_id as a Long.
 */
data class RaceRankListBean(
    /**
     * 排名
     */
    @SerializedName("rank")  val rank: Int,

    /**
     * 用户id
     */
    @SerializedName("uid")  val uid: Int,

    /**
     * 积分
     */
    @SerializedName("points")  val points: Int,

    /**
     * 赛季名称
     */
    @SerializedName("medal")  val medal: String,

    /**
     * 赛季积分
     */
    @SerializedName("score")  val score: Int,


    ):Serializable
