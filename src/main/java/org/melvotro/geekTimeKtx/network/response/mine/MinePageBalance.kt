/*
 * Holds four integer balances that Gson reads from snake_case keys: plain and gift amounts, each
 * split into a standard value and an iOS value.
 */
package org.melvotro.geekTimeKtx.network.response.mine

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MinePageBalance(
    @SerializedName("amount_standard")
    val amountStandard: Int,
    // 余额
    @SerializedName("amount_ios")
    val amountIos: Int,
    // 礼物卡
    @SerializedName("gift_standard")
    val giftStandard: Int,
    @SerializedName("gift_ios")
    val giftIOS: Int
) : Serializable
