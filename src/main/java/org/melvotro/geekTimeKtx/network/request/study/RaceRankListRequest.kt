/*
 * Wraps a race ID for the ranking list, which Gson writes under the JSON key id rather than
 * raceId.
 */
package org.melvotro.geekTimeKtx.network.request.study

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RaceRankListRequest(
    @SerializedName("id")
    val raceId: Long  //比赛ID

): Serializable
