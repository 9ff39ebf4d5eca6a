/*
 * Reports the click_pvip_banner event when a banner is tapped. bannerClick adds the clicked
 * content, the tab it showed on and the formatted position, then reports.
 */
package org.melvotro.geekTimeKtx.project.member.choice.buried

import android.content.Context
import com.bramelor.AbsEvent
import org.melvotro.geekTime.bury.BuryDataFormatUtils

/**
 * Banner位点击
 * */
class ClickBannerButton(context: Context) : AbsEvent(context) {
    override fun eventName(): String {
        return "click_pvip_banner"
    }

    fun bannerClick(content: String, tabPosition: String, positionNum: Int) {
        put("click_content", content)
            .put("show_position", tabPosition)
            .put("position_num", BuryDataFormatUtils.getPositionNum(positionNum))
            .report()
    }

    companion object {
        fun getInstance(context: Context): ClickBannerButton = ClickBannerButton(context)
    }
}
