/*
 * Maps one explore block to the recent-publish section. It returns an empty list when the item or
 * its blockList is missing or the cast list is empty. Otherwise it returns one
 * FoundRecentlyPublish1Entity with the products, the title (empty if null) and the parsed more
 * field.
 */
package org.melvotro.geekTime.project.foundv3.data.convert

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecentlyPublish1Entity
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse

class FoundRecentlyPublish1DataCovertImpl : IFoundItemDataConverter {
    override fun convert(exploreBlockItem: ExploreBlockItem?): List<Any> {
        if (exploreBlockItem == null) {
            return arrayListOf()
        }
        if (exploreBlockItem.blockList == null) {
            return arrayListOf()
        }
        val list = kotlin.runCatching {
            exploreBlockItem.blockList as List<ChoiceProductResponse>
        }.getOrElse {
            emptyList()
        }
        if (list.isEmpty()) {
            return arrayListOf()
        }
        // as? gives null for anything but a JSON object. The json!! calls below then throw inside
        // runCatching, so rightText falls back to empty and more to null.
        val json = JSON.toJSON(exploreBlockItem.more) as? JSONObject
        return listOf(
            FoundRecentlyPublish1Entity(
                title = exploreBlockItem.blockTitle ?: "",
                rightText = kotlin.runCatching {
                    // more is parsed here only to read button_desc, then parsed again below for
                    // the whole record.
                    Gson().fromJson(json!!.toJSONString(), FoundRecentlyPublish1Entity.More::class.java).button_desc
                }.getOrNull() ?: "",
                more = kotlin.runCatching {
                    Gson().fromJson(json!!.toJSONString(), FoundRecentlyPublish1Entity.More::class.java)
                }.getOrNull(),
                list = list
            )
        )
    }
}
