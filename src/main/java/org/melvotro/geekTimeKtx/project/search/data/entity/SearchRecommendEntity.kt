/*
 * Immutable value with two integer fields and one non-null text string.
 */
package org.melvotro.geekTimeKtx.project.search.data.entity

data class SearchRecommendEntity(
    val mark: Int,
    val type: Int,
    val text: String,
)
