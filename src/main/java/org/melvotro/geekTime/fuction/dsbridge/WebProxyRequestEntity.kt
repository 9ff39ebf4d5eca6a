/*
 * Describes an HTTP request to forward: host, path, method, headers and body. Gson maps
 * customHeaders from the custom_headers key.
 */
package org.melvotro.geekTime.fuction.dsbridge

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class WebProxyRequestEntity(
    val host: String,
    val path: String,
    val method: String,
    @SerializedName("custom_headers")
    val customHeaders: Map<String, String>,
    val requestBody: Any
) : Serializable
