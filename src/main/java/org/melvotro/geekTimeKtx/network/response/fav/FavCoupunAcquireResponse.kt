/*
 * Holds a single success flag, which Gson reads from the JSON key is_success.
 */
package org.melvotro.geekTimeKtx.network.response.fav

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FavCoupunAcquireResponse(
    @SerializedName("is_success")
    val isSuccess:Boolean
):Serializable
