/*
 * Reads is_success into a nullable Boolean, so callers must handle null.
 */
package org.melvotro.geekTimeKtx.network.response.store

import com.google.gson.annotations.SerializedName

data class RelateTagResponse(
        @SerializedName("is_success")
        val isSuccess: Boolean?
)
