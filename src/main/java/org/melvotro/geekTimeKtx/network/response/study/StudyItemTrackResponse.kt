/*
 * Carries one page of study-item records, which Gson fills from the "page" and "items" JSON keys.
 */
package org.melvotro.geekTimeKtx.network.response.study

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StudyItemTrackResponse(
    @SerializedName("page")
    val page: PageBean,
    @SerializedName("items")
    val items: List<ItemsBean>
) : Serializable
