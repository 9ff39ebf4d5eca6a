/*
 * Wraps a list of product IDs that Gson writes under the key pids, not ids.
 */
package org.melvotro.geekTimeKtx.network.request.report

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VipsBySkusRequest(
    /*商品id集合*/
    @SerializedName("pids")
    val skuArray: List<Long>
) : Serializable
