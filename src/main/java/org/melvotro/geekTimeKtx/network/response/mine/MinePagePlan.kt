/*
 * Holds one medal count, read from the JSON key "medal_count".
 */
package org.melvotro.geekTimeKtx.network.response.mine

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MinePagePlan(
    @SerializedName("medal_count")
    val medalCount: Int
) : Serializable
