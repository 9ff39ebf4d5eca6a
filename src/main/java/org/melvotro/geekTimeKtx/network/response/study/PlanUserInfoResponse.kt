/*
 * Wraps the JSON object under info as a PlanUserInfoBean for Gson.
 */
package org.melvotro.geekTimeKtx.network.response.study

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlanUserInfoResponse(
    @SerializedName("info")
    val info: PlanUserInfoBean
) : Serializable
