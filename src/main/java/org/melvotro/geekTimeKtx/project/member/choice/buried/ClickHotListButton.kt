/*
 * Reports the click_pvip_ranking event for a tap on a ranking entry. hotListClick logs the raw
 * position, then adds the ranking, category, sku, formatted position, purchase state and test
 * group before reporting.
 */
package org.melvotro.geekTimeKtx.project.member.choice.buried

import android.content.Context
import com.core.log.PrintLog
import com.bramelor.AbsEvent
import org.melvotro.geekTime.bury.BuryDataFormatUtils

/**
 * 榜单点击
 * */
class ClickHotListButton(context: Context) : AbsEvent(context) {

    override fun eventName(): String {
        return "click_pvip_ranking"
    }

    fun hotListClick(
        rankingName: String,
        classificationContent: String?,
        sku: Long,
        positionNum: Int,
        hadSub: Boolean,
        group: Int
    ) {
        PrintLog.d("hotListClick positionNum:$positionNum")
        put("ranking_name", rankingName)
            .put("classification_content", classificationContent?:"热门学习")
            .put("goods_sku", sku)
            .put("position_num", BuryDataFormatUtils.getPositionNum(positionNum))
            .put("buy_or_not", if (hadSub) "已购买" else "未购买")
            .put("test_sign", if (group == 0) "A组（模块未拆）" else "B组（模块已拆）")
            .report()
    }

    companion object {
        fun getInstance(context: Context): ClickHotListButton = ClickHotListButton(context)
    }
}
