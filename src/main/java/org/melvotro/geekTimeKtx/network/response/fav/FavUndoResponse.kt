/*
 * Carries the single boolean result of undoing a favourite.
 */
package org.melvotro.geekTimeKtx.network.response.fav

import java.io.Serializable

data class FavUndoResponse(
    val result : Boolean
) : Serializable
