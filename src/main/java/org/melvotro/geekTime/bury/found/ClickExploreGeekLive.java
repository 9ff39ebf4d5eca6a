/*
 * Defines the click_explore_geek_live event, with keys for subscribe status, room ID, room name,
 * position number and show position. The status key has two preset values, not yet booked and
 * booked. The show position key has two as well, the discovery page and the live list page. The
 * private constructor makes getInstance, which creates a new event per call, the only entry point.
 */
package org.melvotro.geekTime.bury.found;

import android.content.Context;

import com.bramelor.AbsEvent;

public class ClickExploreGeekLive extends AbsEvent {
    /** 订阅状态 */
    public static final String PARAM_SUBSCRIBE_STATUS  = "subscribe_status";
    /** 未预约 */
    public static final String VALUE_SUBSCRIBE_STATUS_UN_DO  = "未预约";
    /** 已预约 */
    public static final String VALUE_SUBSCRIBE_STATUS_HAS_DONE = "已预约";

    /** 直播间ID */
    public static final String PARAM_ROOM_ID = "room_id";
    /** 直播间名称 */
    public static final String PARAM_ROOM_NAME = "room_name";
    /** 位置序号 */
    public static final String PARAM_POSITION_NUM = "position_num";
    /** 展示位置 */
    public static final String PARAM_SHOW_POSITION = "show_position";

    /** 展示位置 -> 发现页 */
    public static final String VALUE_SHOW_POSITION_FOUND = "发现页";
    /** 直播列表页 */
    public static final String VALUE_SHOW_POSITION_LIVE_LIST = "直播列表页";

    private ClickExploreGeekLive(Context context) {
        super(context);
    }

    public static ClickExploreGeekLive getInstance(Context context) {
        return new ClickExploreGeekLive(context);
    }

    @Override
    public String eventName() {
        return "click_explore_geek_live";
    }
}
