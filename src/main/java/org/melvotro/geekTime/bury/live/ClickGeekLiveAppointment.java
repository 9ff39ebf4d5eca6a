/*
 * Names the analytics event for tapping the live-class appointment button. eventName gives its
 * fixed identifier, and the string constants hold the parameter keys plus the one button value a
 * caller pairs with the event. Instances come from getInstance or the public constructor, which
 * just passes the Context to AbsEvent.
 */
package org.melvotro.geekTime.bury.live;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 点击公开课-预约直播
 */
public class ClickGeekLiveAppointment extends AbsEvent {
    /**
     * 直播间id
     */
    public static final String PARAM_ROOM_ID = "room_id";
    /**
     * 直播间名称
     */
    public static final String PARAM_ROOM_NAME = "room_name";
    /**
     * 按钮名称。枚举：
     * 1.预约直播
     */
    public static final String PARAM_BUTTON_NAME = "button_name";
    public static final String VALUE_BUTTON_NAME_PRE ="预约直播" ;
    
    public static final String PARAM_GOODS_NAME = "goods_name";
    public static final String PARAM_GOODS_SPU = "goods_spu";
    public static final String PARAM_GOODS_SKU = "goods_sku";
    public ClickGeekLiveAppointment(Context context) {
        super(context);
    }
    /**
     * Creates a fresh event on every call; nothing is cached or shared between calls.
     */
    public static ClickGeekLiveAppointment getInstance(Context context) {
        return new ClickGeekLiveAppointment(context);
    }
    @Override
    public String eventName() {
        return "click_geek_live_appointment";
    }
}
