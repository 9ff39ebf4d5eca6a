/*
 * Response metadata: Gson fills requestId from the JSON key "request-id", and cost starts at 0.0.
 */
package org.melvotro.geekTimeKtx.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GeekTimeExtra(
    var cost: Double? =0.0,
    @SerializedName("request-id")
    var requestId: String = ""
) : Serializable
