/*
 * Member-discount section with title, subtitle and product list, marked Java Serializable.
 */
package org.melvotro.geekTimeKtx.project.member.data.response

import java.io.Serializable

data class ChoiceMemberDiscountResponse(
    val title: String,
    val subTitle: String,
    val data: ChoiceMemberDiscountListResponse
) : Serializable
