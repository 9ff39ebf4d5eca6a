/*
 * Defines the view_page_album_detail event for topic detail page views. Callers put the topic
 * type, id and name under the PARAM_* keys. The report override then appends the daily VIP status
 * label for logged-in users before delegating to the parent report.
 */
package org.melvotro.geekTime.bury.dailylesson;

import android.content.Context;

import com.core.app.BaseFunction;
import com.bramelor.AbsEvent;

import org.melvotro.geekTimeKtx.funtion.vip.VipInfo;

/**
 * 每日一课专题详情页浏览上报
 */
public class ViewPageAlbumDetail extends AbsEvent {
    public static final String PARAM_DAILY_LESSON_VIP_STATUS = "dailylesson_vip_status";//每日一课VIP状态
    public static final String PARAM_TOPIC_TYPE_ID = "topic_type_id";//专题类型id
    public static final String PARAM_TOPIC_ID = "topic_id";//专题id
    public static final String PARAM_TOPIC_NAME = "topic_name";//专题名称

    public static final String VALUE_IS_DL_VIP = "已开通";
    public static final String VALUE_NEVER_DL_VIP = "未开通";
    public static final String VALUE_WAS_DL_VIP = "已过期";

    /**
     * Converts the status code: 1, -1 and -2 give the opened, never-opened and expired labels.
     * Other codes give an empty string.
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

    public static ViewPageAlbumDetail getInstance(Context context) {
        return new ViewPageAlbumDetail(context);
    }

    public ViewPageAlbumDetail(Context context) {
        super(context);
    }

    @Override
    public String eventName() {
        return "view_page_album_detail";
    }

    @Override
    public void report() {
        // The login check runs at report time, so a user who is logged out then gets no status
        // key.
        if (BaseFunction.isLogin(mContext)) {
            mParams.put(PARAM_DAILY_LESSON_VIP_STATUS, formatDailyVipStatus(VipInfo.getDailyVipStatus()));
        }
        super.report();
    }
}
