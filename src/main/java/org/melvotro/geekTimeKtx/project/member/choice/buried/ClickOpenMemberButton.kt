/*
 * Reports the click_open_pvip event. openMemberCLick records which button was pressed and where it
 * was shown, then reports, and getInstance builds a new event for the given context.
 */
package org.melvotro.geekTimeKtx.project.member.choice.buried

import android.content.Context
import com.bramelor.AbsEvent

/**
 * 开会员点击
 * */
class ClickOpenMemberButton(context: Context) : AbsEvent(context) {

    override fun eventName(): String {
        return "click_open_pvip"
    }

    fun openMemberCLick(buttonName: String, showPosition: String) {
        put("button_name", buttonName)
            .put("show_position", showPosition)
            .report()
    }

    companion object {
        fun getInstance(context: Context): ClickOpenMemberButton = ClickOpenMemberButton(context)
    }
}
