/*
 * Defines the param keys and fixed values for the event fired when the interest tag chooser pops
 * up, which records where the chooser showed and the user's daily lesson VIP state. Callers get a
 * fresh event from getInstance and put these keys themselves.
 */
package org.melvotro.geekTime.bury.found;

import android.content.Context;

import com.bramelor.AbsEvent;

public class PopupChooseInterestTag extends AbsEvent {
	// 展示位置 "每日一课"、"发现页"
	public static final String PARAM_SHOW_POSITION = "show_position";
	public static final String VALUE_SHOW_POSITION_DAILY = "每日一课";
	public static final String VALUE_SHOW_POSITION_FOUND = "发现页";
	// 每日一课-当前用户状态
	public static final String PARAM_DAILY_LESSON_VIP_STATUS = "dailylesson_vip_status";
	public static final String VALUE_DAILY_VIP_HAS_OPENED = "已开通";
	public static final String VALUE_DAILY_VIP_NOT_OPENED = "未开通";
	public static final String VALUE_DAILY_VIP_IS_OVERDUE = "已过期";

	private PopupChooseInterestTag(Context context) {
		super(context);
	}

	public static PopupChooseInterestTag getInstance(Context context) {
		return new PopupChooseInterestTag(context);
	}

	/**
	 * Maps a VIP code to its label: 1 gives opened, -1 not opened and -2 expired; any other code,
	 * such as 0, gives an empty string.
	 */
	public static String formatDailyVipStatus(int vip) {
		String vipStateStr = "";
		if (vip == 1) {
			vipStateStr = VALUE_DAILY_VIP_HAS_OPENED;
		} else if (vip == -1) {
			vipStateStr = VALUE_DAILY_VIP_NOT_OPENED;
		} else if (vip == -2) {
			vipStateStr = VALUE_DAILY_VIP_IS_OVERDUE;
		}
		return vipStateStr;
	}

	@Override
	public String eventName() {
		return "popup_choose_interest_tag";
	}
}
