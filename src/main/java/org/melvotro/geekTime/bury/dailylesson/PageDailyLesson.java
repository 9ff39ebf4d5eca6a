/*
 * Defines the page_dailylesson event with a public formatDailyVipStatus helper. Report is not
 * overridden, so callers must put the VIP status themselves if it should be included.
 */
package org.melvotro.geekTime.bury.dailylesson;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 每日一课页面上报
 */
public class PageDailyLesson extends AbsEvent {

    public static final String PARAM_DAILY_LESSON_VIP_STATUS = "dailylesson_vip_status";

    public static final String VALUE_IS_DL_VIP = "已开通";
    public static final String VALUE_NEVER_DL_VIP = "未开通";
    public static final String VALUE_WAS_DL_VIP = "已过期";

    /**
     * 格式化每日一课VIP状态
     *
     * @return 返回相对应的字符描述
     */
    public static String formatDailyVipStatus(int vipStatus) {
        if (vipStatus == 1) {
            return VALUE_IS_DL_VIP;
        } else if (vipStatus == -1) {
            return VALUE_NEVER_DL_VIP;
        } else if (vipStatus == -2) {
            return VALUE_WAS_DL_VIP;
        }
        return "";
    }

    public static PageDailyLesson getInstance(Context context) {
        return new PageDailyLesson(context);
    }

    public PageDailyLesson(Context context) {
        super(context);
    }

    @Override
    public String eventName() {
        return "page_dailylesson";
    }
}
