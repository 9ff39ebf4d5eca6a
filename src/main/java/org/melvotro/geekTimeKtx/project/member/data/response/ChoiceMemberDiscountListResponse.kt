package org.melvotro.geekTimeKtx.project.member.data.response

/**
 * The list is nullable, so callers must check for null before iterating.
 */
data class ChoiceMemberDiscountListResponse(
    val list: List<ChoiceProductResponse>?
)
