/*
 * Reports the click_pvip_discount event for a tap on a member discount item. memberDiscountClick
 * sends the sku as a Long and the position as formatted by BuryDataFormatUtils.getPositionNum,
 * then reports.
 */
package org.melvotro.geekTimeKtx.project.member.choice.buried

import android.content.Context
import com.bramelor.AbsEvent
import org.melvotro.geekTime.bury.BuryDataFormatUtils

/**
 * 专享特惠点击
 * */
class ClickMemberDiscountButton(context: Context) : AbsEvent(context) {

    override fun eventName(): String {
        return "click_pvip_discount"
    }

    fun memberDiscountClick(sku: Long, positionNum: Int) {
        put("goods_sku", sku)
            .put("position_num", BuryDataFormatUtils.getPositionNum(positionNum))
            .report()
    }

    companion object {
        fun getInstance(context: Context): ClickMemberDiscountButton = ClickMemberDiscountButton(context)
    }
}
