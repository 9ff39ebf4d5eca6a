/*
 * Request body sending one post id under the JSON key post_id.
 */
package org.melvotro.geekTimeKtx.project.member.data.request

import com.google.gson.annotations.SerializedName

data class MemberPopularCourseRequest(
    @SerializedName("post_id")
    val postId:Int
)
