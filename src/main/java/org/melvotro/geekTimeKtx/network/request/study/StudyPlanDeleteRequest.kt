/*
 * Holds only the ID of the plan to delete, which Gson writes under the key id.
 */
package org.melvotro.geekTimeKtx.network.request.study

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class StudyPlanDeleteRequest(
    @SerializedName("id")
    val id: Long // 计划ID
): Serializable
