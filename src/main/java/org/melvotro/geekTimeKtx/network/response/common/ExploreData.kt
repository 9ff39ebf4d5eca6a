/*
 * Holds one explore block: an untyped item list, the block's identity and title fields, and its
 * paging state.
 */
package org.melvotro.geekTimeKtx.network.response.common

import java.io.Serializable

data class ExploreData(
    val list: List<Any>?,
    val nav_id: Int,
    val block_title: String?,
    val product_type: String?,
    val page: Page,
    val block_name: String?,
    val block_type: Int,
    val block_id: Int
) : Serializable
