/*
 * Carries the days, date text and count for the coupon block's expired entry.
 */
package org.melvotro.geekTimeKtx.network.response.mine

import java.io.Serializable

data class ExpiredCoupon(
    val days: Int,
    val date: String?,
    val count: Int
) : Serializable
