package org.melvotro.geekTimeKtx.funtion.scan

import androidx.annotation.Keep
import java.io.Serializable

// 二维码解析请求参数 data
@Keep
data class QrScanRequest(
    val data: String
): Serializable
