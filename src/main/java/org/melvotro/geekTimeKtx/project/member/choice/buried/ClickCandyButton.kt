/*
 * Reports the click_freshman_candy event. getInstance returns a new event for the context, and
 * candyClick adds the button name and entrance source before calling report.
 */
package org.melvotro.geekTimeKtx.project.member.choice.buried

import android.content.Context
import com.bramelor.AbsEvent

/**
 * 点击新人糖果位点
 * */
class ClickCandyButton(context: Context) : AbsEvent(context) {
    override fun eventName(): String {
        return "click_freshman_candy"
    }

    fun candyClick(buttonName: String, entranceSource: String) {
        put("button_name", buttonName)
            .put("entrance_source", entranceSource)
            .report()
    }

    companion object {
        fun getInstance(context: Context): ClickCandyButton = ClickCandyButton(context)
    }
}
