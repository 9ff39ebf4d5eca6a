/*
 * Describes a VIP offer by title, subtitle, description and integer price.
 */
package org.melvotro.geekTimeKtx.project.member.data.response

data class VIP(
    val title: String,
    val subtitle: String,
    val desc: String,
    val price: Int
)
