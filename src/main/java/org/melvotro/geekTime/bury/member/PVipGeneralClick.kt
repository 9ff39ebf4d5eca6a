/*
 * Builds and sends the click_pvip_general analytics event. A caller picks a button label and,
 * optionally, a position and a goods SKU from the constants below. reportActionClick then puts
 * them as parameters on the inherited event and calls report in the same call.
 */
package org.melvotro.geekTime.bury.member

import android.content.Context

import com.bramelor.AbsEvent

class PVipGeneralClick(val mContext: Context) : AbsEvent(mContext) {
    companion object {
        //按钮区域
        const val PARAM_BUTTON_NAME = "button_name"

        //按钮区域
        const val VALUE_BUTTON_NAME_SET_PREFERENCE = "设置学习偏好"
        const val VALUE_BUTTON_NAME_EXCHANGE_CODE = "兑换码兑换"
        const val VALUE_BUTTON_NAME_SHARE_REWARD = "分享赚赏金"
        const val VALUE_BUTTON_NAME_SHARE_FRIEND = "赠送好友得会员"
        const val VALUE_BUTTON_NAME_SEE_TIMETABLE = "查看课表"
        const val VALUE_BUTTON_NAME_MEMBER_COMMENTS = "会员评价"
        const val VALUE_BUTTON_NAME_MODIFY_POSITION = "修改岗位"

        //商品编号
        const val PARAM_GOODS_SKU = "goods_sku"

        //位置区域
        const val PARAM_POSITION_NAME = "position_name"
        const val VALUE_POSITION_NAME_MEMBER = "会员tab"
        const val VALUE_POSITION_NAME_MY_MEMBER = "我的会员（会员页）"
        const val VALUE_POSITION_NAME_STUDY = "学习tab"
        const val VALUE_POSITION_NAME_TRAINING = "训练营tab"
        const val VALUE_POSITION_NAME_FIND = "发现tab"
        const val VALUE_POSITION_NAME_MINE = "我的tab"
        const val VALUE_POSITION_NAME_RECOMMEND = "精选（课程页）"
    }

    override fun eventName(): String {
        return "click_pvip_general";
    }

    /**
     * When positionName is null, the position falls back to VALUE_POSITION_NAME_MY_MEMBER, so
     * every report carries a position. For example,
     * reportActionClick(VALUE_BUTTON_NAME_EXCHANGE_CODE) sends button_name and that default
     * position but no goods_sku.
     */
    fun reportActionClick(name: String, sku: Long? = null, positionName: String? = null) {
        put(PARAM_BUTTON_NAME, name).run {
            if (positionName != null) {
                put(PARAM_POSITION_NAME, positionName)
            } else {
                put(PARAM_POSITION_NAME, VALUE_POSITION_NAME_MY_MEMBER)
            }
            // goods_sku is added only when sku is non-null, and it has no default value.
            sku?.let { put(PARAM_GOODS_SKU, sku) }
            report()
        }
    }
}
