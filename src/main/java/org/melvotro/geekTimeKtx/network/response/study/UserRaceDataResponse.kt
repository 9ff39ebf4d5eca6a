/*
 * Gson-mapped race data for one user: total score, rank percent as text, medals, user info and a
 * share URL that may be null.
 */
package org.melvotro.geekTimeKtx.network.response.study

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable, so every field type must also be serializable.
 */
data class UserRaceDataResponse(
    @SerializedName("total_score")
    val totalScore: Int,
    @SerializedName("rank_percent")
    val rankPercent: String,
    @SerializedName("medal_info")
    val medalInfo: List<MedalInfoBean>,

    @SerializedName("user_info")
    val userInfo: UsersBean,

    @SerializedName("share_url")
    val shareUrl: String?
) : Serializable
