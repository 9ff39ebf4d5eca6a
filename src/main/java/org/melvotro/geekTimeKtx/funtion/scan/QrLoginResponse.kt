package org.melvotro.geekTimeKtx.funtion.scan

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// 扫码登录返回数据结构
@Keep
data class QrLoginResponse(
    @SerializedName("oss_token") val ossToken: String
): Serializable
