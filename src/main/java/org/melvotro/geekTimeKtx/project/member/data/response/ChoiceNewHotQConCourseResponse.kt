/*
 * Same shape as the daily response: shared course payload plus mutable grop.
 */
package org.melvotro.geekTimeKtx.project.member.data.response

data class ChoiceNewHotQConCourseResponse(
    val data: ChoiceNewHotCommonCourseResponse,
    var grop: Int
)
