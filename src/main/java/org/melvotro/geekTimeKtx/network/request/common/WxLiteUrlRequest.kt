/*
 * Request with id, scene and a QR flag; Gson writes the keys is_qrcode and share_id, and share_id
 * defaults to 0.
 */
package org.melvotro.geekTimeKtx.network.request.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WxLiteUrlRequest(
    val id: Long,
    val scene: String,
    @SerializedName("is_qrcode")
    val isQrcode: Boolean,
    @SerializedName("share_id")
    val shareId: Int = 0,
) : Serializable
