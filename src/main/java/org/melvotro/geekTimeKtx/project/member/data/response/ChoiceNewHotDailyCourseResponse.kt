/*
 * Wraps the shared course payload with a reassignable grop integer, without titles.
 */
package org.melvotro.geekTimeKtx.project.member.data.response

data class ChoiceNewHotDailyCourseResponse(
    val data: ChoiceNewHotCommonCourseResponse,
    var grop: Int
)
