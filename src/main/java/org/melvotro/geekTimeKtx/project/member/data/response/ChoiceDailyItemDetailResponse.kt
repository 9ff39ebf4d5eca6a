/*
 * Pairs one choice product with a mutable grop integer.
 */
package org.melvotro.geekTimeKtx.project.member.data.response

data class ChoiceDailyItemDetailResponse(
    val data: ChoiceProductResponse,
    var grop:Int
)
