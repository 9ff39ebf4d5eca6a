/*
 * Serializable Gson request body with nullable fid, id and infoq_id, plus a required numeric type.
 */
package org.melvotro.geekTimeKtx.network.request.fav

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FavUndoRequest(
    val fid: Long?,
    val id: Long?,
    @field:SerializedName("infoq_id")
    val infoQId: String?,
    val type: Long
) : Serializable
