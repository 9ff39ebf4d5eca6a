/*
 * Body of the column detail request, with a flag for recommended articles.
 */
package org.melvotro.geekTimeKtx.project.column

import androidx.annotation.Keep

@Keep
data class ColumnDetailRequest (
    val product_id: Long,
    val with_recommend_article: Boolean
)
