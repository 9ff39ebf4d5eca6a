/*
 * Carries one user's rank, uid, medal and points, each read by Gson from the JSON key of the same
 * name.
 */
package org.melvotro.geekTimeKtx.network.response.study

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserRankBean(
    @SerializedName("rank")
    val rank: Int,
    @SerializedName("uid")
    val uid: Int,
    @SerializedName("medal")
    val medal: String,
    @SerializedName("points")
    val points: Int
    ): Serializable
