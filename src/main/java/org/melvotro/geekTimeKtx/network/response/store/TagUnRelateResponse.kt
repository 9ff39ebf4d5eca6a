/*
 * Has the same shape as RelateTagResponse: a nullable Boolean read from is_success.
 */
package org.melvotro.geekTimeKtx.network.response.store

import com.google.gson.annotations.SerializedName

data class TagUnRelateResponse(
        @SerializedName("is_success")
        val isSuccess: Boolean?
)
