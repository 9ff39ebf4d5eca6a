/*
 * Mutable request body pairing an item id with its type.
 */
package org.melvotro.geekTimeKtx.project.member.data.request

data class RecommendDislikeRequest(
    var id: Int,
    var type:Int
)
