/*
 * Holds one series search result; end is its only var, so it can change after construction while
 * equality and hashing follow it.
 */
package org.melvotro.geekTimeKtx.project.search.data.entity.series

import java.io.Serializable

data class SearchSeriesEntity(
    val score: Int,
    val id: Int,
    val title: String,
    val learnCount: Int,
    val productCount: Int,
    val productType: String,
    val itemType: String,
    var end: Boolean
) : Serializable
