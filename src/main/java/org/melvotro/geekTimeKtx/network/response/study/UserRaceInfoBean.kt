/*
 * Holds one user's standing in a race, as mapped by Gson from JSON keys.
 */
package org.melvotro.geekTimeKtx.network.response.study

import com.google.gson.annotations.SerializedName

data class UserRaceInfoBean(
    @SerializedName("medal_id")
    val medalId: Long,
    @SerializedName("points")
    val points: Int,
    @SerializedName("score")
    val score: Int,
    @SerializedName("study_num")
    val studyNum: Int,
    @SerializedName("study_finish_num")
    val studyFinishNum: Int,
) {
    @SerializedName("rank_percent")
    private val rankPercent = "0%"
    /**
     * A var, unlike the other fields, so callers can set it after the object is built.
     */
    var iconUrl: String = ""

    /**
     * Appends a percent sign to the stored value, so "12" becomes "12%".
     */
    fun getRankPercent(): String = "$rankPercent%"
}
