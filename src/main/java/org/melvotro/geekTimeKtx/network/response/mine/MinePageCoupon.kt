/*
 * Pairs the valid coupon count with an ExpiredCoupon block that stays null when absent.
 */
package org.melvotro.geekTimeKtx.network.response.mine

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MinePageCoupon(
    // 有用优惠券的数量
    @SerializedName("valid_coupons_count")
    val validCouponsCount: Int,
    // 过期优惠券
    val expired: ExpiredCoupon?
) : Serializable
