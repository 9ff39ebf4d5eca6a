/*
 * Holds a titled, subtitled course payload plus a reassignable grop integer.
 */
package org.melvotro.geekTimeKtx.project.member.data.response

data class ChoiceNewHotCourseResponse(
    val title: String,
    val subTitle: String,
    val data: ChoiceNewHotCommonCourseResponse,
    var grop: Int
)
