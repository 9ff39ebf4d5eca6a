/*
 * Names the analytics event for leaving a live room. It carries the same room, goods and
 * live-status keys as PageGeekLive plus a leave_time key. Nothing here fixes the format of
 * leave_time or live_status, so callers decide what text they store.
 */
package org.melvotro.geekTime.bury.live;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 离开公开课-离开直播间
 *
 */
public class PageGeekLiveLeave extends AbsEvent {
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
     * 离开页面时间
     */
    public static final String PARAM_LEAVE_TIME = "leave_time";

    public PageGeekLiveLeave(Context context) {
        super(context);
    }
    /**
     * Returns a new instance on each call, exactly as the public constructor would.
     */
    public static PageGeekLiveLeave getInstance(Context context) {
        return new PageGeekLiveLeave(context);
    }
    @Override
    public String eventName() {
        return "page_geek_live_leave";
    }
}
