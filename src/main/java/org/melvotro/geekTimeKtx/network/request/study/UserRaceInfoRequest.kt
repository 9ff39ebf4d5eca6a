/*
 * Wraps one race ID for a user's race info, which Gson writes under the JSON key id.
 */
package org.melvotro.geekTimeKtx.network.request.study

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserRaceInfoRequest(
    @SerializedName("id")
    val raceId: Long,
): Serializable
