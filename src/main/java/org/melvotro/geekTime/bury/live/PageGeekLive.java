/*
 * Names the analytics event for entering a live room, describing the room, its goods by name, SPU
 * and SKU, the live status and the start time. It matches PageGeekLiveLeave key for key, except
 * that this event reports start_time where the leave event reports leave_time. getInstance and the
 * constructor are both public and interchangeable.
 */
package org.melvotro.geekTime.bury.live;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 进入公开课-进入直播间
 */
public class PageGeekLive extends AbsEvent {
    /**
     * 直播间id
     */
    public static final String PARAM_ROOM_ID = "room_id";
    /**
     * 直播间名称
     */
    public static final String PARAM_ROOM_NAME = "room_name";
    /**
     * 商品名称
     */
    public static final String PARAM_GOODS_NAME = "goods_name";
    /**
     * 商品SPU
     */
    public static final String PARAM_GOODS_SPU = "goods_spu";
    /**
     * 商品SKU
     */
    public static final String PARAM_GOODS_SKU = "goods_sku";
    /**
     * 直播状态
     */
    public static final String PARAM_LIVE_STATUS  = "live_status";
    /**
     * 直播开始时间
     */
    public static final String PARAM_START_TIME = "start_time";

    public PageGeekLive(Context context) {
        super(context);
    }
    public static PageGeekLive getInstance(Context context) {
        return new PageGeekLive(context);
    }
    @Override
    public String eventName() {
        return "page_geek_live";
    }
}
