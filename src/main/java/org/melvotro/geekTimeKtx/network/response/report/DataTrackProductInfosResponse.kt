/*
 * Carries the product list read from the JSON "list" key, which Gson maps through @SerializedName.
 */
package org.melvotro.geekTimeKtx.network.response.report

import com.google.gson.annotations.SerializedName
import org.melvotro.geekTime.bean.product.ProductInfo
import java.io.Serializable

data class DataTrackProductInfosResponse(
    @SerializedName("list") val list: List<ProductInfo>
) : Serializable
