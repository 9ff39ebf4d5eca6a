/*
 * Holds one rate entry decoded by Gson; type has no annotation, so it binds to a JSON key of that
 * exact name.
 */
package org.melvotro.geekTimeKtx.funtion.audio.helper

import com.google.gson.annotations.SerializedName

data class Rate(
    val type: Int,
    @SerializedName("cur_version")
    val curVersion: Long,
    @SerializedName("cur_rate")
    val curRate: Long,
    @SerializedName("max_rate")
    val maxRate: Int,
    @SerializedName("total_rate")
    val totalRate: Int,
    @SerializedName("learned_seconds")
    val learnedSeconds: Int,
    @SerializedName("is_finished")
    val isFinished: Boolean
)
