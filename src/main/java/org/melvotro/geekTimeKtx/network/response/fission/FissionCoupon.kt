/*
 * Holds one coupon's fields, with snake_case property names such as start_time and is_combine that
 * a name-based mapper matches to identical keys; it implements Serializable.
 */
package org.melvotro.geekTimeKtx.network.response.fission

import java.io.Serializable

data class FissionCoupon(
    val id: Long,
    val name: String,
    val reason: String,
    val type: Int,
    val amount: Int,
    val discount: Int,
    val description: String,
    val description2: String,
    val way: Int,
    val start_time: Long,
    val end_time: Long,
    val expire: Long,
    val is_combine: Int,
    val status: Int,
    val useable: Int
) : Serializable
