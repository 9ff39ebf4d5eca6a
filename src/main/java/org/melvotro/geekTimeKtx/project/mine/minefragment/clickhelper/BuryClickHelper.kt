/*
 * Reports one my-page button click as an analytics event. The event carries the position and
 * button names and is always built from the application context.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.clickhelper

import com.core.app.BaseApplication
import org.melvotro.geekTime.bury.mine.ClickMineKtButtonEvent

class BuryClickHelper {
	companion object {
		/*
			点击我的页面按钮埋点
		*/
		@JvmStatic
		fun clickMineButtonBury(positionName: String, buttonName: String) {
			ClickMineKtButtonEvent.getInstance(BaseApplication.getContext())
				.put("position_name", positionName)
				.put("button_name", buttonName)
				.report()
		}
	}
}
