package org.melvotro.geekTimeKtx.network.response.award

import java.io.Serializable

/**
 * 获取打赏弹框
 */
data class AwardTipResponse(
    val amount: Int,
    val en_id: String,
    val talks: Int,
    val reads: Int,
    val show: Boolean,
    val expire_time: Long
): Serializable
