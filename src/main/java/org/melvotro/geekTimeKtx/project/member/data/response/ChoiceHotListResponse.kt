/*
 * Wraps one hot-list section: a title plus its detail payload.
 */
package org.melvotro.geekTimeKtx.project.member.data.response

data class ChoiceHotListResponse(
    val title: String,
    val data: ChoiceHotListDetailResponse
)
