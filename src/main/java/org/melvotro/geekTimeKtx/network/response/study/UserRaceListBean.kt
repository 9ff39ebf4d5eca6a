/*
 * Gson-mapped summary of one season a user took part in: race name, medal, score, points, rank
 * percent, above count and season start and end times.
 */
package org.melvotro.geekTimeKtx.network.response.study

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable, so the whole entry can be stored or passed as one object.
 */
data class UserRaceListBean(
    @SerializedName("race_id")
    val raceId: Long,
    @SerializedName("race_name")
    val raceName: String,
    @SerializedName("medal")
    val medal: String,
    @SerializedName("score")
    val score: Long,
    @SerializedName("points")
    val points: Int,
    @SerializedName("rank_percent")
    val rankPercent: String,
    @SerializedName("above_nums")
    val aboveNum: Int,
    @SerializedName("start_time")
    val startTime: Long, // 赛季开始时间
    @SerializedName("end_time")
    val endTime: Long, // 赛季结束时间
) : Serializable
