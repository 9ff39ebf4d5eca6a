/*
 * Single-field request whose categoryPid Gson writes under the key category_pid.
 */
package org.melvotro.geekTimeKtx.network.request.fav

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FavCategoryRequest(
    @SerializedName("category_pid")
    val categoryPid: Long
) : Serializable
