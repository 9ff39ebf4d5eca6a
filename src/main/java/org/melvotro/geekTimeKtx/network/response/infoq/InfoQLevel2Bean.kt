package org.melvotro.geekTimeKtx.network.response.infoq

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 *  @desc : InfoQ文章栏目一级列表二级栏目列表返回
 */
@Keep
data class InfoQLevel2Bean(
    @SerializedName("alias")
    val alias: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: Int
)
