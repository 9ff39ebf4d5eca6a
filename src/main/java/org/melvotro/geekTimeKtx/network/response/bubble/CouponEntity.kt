/*
 * Coupon data mapped by Gson; only batchId is renamed, the other properties use their JSON keys as
 * is.
 */
package org.melvotro.geekTimeKtx.network.response.bubble

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CouponEntity(
    val amount: Int,
    @SerializedName("batch_id")
    val batchId: Long,
    val desc: String,
    val desc2: String,
    val name: String
) : Serializable
