/*
 * Holder, kept by the Keep annotation, for the list of study-page banner products.
 */
package org.melvotro.geekTimeKtx.project.study.main.data.entity

import androidx.annotation.Keep

import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB1

@Keep
data class StudyBannerEntity(
   val banners: List<ExploreProductB1>
)
