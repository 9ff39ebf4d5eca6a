/*
 * Mutable request body holding fid, a Long id and an Int type.
 */
package org.melvotro.geekTimeKtx.project.member.data.request

data class RecommendFavDoRequest(
    var fid: Long,
    var id:Long,
    var type:Int
)
