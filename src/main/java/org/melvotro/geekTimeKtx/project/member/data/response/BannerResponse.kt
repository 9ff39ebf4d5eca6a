/*
 * Wraps a nullable list of banner entries from a banner reply.
 */
package org.melvotro.geekTimeKtx.project.member.data.response

data class BannerResponse(
    var list:List<BannerDetailResponse>?
)
