/*
 * Maps one explore block to the precise-recommendation section. It returns an empty list unless
 * blockList casts to a non-empty list. Otherwise it returns one FoundRecommendPreciseEntity with
 * the block title (empty if null) and the items.
 */
package org.melvotro.geekTime.project.foundv3.data.convert

import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendPreciseEntity
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB26

class FoundRecommendPreciseCoverImpl : IFoundItemDataConverter {
    override fun convert(exploreBlockItem: ExploreBlockItem?): List<Any> {
        if (exploreBlockItem == null) {
            return arrayListOf()
        }
        if (exploreBlockItem.blockList == null) {
            return arrayListOf()
        }
        val list = kotlin.runCatching {
            exploreBlockItem.blockList as List<ExploreProductB26>
        }.getOrElse {
            emptyList()
        }
        if (list.isEmpty()) {
            return arrayListOf()
        }
        // subTitle is always empty here, and nothing from the block's more field is read.
        return listOf(
            FoundRecommendPreciseEntity(
                title = exploreBlockItem.blockTitle ?: "",
                subTitle = "",
                list = list
            )
        )
    }
}
