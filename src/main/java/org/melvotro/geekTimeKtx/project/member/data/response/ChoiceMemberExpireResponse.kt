package org.melvotro.geekTimeKtx.project.member.data.response

/**
 * 会员过期
 */
data class ChoiceMemberExpireResponse(
    val title: String,
    val data: ChoiceMemberExpireListResponse
)
