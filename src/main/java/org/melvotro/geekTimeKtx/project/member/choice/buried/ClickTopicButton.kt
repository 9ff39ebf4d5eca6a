/*
 * Reports the click_pvip_album event for a tap on album content inside a topic. topicClick logs
 * the album number, then sends the album and content positions, the topic type, id and name, and
 * the sku before reporting.
 */
package org.melvotro.geekTimeKtx.project.member.choice.buried

import android.content.Context
import com.core.log.PrintLog
import com.bramelor.AbsEvent
import org.melvotro.geekTime.bury.BuryDataFormatUtils

/**
 * 热门专辑点击
 * */
class ClickTopicButton(context: Context) : AbsEvent(context) {

    override fun eventName(): String {
        return "click_pvip_album"
    }

    fun topicClick(
        albumNum: Int?,
        topicTypeId: Int,
        topicId: Long?,
        topicName: String,
        albumContentNum: Int,
        sku: Long
    ) {
        PrintLog.d("albumNum:$albumNum")
        // A null albumNum skips formatting, so null is passed to put for album_num. topicId is
        // also passed through as nullable.
        put("album_num", albumNum?.let { BuryDataFormatUtils.getPositionNum(it) })
            .put("topic_type_id", topicTypeId)
            .put("topic_id", topicId)
            .put("topic_name", topicName)
            .put("album_content_num", BuryDataFormatUtils.getPositionNum(albumContentNum))
            .put("goods_sku", sku)
            .report()
    }

    companion object {
        fun getInstance(context: Context): ClickTopicButton = ClickTopicButton(context)
    }
}
