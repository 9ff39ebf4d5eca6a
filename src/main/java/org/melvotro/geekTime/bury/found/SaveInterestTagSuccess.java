/*
 * Defines the param keys and values for the event fired after interest tags are saved, carrying
 * the display position, the daily lesson VIP state and how many tags were chosen. Instances come
 * only from getInstance, and callers put the params themselves.
 */
package org.melvotro.geekTime.bury.found;

import android.content.Context;

import com.bramelor.AbsEvent;

public class SaveInterestTagSuccess extends AbsEvent {
	// 展示位置 "每日一课"、"发现页"
	public static final String PARAM_SHOW_POSITION = "show_position";
	public static final String VALUE_SHOW_POSITION_DAILY = "每日一课";
	public static final String VALUE_SHOW_POSITION_FOUND = "发现页";
	// 每日一课-当前用户状态
	public static final String PARAM_DAILY_LESSON_VIP_STATUS = "dailylesson_vip_status";
	public static final String VALUE_DAILY_VIP_HAS_OPENED = "已开通";
	public static final String VALUE_DAILY_VIP_NOT_OPENED = "未开通";
	public static final String VALUE_DAILY_VIP_IS_OVERDUE = "已过期";
	// 选择标签的数量
	public static final String PARAM_CHOOSE_INTEREST_TAG_QUANTITY = "choose_interest_tag_quantity";

	private SaveInterestTagSuccess(Context context) {
		super(context);
	}

	public static SaveInterestTagSuccess getInstance(Context context) {
		return new SaveInterestTagSuccess(context);
	}

	/**
	 * Same mapping as PopupChooseInterestTag.formatDailyVipStatus: 1, -1 and -2 map to the opened,
	 * not opened and expired labels, and every other code maps to an empty string.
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
		return "save_interest_tag_success";
	}
}
