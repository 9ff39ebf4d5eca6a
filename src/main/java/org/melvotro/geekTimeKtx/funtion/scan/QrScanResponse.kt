/*
 * Models what the server returns after parsing a scanned code: a required type, optional data text
 * and optional session details. Info is nullable and defaults to null, so callers must null-check
 * both data and info. @Keep stops the shrinker from removing or renaming these classes, which Gson
 * fills by reflection.
 */
package org.melvotro.geekTimeKtx.funtion.scan

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// 二维码解析返回数据结构
@Keep
data class QrScanResponse(
    @SerializedName("data") val data: String?,
    @SerializedName("info") val info: Info?=null,
    @SerializedName("type") val type: String
): Serializable {
    /**
     * Info is also Serializable, because serializing the outer object requires its fields to be
     * serializable too.
     */
    @Keep
    data class Info(
        @SerializedName("device") val device: String,
        @SerializedName("device_id") val deviceId: String,
        @SerializedName("device_des") val deviceDes: String?,
        @SerializedName("is_device") val isDevice: Boolean,
        @SerializedName("random") val random: String,
        @SerializedName("city") val city: String,
        @SerializedName("created") val created: Long,
        @SerializedName("expired") val expired: Long,
        @SerializedName("ip") val ip: String,
        @SerializedName("os") val os: String,
        @SerializedName("province") val province: String,
        @SerializedName("scan_time") val scanTime: Int,
        @SerializedName("qr_token") val qrToken: String,
        @SerializedName("scan_device") val scanDevice: String,
        @SerializedName("router") val router: String?
    ): Serializable
}
