/*
 * Serializable body whose single type string Gson writes under the key ptype.
 */
package org.melvotro.geekTimeKtx.network.request.lecture

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LabelsRequest(
    @field:SerializedName("ptype")
    val type: String
): Serializable
