/*
 * Reports member-rights events. The constructor's type chooses the event name, and report attaches
 * the right name plus a position picked by sPosition before sending.
 */
package org.melvotro.geekTime.bury.member

import android.content.Context

import androidx.annotation.IntRange

import com.bramelor.AbsEvent

class PVipRightClick(val context: Context, @param:IntRange(from = 0, to = 1) val type: Int) : AbsEvent(context) {

    companion object {

        //权益名称
        const val PARAM_RIGHT_NAME = "right_name"

        //位置区域
        const val PARAM_POSITION_NAME = "position_name"

        const val VALUE_POSITION_NAME_MY_MEMBER = "我的会员（会员页）"
        const val VALUE_POSITION_NAME_RECOMMEND = "精选页（会员页）"
    }

    override fun eventName(): String {

        // type 0 gives click_pvip_right. Any other value, including one outside the annotated
        // range, gives page_pvip_right.
        return if (this.type == 0) {
            "click_pvip_right";
        } else "page_pvip_right";
    }

    fun report(rightName: String, @IntRange(from = 0, to = 1) sPosition: Int) {
        put(PVipRightClick.PARAM_RIGHT_NAME, rightName).run {
            // sPosition 0 maps to the my-member value, and any other number maps to the recommend
            // value.
            put(PARAM_POSITION_NAME, if (sPosition == 0) VALUE_POSITION_NAME_MY_MEMBER else VALUE_POSITION_NAME_RECOMMEND)
            report()
        }
    }
}
