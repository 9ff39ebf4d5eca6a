/*
 * Pairs a title string with one ChoiceTopicListResponse and implements java.io.Serializable.
 */
package org.melvotro.geekTimeKtx.project.member.data.response

import java.io.Serializable

data class ChoiceTopicResponse(
    val title: String,
    val data: ChoiceTopicListResponse
) : Serializable
