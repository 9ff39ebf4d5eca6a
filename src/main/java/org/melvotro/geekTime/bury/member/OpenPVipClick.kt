/*
 * Reports the click_open_pvip analytics event. reportActionClick always puts the button name and
 * adds the show position and selected SKU only when they are given, then sends the event through
 * AbsEvent.
 */
package org.melvotro.geekTime.bury.member

import android.content.Context
import com.bramelor.AbsEvent

class OpenPVipClick(val mContext: Context) : AbsEvent(mContext) {
    companion object {
        const val PARAM_BUTTON_NAME = "button_name"

        /** 按钮名称会员评价 **/
        const val VALUE_BUTTON_NAME_MEMBER_COMMENTS = "会员评价"
        const val VALUE_SHOW_POSITION_RECOMMEND = "精选"
        const val VALUE_SHOW_POSITION_MY_MEMBER = "我的会员"
        const val VALUE_POSITION_NAME_MY_MEMBER = "我的会员（会员页）"
        const val VALUE_POSITION_NAME_RECOMMEND = "精选（课程页）"
        const val PARAM_SHOW_POSITION = "show_position"
        const val PARAM_SELECT_GOODS_SKU = "select_goods_sku"
    }

    override fun eventName(): String {
        return "click_open_pvip"
    }

    /**
     * A null argument leaves its key out of the event; positionName is sent under the
     * show_position key.
     */
    fun reportActionClick(name: String, sku: Long? = null, positionName: String? = null) {
        val event = put(PARAM_BUTTON_NAME, name)
        if (positionName != null) {
            event.put(PARAM_SHOW_POSITION, positionName)
        }
        if (sku != null) {
            event.put(PARAM_SELECT_GOODS_SKU, sku)
        }
        event.report()
    }

}
