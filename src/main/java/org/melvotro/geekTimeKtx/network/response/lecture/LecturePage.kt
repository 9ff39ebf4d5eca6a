/*
 * Holds paging state: the total item count and whether more items follow.
 */
package org.melvotro.geekTimeKtx.network.response.lecture

import java.io.Serializable

data class LecturePage(
    val total: Int,
    val more: Boolean
): Serializable
