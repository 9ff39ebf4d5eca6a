/*
 * Request of four nullable Long fields; Gson renames the two category fields to snake_case and by
 * default leaves nulls out.
 */
package org.melvotro.geekTimeKtx.network.request.fav

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FavItemsRequest(
    @SerializedName("category_pid")
    val categoryPid: Long?,
    @SerializedName("category_id")
    val categoryId: Long?,
    val prev: Long?,
    val size: Long?
) : Serializable
