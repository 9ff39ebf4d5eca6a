/*
 * Pairs a SKU with its has_es flag and track string, mapped from snake_case JSON keys by Gson.
 */
package org.melvotro.geekTimeKtx.network.response.report

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Sku2VipInfo(
    @SerializedName("has_es") val hasEs: Boolean,
    @SerializedName("sku") val sku: Long,
    @SerializedName("track") val track: String
) : Serializable
