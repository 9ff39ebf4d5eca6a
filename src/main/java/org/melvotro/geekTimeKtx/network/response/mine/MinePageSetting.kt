/*
 * Holds two flags: recommend maps by its own name, and isWxSubed maps from the key "is_wx_subed".
 */
package org.melvotro.geekTimeKtx.network.response.mine

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MinePageSetting(
    val recommend: Boolean,
    @SerializedName("is_wx_subed")
    val isWxSubed: Boolean
) : Serializable
