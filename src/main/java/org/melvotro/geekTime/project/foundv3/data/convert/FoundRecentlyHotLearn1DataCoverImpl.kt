/*
 * Maps one explore block to the hot-learning section. It returns either an empty list or one
 * FoundRecentlyHotLearn1Entity holding the block's ChoiceProductResponse items, its title and a
 * button text read from the more field, each with a fixed fallback.
 */
package org.melvotro.geekTime.project.foundv3.data.convert

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecentlyHotLearn1Entity
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse

class FoundRecentlyHotLearn1DataCoverImpl : IFoundItemDataConverter {
    override fun convert(exploreBlockItem: ExploreBlockItem?): List<Any> {
        if (exploreBlockItem == null) {
            return arrayListOf()
        }
        if (exploreBlockItem.blockList == null) {
            return arrayListOf()
        }
        // A blockList that is not a List yields an empty list. Element types are erased at
        // runtime, so the items themselves go unchecked here.
        val list = kotlin.runCatching {
            exploreBlockItem.blockList as List<ChoiceProductResponse>
        }.getOrElse {
            emptyList()
        }
        if (list.isEmpty()) {
            return arrayListOf()
        }
        // This default is kept when more is not a JSON object or has no non-null
        // right_button_desc.
        var buttonTitle = "设置学习偏好"
        runCatching {
            val more = JSON.toJSON(exploreBlockItem.more) as JSONObject
            more.getString("right_button_desc")?.let {
                buttonTitle = it
            }
        }
        return listOf(
            FoundRecentlyHotLearn1Entity(
                title = exploreBlockItem.blockTitle ?: "热门在学",
                subTitle = buttonTitle,
                list = list,
            )
        )
    }
}
