/*
 * Gson fills the list from the JSON array named list. The ArrayList of TagEntity may be null when
 * that key is absent.
 */
package org.melvotro.geekTimeKtx.network.response.store

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.melvotro.geekTimeKtx.project.store.data.entity.TagEntity

data class TagListResponse(
        @SerializedName("list")
        val tagList: ArrayList<TagEntity>?  //标签列表
) : Serializable
