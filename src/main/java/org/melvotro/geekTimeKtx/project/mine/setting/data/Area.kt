/*
 * Gson maps each JSON object with id, name and code keys onto this immutable value.
 */
package org.melvotro.geekTimeKtx.project.mine.setting.data

import com.google.gson.annotations.SerializedName

data class Area(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("code")
    val code: String
)
