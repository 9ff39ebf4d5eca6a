/*
 * Request body with two paging fields, prev and size, which Gson writes under those same JSON
 * keys.
 */
package org.melvotro.geekTimeKtx.network.request.study

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserRaceListRequest (

        @SerializedName("prev")
        val prev: Int,
        @SerializedName("size")
        val size: Int

) : Serializable
