/*
 * Holds one search result category: its title, a mutable count, an expand flag and its results.
 */
package org.melvotro.geekTimeKtx.project.search.vm

import org.melvotro.geekTime.fuction.search.SearchResult

data class SearchCatoryModel(
        val title: String,
        var count: Int,
        var expand: Boolean,
        var array: List<SearchResult.ListBean>
)
