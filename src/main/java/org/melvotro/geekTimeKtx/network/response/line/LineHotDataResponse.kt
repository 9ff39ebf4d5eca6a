/*
 * Carries one hot-line list entry that Gson fills from JSON.
 */
package org.melvotro.geekTimeKtx.network.response.line

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LineHotDataResponse (
    @SerializedName("product_id")
    val productId: Long,
    @SerializedName("product_type")
    val productType: String,
    val aid: Long,
    val tips: String,
    val note: String,
    val from: String,
    @SerializedName("uline_id")
    val uLineId: Int
) : Serializable{

}
