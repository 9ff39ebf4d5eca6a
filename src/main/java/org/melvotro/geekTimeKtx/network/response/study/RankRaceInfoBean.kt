/*
 * Gson maps a race's integer status and its day count.
 */
package org.melvotro.geekTimeKtx.network.response.study

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RankRaceInfoBean(
    @SerializedName("status") val status: Int,
    @SerializedName("days") val days: Int
): Serializable
