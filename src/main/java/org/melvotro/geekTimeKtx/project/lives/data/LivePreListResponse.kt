/*
 * Models the upcoming-live list reply, with Gson mapping snake_case keys onto each item. Every
 * parameter has a default, so Kotlin adds a no-argument constructor, and keys missing from the
 * JSON leave empty strings, zero or false.
 */
package org.melvotro.geekTimeKtx.project.lives.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

data class LivePreListResponse(@SerializedName("list")val list:List<LivePreListItemBean> = emptyList()){
    @Keep
    data class LivePreListItemBean(@SerializedName("base_cover")val baseCover:String = "",
                                   @SerializedName("cover")val cover:String = "",
                                   @SerializedName("id")val id:Long = 0,
                                   @SerializedName("is_sub")var isSub:Boolean = false,
                                   @SerializedName("live_time")val liveTime:Long = 0,
                                   @SerializedName("operation_card_url")val operationCardUrl:String = "",
                                   @SerializedName("operation_color")val operationColor:String = "",
                                   @SerializedName("status")val status:Int = 0,
                                   @SerializedName("subtitle")val subtitle:String = "",
                                   @SerializedName("title")val title:String = "",
                                   @SerializedName("web_cover")val webCover:String = "")
}
