/*
 * Describes one rights detail entry parsed by Gson; every field is non-null, and snake_case keys
 * map through @SerializedName.
 */
package org.melvotro.geekTimeKtx.project.member.data.response

import com.google.gson.annotations.SerializedName

data class PVipRightsDetailResponse(
    @SerializedName("btn_text")
    val btnText: String,
    val icon: String,
    val id: Int,
    val image: String,
    val title: String,
    val title2: String,
    @SerializedName("redirect_type")
    val redirectType: String,
    @SerializedName("redirect_param")
    val redirectParam: String
)
