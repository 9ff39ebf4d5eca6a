/*
 * Wraps a list of product IDs that Gson writes under the key ids.
 */
package org.melvotro.geekTimeKtx.network.request.report

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DataTrackProductInfosRequest(
    /*商品id集合*/
    @SerializedName("ids")
    val skuArray: List<Long>
) : Serializable
