/*
 * Describes a goods item tied to a live session through liveId, as Gson builds it from JSON.
 */
package org.melvotro.geekTimeKtx.network.response.live

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetGoodInfo(
        val id:Long,
        @SerializedName("live_id")
        val liveId:Long,
        @SerializedName("goods_type")
        val goodsType:Int,
        @SerializedName("goods_value")
        val goodsValue:String,
        val title:String,
        @SerializedName("sub_title")
        val subTitle:String,
        val tag:String,
        @SerializedName("price_type")
        val priceType:Int,
        val price:Int,
        @SerializedName("price_max")
        val priceMax:Int,
         var info:Any ?,
        val cover:String
):Serializable
