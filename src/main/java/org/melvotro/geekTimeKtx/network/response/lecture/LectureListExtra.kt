/*
 * Describes one lecture list entry, pairing a product id and product type with a score.
 */
package org.melvotro.geekTimeKtx.network.response.lecture

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LectureListExtra(
    @SerializedName("product_id")
    val productId: Long,
    @SerializedName("product_type")
    val productType: String,
    val score: Long
) : Serializable
