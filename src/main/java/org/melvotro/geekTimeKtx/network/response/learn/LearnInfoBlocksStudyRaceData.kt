/*
 * Gson binds the JSON keys of a study-race block to the race id and name, a join flag, the medal,
 * points, the user count and the last race id.
 */
package org.melvotro.geekTimeKtx.network.response.learn

import com.google.gson.annotations.SerializedName

/**
 * newlyAvatar is the only nullable field here, so readers must handle a missing avatar list.
 */
data class LearnInfoBlocksStudyRaceData(
    @SerializedName(value = "race_id")
    val raceId: Int,
    @SerializedName(value = "race")
    val race: String,
    @SerializedName(value = "is_join_race")
    val isJoinRace: Boolean,
    @SerializedName(value = "medal")
    val meadl: String,
    @SerializedName(value = "points")
    val points: Int,
    @SerializedName(value = "race_user_num")
    val raceUserNum: Int,
    @SerializedName(value = "last_race_id")
    val lastRaceId: Int,
    @SerializedName(value = "newly_avatar")
    val newlyAvatar: List<String>?,
)
