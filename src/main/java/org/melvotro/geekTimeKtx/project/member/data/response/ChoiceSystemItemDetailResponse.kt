/*
 * Same shape as ChoiceQConItemDetailResponse: one ChoiceProductResponse plus a reassignable grop
 * integer.
 */
package org.melvotro.geekTimeKtx.project.member.data.response

data class ChoiceSystemItemDetailResponse(
    val data: ChoiceProductResponse,
    var grop: Int
)
