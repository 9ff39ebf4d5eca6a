/*
 * Wraps one ChoiceProductResponse with grop, the only field reassignable after construction.
 */
package org.melvotro.geekTimeKtx.project.member.data.response

data class ChoiceQConItemDetailResponse(
    val data: ChoiceProductResponse,
    var grop: Int
)
