package org.melvotro.geekTimeKtx.network.request.search

import java.io.Serializable

/**
 * 获取微信跳转链接
 */
data class SearchWxliteurlRequest(
        val id: Long,
        val scene: String,
        val is_qrcode: Boolean
) : Serializable
