/*
 * Optional counters and an id attached to a history entry; every field may be null.
 */
package org.melvotro.geekTimeKtx.network.response.vip

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserRightExtra(
        @SerializedName("total") val total: Int?,
        @SerializedName("selected") val selected: Int?,
        @SerializedName("cbid") val cbid: Int?) : Serializable
