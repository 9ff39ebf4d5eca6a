/*
 * Reports click_pvip_banner events with where the banner was shown, its title and its slot number,
 * built through AbsEvent's chained put calls and sent by report.
 */
package org.melvotro.geekTime.bury.member

import android.content.Context
import androidx.annotation.IntRange
import com.bramelor.AbsEvent

class PVipBannerClick(val context: Context) : AbsEvent(context) {
    override fun eventName(): String {
        return "click_pvip_banner"

    }

    /**
     * sPosition 0 sends the my-member label and any other value sends the recommend label;
     * positionNum is zero-based and reported one-based, so 2 is sent as "第3个".
     */
    fun click(@IntRange(from = 0, to = 1) sPosition: Int , positionNum: Int, title: String) {
        put(PARAM_SHOW_POSITION,
            if (sPosition == 0) VALUE_SHOW_POSITION_MY_MEMBER
            else VALUE_SHOW_POSITION_RECOMMEND)
            .put(PARAM_CLICK_CONTENT , title)
            .put(PARAM_POSITION_NUM, "第${positionNum + 1}个")
            .report()
    }

    companion object {
        const val PARAM_SHOW_POSITION = "show_position"
        const val PARAM_POSITION_NUM = "position_num"
        const val PARAM_CLICK_CONTENT = "click_content"
        const val VALUE_SHOW_POSITION_MY_MEMBER = "我的会员(会员页)"
        const val VALUE_SHOW_POSITION_RECOMMEND = "精选（课程页）"
    }

}
