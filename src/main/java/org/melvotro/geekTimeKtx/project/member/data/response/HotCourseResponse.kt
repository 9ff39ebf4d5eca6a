/*
 * Pairs one Post with an optional list of hot course items.
 */
package org.melvotro.geekTimeKtx.project.member.data.response

data class HotCourseResponse(
    val post: Post,
    val list: List<ChoiceHotCourseItemResponse>?
)
