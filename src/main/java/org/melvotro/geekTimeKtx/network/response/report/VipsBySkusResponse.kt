/*
 * Wraps the JSON "list" of Sku2VipInfo entries under the name vips; the list itself may be null.
 */
package org.melvotro.geekTimeKtx.network.response.report

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VipsBySkusResponse(
    @SerializedName("list")
    val vips: List<Sku2VipInfo>?
) : Serializable
