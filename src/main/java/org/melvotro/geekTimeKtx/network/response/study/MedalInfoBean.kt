/*
 * Gson maps medal_name and times into this Serializable medal record.
 */
package org.melvotro.geekTimeKtx.network.response.study

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MedalInfoBean(
    @SerializedName("medal_name")
    val medalName: String,
    @SerializedName("times")
    val times: Int
) : Serializable
