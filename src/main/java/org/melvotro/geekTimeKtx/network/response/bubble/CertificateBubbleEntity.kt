package org.melvotro.geekTimeKtx.network.response.bubble

import java.io.Serializable

/**
 * 获取证书气泡
 */
data class CertificateBubbleEntity(
    val number: Int,
    val certificate: CertificateEntity?,
    val award: AwardEntity?,
    val type: Int,
    val score: Long
):Serializable
