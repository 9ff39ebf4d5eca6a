/*
 * Member-discount product list, possibly null; Serializable because ChoiceMemberDiscountResponse
 * holds it.
 */
package org.melvotro.geekTimeKtx.project.member.data.response

import java.io.Serializable

data class ChoiceMemberDiscountListResponse(
    val list: List<ChoiceProductResponse>?
) : Serializable
