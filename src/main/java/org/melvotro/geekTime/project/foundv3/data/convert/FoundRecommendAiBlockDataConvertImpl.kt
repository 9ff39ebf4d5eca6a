/*
 * Maps one explore block to the AI recommendation entity. For any non-null item it returns exactly
 * one FoundRecommendAiBlockEntity, even when both of its parts end up null.
 */
package org.melvotro.geekTime.project.foundv3.data.convert

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendAiBlockEntity
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendAiBlockMoreEntity
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB1

/**
 * AI推荐
 */
class FoundRecommendAiBlockDataConvertImpl : IFoundItemDataConverter {
    override fun convert(exploreBlockItem: ExploreBlockItem?): List<Any> {
        if (exploreBlockItem == null) {
            return arrayListOf()
        }
        // This is null when blockList is null, is not a List, or is empty. Only the first element
        // is used.
        val content = kotlin.runCatching {
            (exploreBlockItem.blockList as List<ExploreProductB1>).getOrNull(0)
        }.getOrNull()
        val more = JSON.toJSON(exploreBlockItem.more) as? JSONObject
        // The more entity is null when more is not a JSON object or Gson fails to parse it.
        return listOf(
            FoundRecommendAiBlockEntity(
                content,
                kotlin.runCatching { Gson().fromJson(more?.toJSONString(), FoundRecommendAiBlockMoreEntity::class.java) }
                    .getOrNull()
            )
        )
    }
}
