/*
 * Gson reads the JSON "list" array into RaceHistoryListBean entries.
 */
package org.melvotro.geekTimeKtx.network.response.study

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RaceHistoryListResponse(
    @SerializedName("list")  val list: List<RaceHistoryListBean>,
): Serializable
