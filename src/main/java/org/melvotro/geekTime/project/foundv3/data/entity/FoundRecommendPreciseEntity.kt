/*
 * Recommendation section with a nullable title and subtitle and a required, non-null list of
 * ExploreProductB26 items.
 */
package org.melvotro.geekTime.project.foundv3.data.entity

import androidx.annotation.Keep
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB26

@Keep
data class FoundRecommendPreciseEntity(
    var title: String?,
    var subTitle: String?,
    var list: List<ExploreProductB26>
)
