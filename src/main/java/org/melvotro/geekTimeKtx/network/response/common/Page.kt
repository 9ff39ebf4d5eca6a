/*
 * Paging state for a block: an item count and a more flag that may be null.
 */
package org.melvotro.geekTimeKtx.network.response.common

import java.io.Serializable

data class Page(
    val count: Int,
    val more: Boolean?
) : Serializable
