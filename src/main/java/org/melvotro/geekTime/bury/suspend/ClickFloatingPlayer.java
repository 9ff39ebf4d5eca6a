/*
 * Declares the click_floating_player event, with keys for play type, content type and live status
 * and the allowed value for each. getInstance creates the event. getStatusDesByStatus turns a raw
 * numeric live status into the matching live_status value, so callers pass the int and do not pick
 * the label themselves.
 */
package org.melvotro.geekTime.bury.suspend;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 点击悬浮球
 */
public class ClickFloatingPlayer extends AbsEvent {

    public static final String PARAM_PLAY_TYPE = "play_type";
    public static final String VALUE_PLAY_TYPE_AUDIO = "音频";
    public static final String VALUE_PLAY_TYPE_VIDEO = "视频";

    public static final String PARAM_CONTENT_TYPE = "content_type";
    public static final String VALUE_CONTENT_TYPE_LIVE = "直播";

    public static final String PARAM_LIVE_STATUS = "live_status";
    public static final String VALUE_LIVE_STATUS_LIVING = "直播中";
    public static final String VALUE_LIVE_STATUS_END = "直播已结束";
    public static final String VALUE_LIVE_STATUS_UN_START = "直播未开始";

    /**
     * Status 2 maps to the living label and 3 to the ended label. Statuses 0, 1 and every other
     * int, negatives included, fall through to the not-started label; for example, 7 returns
     * VALUE_LIVE_STATUS_UN_START.
     */
    public static String getStatusDesByStatus(int status) {
        switch (status) {
            case 0:
            case 1:
            default:
                return VALUE_LIVE_STATUS_UN_START;
            case 2:
                return VALUE_LIVE_STATUS_LIVING;
            case 3:
                return VALUE_LIVE_STATUS_END;
        }
    }

    public ClickFloatingPlayer(Context context) {
        super(context);
    }

    public static ClickFloatingPlayer getInstance(Context context) {
        return new ClickFloatingPlayer(context);
    }

    @Override
    public String eventName() {
        return "click_floating_player";
    }
}
