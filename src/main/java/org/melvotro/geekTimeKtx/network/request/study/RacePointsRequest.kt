/*
 * Carries the race ID plus a prev/size paging cursor for race check-in points, with Gson writing
 * raceId as race_id.
 */
package org.melvotro.geekTimeKtx.network.request.study

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RacePointsRequest(
    @SerializedName("race_id")
    val raceId: Long,
    @SerializedName("prev")
    val prev: Long, //最后一条随堂训练打卡积分的ID
    @SerializedName("size")
    val size: Int   //每页条数
): Serializable
