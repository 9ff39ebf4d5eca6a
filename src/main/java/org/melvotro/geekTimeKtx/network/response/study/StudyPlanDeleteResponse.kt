/*
 * Holds a single boolean that Gson reads from the JSON key "result".
 */
package org.melvotro.geekTimeKtx.network.response.study

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StudyPlanDeleteResponse(
    @SerializedName("result")
    val result: Boolean
) : Serializable
