/*
 * Models one race as Gson maps it: its season, the user's own result, the current race and lists
 * of races and ranks. The userRaceMedalInfo property joins two parts of the payload. It takes the
 * medal id from userRaceInfo and finds the matching entry in raceInfo.
 */
package org.melvotro.geekTimeKtx.network.response.study

import com.google.gson.annotations.SerializedName

data class UserRaceInfoResponse(
    @SerializedName("start_time")
    val startTime: Long,
    @SerializedName("end_time")
    val endTime: Long,
    @SerializedName("race_id")
    val raceId: Long,
    @SerializedName("race_name")
    val raceName: String,
    @SerializedName("status")
    val status: Int,
    /**
     * 赛季人数
     */
    @SerializedName("total_num")
    val totalNum: Int,
    @SerializedName("rank_avatar")
    val rankAvatar: List<String>,
    @SerializedName("user_race_info")
    val userRaceInfo: UserRaceInfoBean,
    @SerializedName("current_race_info")
    val currentRaceInfo: CurrentRaceInfoBean,
    @SerializedName("race_info")
    val raceInfo: List<RaceInfoBean>,
    @SerializedName("rank_info")
    val rankInfo: List<RankInfoBean>,
    @SerializedName("share_url")
    val shareUrl: String,
) {
    /**
     * find returns the first raceInfo entry whose medalId matches. The !! then throws a
     * NullPointerException when nothing matches, which includes an empty list.
     */
    private fun getRaceInfoByMedalId(medalId: Long): RaceInfoBean {
        return raceInfo.find {
            medalId == it.medalId
        }!!
    }

    /**
     * Computed again on each read, not cached. It throws if userRaceInfo.medalId has no match in
     * raceInfo.
     */
    val userRaceMedalInfo: RaceInfoBean
        get() = getRaceInfoByMedalId(userRaceInfo.medalId)
}
