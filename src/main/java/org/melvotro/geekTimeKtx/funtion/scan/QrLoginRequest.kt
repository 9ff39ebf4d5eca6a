/*
 * Request body for QR login; Gson writes qrToken and appId as qr_token and appid, and the other
 * fields under their own names.
 */
package org.melvotro.geekTimeKtx.funtion.scan

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class QrLoginRequest(
    @SerializedName("qr_token")
    val qrToken: String,
    val sc: String,
    val platform: Int,
    @SerializedName("appid")
    val appId: Int,
) : Serializable
