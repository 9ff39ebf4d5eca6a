/*
 * Pairs a Normal value with a VIP offer; neither field is nullable.
 */
package org.melvotro.geekTimeKtx.project.member.data.response

data class PVips(
    val normal: Normal,
    val vip: VIP
)
