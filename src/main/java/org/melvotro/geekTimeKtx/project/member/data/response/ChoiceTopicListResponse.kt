/*
 * Wraps a nullable list of ChoiceHotCourseItemResponse, so readers must handle null.
 */
package org.melvotro.geekTimeKtx.project.member.data.response

import java.io.Serializable

data class ChoiceTopicListResponse(
    val list: List<ChoiceHotCourseItemResponse>?
) : Serializable
