/*
 * Immutable serializable entry in a block's list, carrying ids, type, badge, product fields, two
 * collection flags, two URL strings and its own last and more flags.
 */
package org.melvotro.geekTimeKtx.project.search.data.entity

import java.io.Serializable

data class SearchAssociateBlockListContentEntity(
        val kwd: String,
        val id: Int,
        val type: Int,
        val title: String ,
        val badge: String,
        val productId: Int,
        val productType: String,
        val isDlCollection: Boolean,
        val isQconpCollection: Boolean,
        val infoqUrl: String,
        val universityUrl: String,
        val isLast: Boolean,
        val hasMore: Boolean,
):Serializable
