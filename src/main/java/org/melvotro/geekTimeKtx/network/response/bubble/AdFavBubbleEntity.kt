package org.melvotro.geekTimeKtx.network.response.bubble

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 收藏文稿免费看文稿封面页气泡
 */
data class AdFavBubbleEntity(
    @SerializedName("fav_qrcode")
    val advImgUrl: String
):Serializable
