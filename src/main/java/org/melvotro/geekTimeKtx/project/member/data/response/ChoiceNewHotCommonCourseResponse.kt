/*
 * Pairs a post with its hot-course card for one item.
 */
package org.melvotro.geekTimeKtx.project.member.data.response

data class ChoiceNewHotCommonCourseResponse(
    val post: Post,
    val card: ChoiceHotCourseItemResponse
)
