/*
 * Bundles fid, id and type into one request for undoing a favorite.
 */
package org.melvotro.geekTimeKtx.project.member.data.request

data class RecommendFavUndoRequest(
        var fid: Long,
        var id: Long,
        var type: Int
)
