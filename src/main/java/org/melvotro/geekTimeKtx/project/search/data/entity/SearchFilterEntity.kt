/*
 * Pairs a SearchFilter with its display title; only selected is mutable, so selection can be
 * toggled in place.
 */
package org.melvotro.geekTimeKtx.project.search.data.entity

import java.io.Serializable
import org.melvotro.geekTimeKtx.network.request.search.SearchFilter

data class SearchFilterEntity(
    val params: SearchFilter,
    val title: String,
    var selected: Boolean
) : Serializable
