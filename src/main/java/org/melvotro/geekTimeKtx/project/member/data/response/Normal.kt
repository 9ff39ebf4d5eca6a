/*
 * Plain holder of a title, subtitle, description and integer price.
 */
package org.melvotro.geekTimeKtx.project.member.data.response

data class Normal(
    val title: String,
    val subtitle: String,
    val desc: String,
    val price: Int
)
