/*
 * Reports the click_pvip_recent_goods event for a tap on a recent item, carrying the sku, the
 * formatted position and the purchase state.
 */
package org.melvotro.geekTimeKtx.project.member.choice.buried

import android.content.Context
import com.bramelor.AbsEvent
import org.melvotro.geekTime.bury.BuryDataFormatUtils

/**
 * 最新动态点击
 * */
class ClickRecentNewsButton(context: Context) : AbsEvent(context) {

    override fun eventName(): String {
        return "click_pvip_recent_goods"
    }

    fun recentNewsClick(sku: Long, positionNum: Int, hadSub: Boolean) {
        // Unlike the other click events here, the sku goes out as a String, so 123L is sent as
        // "123".
        put("goods_sku", sku.toString())
            .put("position_num", BuryDataFormatUtils.getPositionNum(positionNum))
            .put("buy_or_not", if (hadSub) "已购买" else "未购买")
            .report()
    }

    companion object {
        fun getInstance(context: Context): ClickRecentNewsButton = ClickRecentNewsButton(context)
    }
}
