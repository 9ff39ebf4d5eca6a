/*
 * Carries the AI recommendation block: its first product and its parsed more settings, either
 * possibly null.
 */
package org.melvotro.geekTime.project.foundv3.data.entity

import androidx.annotation.Keep
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB1

@Keep
data class FoundRecommendAiBlockEntity(
    val content: ExploreProductB1?,
    val more: FoundRecommendAiBlockMoreEntity?
)
