/*
 * Holds a paged list of live replay items that Gson fills from JSON by the serialized names. The
 * outer object carries the items plus a nullable page record.
 */
package org.melvotro.geekTimeKtx.project.lives.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

data class LiveReplayListResponse(
    @SerializedName("list")
    val list: List<LiveReplayListItemBean> = emptyList(),
    @SerializedName("page")
    val page: PageBean?
) {
    @Keep
    data class LiveReplayListItemBean(
        @SerializedName("aid")
        val aid: Int = 0,
        @SerializedName("base_cover")
        val baseCover: String = "",
        @SerializedName("cover")
        val cover: String = "",
        @SerializedName("id")
        val id: Long = 0L,
        @SerializedName("is_sub")
        val isSub: Boolean = false,
        @SerializedName("live_time")
        val liveTime: Long = 0L,
        @SerializedName("operation_card_url")
        val operationCardUrl: String = "",
        @SerializedName("operation_color")
        val operationColor: String = "",
        @SerializedName("sku")
        val sku: Long = 0L,
        @SerializedName("status")
        val status: Int = 0,
        @SerializedName("subtitle")
        val subtitle: String = "",
        @SerializedName("title")
        val title: String = "",
        @SerializedName("web_cover")
        val webCover: String = "",
        @SerializedName("video_time")
        val videoTime: String = "00:00:00"
    )

    /**
     * Also kept for reflection. If a key is absent, more falls back to false and total to 0.
     */
    @Keep
    data class PageBean(
        @SerializedName("more")
        val more: Boolean = false,
        @SerializedName("total")
        val total: Int = 0
    )
}
