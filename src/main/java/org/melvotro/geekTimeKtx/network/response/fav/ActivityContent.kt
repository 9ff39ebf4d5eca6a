/*
 * Holds an activity id with start and end times, which Gson reads from the snake_case keys.
 */
package org.melvotro.geekTimeKtx.network.response.fav

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ActivityContent(
    val id:Long,
    @SerializedName("start_time")
    val startTime:Long,
    @SerializedName("end_time")
    val endTime:Long
):Serializable
