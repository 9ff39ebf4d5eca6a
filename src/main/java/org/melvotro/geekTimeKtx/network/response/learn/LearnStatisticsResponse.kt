/*
 * Holds learning statistics parsed by Gson, where each SerializedName binds a snake_case JSON key
 * to a camelCase property.
 */
package org.melvotro.geekTimeKtx.network.response.learn

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LearnStatisticsResponse(
    val id: Long,
    @SerializedName("today_learn_min") val todayLearnMin: Int,
    @SerializedName("total_learn_min") val totalLearnMin: Int,
    @SerializedName("total_learn_day") val totalLearnDay: Int,
    @SerializedName("total_track") val totalTrack: Int,
    @SerializedName("track_increase") val trackIncrease: Int
) : Serializable
