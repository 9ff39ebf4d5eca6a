/*
 * Groups a title and subTitle with one ChoiceRecentNewListResponse, itself also
 * java.io.Serializable.
 */
package org.melvotro.geekTimeKtx.project.member.data.response

import java.io.Serializable

data class ChoiceRecentNewResponse(
    val title: String,
    val subTitle: String,
    val data: ChoiceRecentNewListResponse
) : Serializable
