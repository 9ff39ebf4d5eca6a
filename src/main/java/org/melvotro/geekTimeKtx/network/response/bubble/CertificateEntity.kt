/*
 * Holds one certificate record read from JSON by Gson and carried by CertificateBubbleEntity as
 * its nullable certificate field.
 */
package org.melvotro.geekTimeKtx.network.response.bubble

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CertificateEntity(
    @SerializedName("certificate_id")
    val certificateId: String,
    @SerializedName("column_title")
    val columnTitle: String,
    @SerializedName("finish_time")
    val finishTime: Long,
    @SerializedName("certificate_img")
    val certificateImg: String,
    @SerializedName("author_signature")
    val authorSignature: String,
    @SerializedName("author_signature_width")
    val authorSignatureWidth: Int,
    @SerializedName("author_signature_height")
    val authorSignatureHeight: Int,
    val username: String,
    @SerializedName("start_time")
    val startTime: Long,
    @SerializedName("end_time")
    val endTime: Long,
    @SerializedName("is_honor")
    val isHonor: Boolean,
    @SerializedName("student_number")
    val studentNumber: String,
    @SerializedName("product_id")
    val productId: Long
):Serializable
