/*
 * One category entry with its id, parent id, title and count, read by Gson from snake_case JSON
 * keys.
 */
package org.melvotro.geekTimeKtx.network.response.fav

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FavCategoryContent(
 @SerializedName("category_id")
 val categoryId:Long,
 @SerializedName("category_pid")
 val categoryPid:Long,
 val title:String,
 val count:Long
):Serializable
