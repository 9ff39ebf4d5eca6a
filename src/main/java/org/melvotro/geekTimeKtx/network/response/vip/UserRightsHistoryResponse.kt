/*
 * Wraps the rights history list from the "vip" key; the list may be null.
 */
package org.melvotro.geekTimeKtx.network.response.vip

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserRightsHistoryResponse(@SerializedName("vip") val vip: List<UserRightHistoryEntity>?) : Serializable
