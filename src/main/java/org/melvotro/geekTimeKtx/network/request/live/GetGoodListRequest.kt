/*
 * Wraps a live ID that Gson writes under the JSON key id.
 */
package org.melvotro.geekTimeKtx.network.request.live

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetGoodListRequest(
    /*直播ID*/
    @SerializedName("id")
    val liveId: Long
) : Serializable
