/*
 * Footer block data: optional text plus top and bottom margins, both defaulting to dp(20) and
 * reassignable after creation.
 */
package org.melvotro.geekTime.project.foundv3.data.entity

import androidx.annotation.Keep
import org.melvotro.geekTimeKtx.framework.extension.dp

@Keep
data class FoundRecommendFooterBlockEntity(
    val content: String? = null,
    var marginTop: Int = dp(20),
    var marginBottom: Int = dp(20)
)
