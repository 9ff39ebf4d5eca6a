/*
 * Gson maps the JSON key is_success onto isSuccess for a tag update reply.
 */
package org.melvotro.geekTimeKtx.network.response.store

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TagUpdateResponse(
    @SerializedName("is_success")
    val isSuccess: Boolean
) : Serializable
