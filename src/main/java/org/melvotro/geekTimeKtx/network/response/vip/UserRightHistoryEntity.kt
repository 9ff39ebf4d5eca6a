/*
 * One past right record with its type, titles, end time and optional extra details, listed by
 * UserRightsHistoryResponse.
 */
package org.melvotro.geekTimeKtx.network.response.vip

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserRightHistoryEntity(
        @SerializedName("type") val type: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("sub_title") val subTitle: String?,
        @SerializedName("end_time") val endTime: Long,
        @SerializedName("extra") val extra: UserRightExtra?) : Serializable
