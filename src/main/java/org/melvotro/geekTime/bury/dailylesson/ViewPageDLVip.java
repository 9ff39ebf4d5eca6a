/*
 * Defines the view_page_dl_vip event for the daily lesson VIP purchase page. Callers put the entry
 * source under PARAM_CLICK_VIP_SUBSCRIPTION_SOURCE. The report override adds the current VIP
 * status label for logged-in users before handing off to the parent report.
 */
package org.melvotro.geekTime.bury.dailylesson;

import android.content.Context;

import com.core.app.BaseFunction;
import com.bramelor.AbsEvent;

import org.melvotro.geekTimeKtx.funtion.vip.VipInfo;

/**
 * 说明：每日一课VIP购买页上报
 */
public class ViewPageDLVip extends AbsEvent {
    public static final String PARAM_DAILY_LESSON_VIP_STATUS = "dailylesson_vip_status";
    public static final String PARAM_CLICK_VIP_SUBSCRIPTION_SOURCE = "click_vip_subscription_source";

    public static final String VALUE_IS_DL_VIP = "已开通";
    public static final String VALUE_NEVER_DL_VIP = "未开通";
    public static final String VALUE_WAS_DL_VIP = "已过期";

    /**
     * Codes 1, -1 and -2 give the opened, never-opened and expired labels. Every other code
     * returns an empty string.
     */
    private static String formatDailyVipStatus(int dailyVipStatus) {
        if (dailyVipStatus == 1) {
            return VALUE_IS_DL_VIP;
        } else if (dailyVipStatus == -1) {
            return VALUE_NEVER_DL_VIP;
        } else if (dailyVipStatus == -2) {
            return VALUE_WAS_DL_VIP;
        }
        return "";
    }

    /**
     * These entry-source labels are declared for callers; nothing in this class puts them itself.
     */
    public static final String VALUE_ENTER_FROM_DL_HOME_PAGE = "dl首页会员信息";
    public static final String VALUE_ENTER_FROM_TOPIC_DETAIL = "专题详情页";
    public static final String VALUE_ENTER_FROM_PLAYING_FINISH = "播放器播放完毕";
    public static final String VALUE_ENTER_FROM_PLAYING_BOTTOM = "播放页底部";
    public static final String VALUE_ENTER_FROM_MY_DL = "我的每日一课";

    public static ViewPageDLVip getInstance(Context context) {
        return new ViewPageDLVip(context);
    }

    public ViewPageDLVip(Context context) {
        super(context);
    }

    @Override
    public String eventName() {
        return "view_page_dl_vip";
    }

    @Override
    public void report() {
        // Logged-out views carry no status key. For logged-in ones, the status is read when report
        // runs.
        if (BaseFunction.isLogin(mContext)) {
            mParams.put(PARAM_DAILY_LESSON_VIP_STATUS, formatDailyVipStatus(VipInfo.getDailyVipStatus()));
        }
        super.report();
    }
}
