/*
 * Holds the total learning time as an integer from the JSON key "total_time".
 */
package org.melvotro.geekTimeKtx.network.response.mine

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MinePageLearn(
    // 学习时长
    @SerializedName("total_time")
    val totalTime: Int
) : Serializable
