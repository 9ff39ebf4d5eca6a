/*
 * Holds race_id, race_name and is_join from JSON via Gson; unlike its sibling beans it is not
 * Serializable.
 */
package org.melvotro.geekTimeKtx.network.response.study

import com.google.gson.annotations.SerializedName

data class CurrentRaceInfoBean(
    @SerializedName("race_id")
    val raceId: Long,
    @SerializedName("race_name")
    val raceName: String,
    @SerializedName("is_join")
    val isJoin: Boolean
)
