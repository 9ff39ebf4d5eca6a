/*
 * Immutable serializable value describing one search ad.
 */
package org.melvotro.geekTimeKtx.project.search.data.entity

import java.io.Serializable
import org.melvotro.geekTime.R

/**
 * Only placeId has a default, a mipmap resource id; kwd alone may be null.
 */
data class SearchAdEntity(
        val image: String,
        val schema: String,
        val group: String,
        val type: Int,
        val params: String,
        val kwd: String?,
        val placeId: Int = R.mipmap.bg_search_ad_holder,
):Serializable
