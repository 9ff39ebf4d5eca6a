/*
 * Describes one coupon: its name, two descriptions, button text, amount, amount limit, expiry and
 * time bounds.
 */
package org.melvotro.geekTimeKtx.network.response.fav

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson fills the annotated fields from snake_case keys, while name, desc, amount and expire match
 * their JSON keys as written.
 */
data class CoupunContent(
    val name:String,
    val desc:String,
    @SerializedName("desc_2")
    val desc2:String,
    @SerializedName("pick_btn_text")
    val pickBtnText:String,
    val amount:Long,
    @SerializedName("amount_limit")
    val amountLimit:Long,
    @SerializedName("start_time")
    val startTime:Long,
    val expire:Long,
    @SerializedName("end_time")
    val endTime:Long,
    @SerializedName("batch_id")
    val batchId:Long
):Serializable
