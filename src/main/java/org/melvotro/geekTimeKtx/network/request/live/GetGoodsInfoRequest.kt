/*
 * Pairs a product ID and live ID, which Gson writes under the keys id and live_id.
 */
package org.melvotro.geekTimeKtx.network.request.live

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetGoodsInfoRequest(
    /*直播间商品ID*/
    @SerializedName("id")
    val productId: Long,
    /*直播ID*/
    @SerializedName("live_id")
    val liveId: Long
) : Serializable
