/*
 * Pairs a vote id with the chosen optionId for one vote request.
 */
package org.melvotro.geekTimeKtx.project.member.data.request

data class RecommendVoteDoRequest(
        var id: String,
        var optionId: Int
)
