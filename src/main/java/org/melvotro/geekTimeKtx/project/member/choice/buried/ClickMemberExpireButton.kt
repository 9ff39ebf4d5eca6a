/*
 * Reports the click_pvip_retain event for the renewal retention bar. memberExpireClick sends the
 * sku, the position formatted by BuryDataFormatUtils.getPositionNum and the goods label as given,
 * then reports. getInstance creates a new event on each call.
 */
package org.melvotro.geekTimeKtx.project.member.choice.buried

import android.content.Context
import com.bramelor.AbsEvent
import org.melvotro.geekTime.bury.BuryDataFormatUtils

/**
 * 续费挽留条点击
 * */
class ClickMemberExpireButton(context: Context) : AbsEvent(context) {

    override fun eventName(): String {
        return "click_pvip_retain"
    }

    fun memberExpireClick(sku: Long, positionNum: Int, goodsLabel: String) {
        put("goods_sku", sku)
            .put("position_num", BuryDataFormatUtils.getPositionNum(positionNum))
            .put("goods_label", goodsLabel)
            .report()
    }

    companion object {
        fun getInstance(context: Context): ClickMemberExpireButton = ClickMemberExpireButton(
            context
        )
    }
}
