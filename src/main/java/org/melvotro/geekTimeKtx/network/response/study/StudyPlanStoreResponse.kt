/*
 * Holds a boolean result plus the Long from the JSON key "id", exposed in Kotlin as planId.
 */
package org.melvotro.geekTimeKtx.network.response.study

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StudyPlanStoreResponse(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("id")
    val planId: Long
) : Serializable
