/*
 * Body of the column articles request, filtering by column id and chapter ids.
 */
package org.melvotro.geekTimeKtx.project.column

import androidx.annotation.Keep

import org.json.JSONArray

@Keep
data class ColumnArticlesRequest(
    val cid: Long,
    val chapter_ids: JSONArray,
    val order: String,
    val sample: Boolean
)
