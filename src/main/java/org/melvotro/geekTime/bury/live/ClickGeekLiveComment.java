/*
 * Names the analytics event for tapping the live-room comment input, with keys for the room, the
 * action taken and the goods fields. Unlike the appointment events, button_name has no predefined
 * value constant here, so callers supply their own text. getInstance returns a new instance per
 * call.
 */
package org.melvotro.geekTime.bury.live;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 点击直播间输入框-评论
 */
public class ClickGeekLiveComment extends AbsEvent {

    /**
     * 直播间id
     */
    public static final String PARAM_ROOM_ID = "room_id";
    /**
     * 直播间名称
     */
    public static final String PARAM_ROOM_NAME = "room_name";
    /**
     * 点击输入框所做的操作
     */
    public static final String PARAM_BUTTON_NAME = "button_name";

    public static final String PARAM_GOODS_NAME = "goods_name";
    public static final String PARAM_GOODS_SPU = "goods_spu";
    public static final String PARAM_GOODS_SKU = "goods_sku";
    public ClickGeekLiveComment(Context context) {
        super(context);
    }
    public static ClickGeekLiveComment getInstance(Context context) {
        return new ClickGeekLiveComment(context);
    }
    @Override
    public String eventName() {
        return "click_geek_live_comment";
    }
}
