/*
 * Pairs a URL with its url_scheme form, parsed from JSON.
 */
package org.melvotro.geekTimeKtx.network.response.misc

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Neither field has a default, so a missing key can leave it null despite the non-null type.
 */
data class Url2SchemeResponse(val url: String,
                              @SerializedName("url_scheme") val urlScheme: String):Serializable
