/*
 * Defines the click_dl_button analytics event for daily lesson buttons. Callers get an instance
 * from getInstance, put parameters keyed by the PARAM_* constants with values from the VALUE_*
 * labels, then call report. The report override adds the daily VIP status label only when
 * BaseFunction.isLogin is true. It derives that label from VipInfo.getDailyVipStatus through
 * formatDailyVipStatus, then defers to the inherited report.
 */
package org.melvotro.geekTime.bury.dailylesson;

import android.content.Context;

import com.core.app.BaseFunction;
import com.bramelor.AbsEvent;

import org.melvotro.geekTimeKtx.funtion.vip.VipInfo;

/**
 * 每日一课按钮点击上报
 */
public class ClickDLButton extends AbsEvent {
    public static final String PARAM_DAILY_LESSON_VIP_STATUS = "dailylesson_vip_status";//每日一课VIP状态
    public static final String PARAM_GOODS_SKU = "goods_sku";//商品sku
    public static final String PARAM_GOODS_SPU = "goods_spu";//商品spu
    public static final String PARAM_DL_BUTTON_NAME = "dl_button_name";//按钮名称
    public static final String PARAM_DL_BUTTON_POSITION = "dl_button_position";//按钮位置
    public static final String PARAM_GOODS_NAME = "goods_name";//课程名称

    public static final String VALUE_IS_DL_VIP = "已开通";
    public static final String VALUE_NEVER_DL_VIP = "未开通";
    public static final String VALUE_WAS_DL_VIP = "已过期";

    public static final String VALUE_VIP_RENEW = "立即续费(会员信息)";
    public static final String VALUE_VIP_OPEN = "立即开通(会员信息)";
    public static final String VALUE_VIP_OVERDUE_TODAY = "今日到期(会员信息)";
    /**
     * This is a format pattern, not a final label: the %d placeholder needs an integer day count.
     * For example, String.format(VALUE_VIP_OVERDUE_SOON, 3) puts the number 3 in place of %d.
     */
    public static final String VALUE_VIP_OVERDUE_SOON = "仅剩%d天(会员信息)";

    public static final String VALUE_BUTTON_POSITION_VIP_INFO = "会员信息";
    public static final String VALUE_BUTTON_POSITION_FOR_ME = "为我定制";
    public static final String VALUE_BUTTON_POSITION_ALL = "全部视频";
    public static final String VALUE_BUTTON_POSITION_TOPICS = "精选专题";
    public static final String VALUE_BUTTON_POSITION_TECHNOLOGT_MEETING = "技术大会";
    public static final String VALUE_BUTTON_POSITION_VIDEO_DETAIL = "每日一课播放页";
    public static final String VALUE_BUTTON_POSITION_VIDEO_PLAYER = "播放器";

    public static final String VALUE_ALL_TYPE_ALL = "全部分类(全部视频)";
    public static final String VALUE_NEW_HOT_ALL = "最新最热(全部视频)";
    public static final String VALUE_MORE_ALL = "查看更多(全部视频)";
    public static final String VALUE_TOPIC_MORE = "查看全部(精选专题)";
    public static final String VALUE_MEETING_MORE = "查看全部(技术大会)";
    public static final String VALUE_PLAYER_OPEN_VIP = "开通VIP(播放器)";
    public static final String VALUE_PLAYER_BUY_ONE = "单个购买(播放器)";
    public static final String VALUE_DETAIL_OPEN_VIP = "开通VIP(播放页底部)";
    public static final String VALUE_DETAIL_BUY_ONE = "单个购买(播放页底部)";

    /**
     * Maps the numeric status code to a label: 1 gives VALUE_IS_DL_VIP, -1 gives
     * VALUE_NEVER_DL_VIP and -2 gives VALUE_WAS_DL_VIP. Any other code, such as 0, falls through
     * to an empty string.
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

    public static ClickDLButton getInstance(Context context) {
        return new ClickDLButton(context);
    }

    public ClickDLButton(Context context) {
        super(context);
    }

    @Override
    public String eventName() {
        return "click_dl_button";
    }

    @Override
    public void report() {
        // The status is read when report is called rather than when the instance is built, so it
        // reflects the VIP state at that moment. Logged-out users get no status key at all.
        if (BaseFunction.isLogin(mContext)) {
            mParams.put(PARAM_DAILY_LESSON_VIP_STATUS, formatDailyVipStatus(VipInfo.getDailyVipStatus()));
        }
        super.report();
    }
}
