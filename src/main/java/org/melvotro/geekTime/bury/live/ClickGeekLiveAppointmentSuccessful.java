/*
 * Names the analytics event for a successful live-class appointment. It uses the same room, button
 * and goods keys as ClickGeekLiveAppointment but reports under its own identifier from eventName.
 * getInstance wraps the public constructor, which passes the Context straight to AbsEvent.
 */
package org.melvotro.geekTime.bury.live;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 点击公开课-预约直播成功
 */
public class ClickGeekLiveAppointmentSuccessful extends AbsEvent {
    /**
     * 直播间id
     */
    public static final String PARAM_ROOM_ID = "room_id";
    /**
     * 直播间名称
     */
    public static final String PARAM_ROOM_NAME = "room_name";
    /**
     * 预约按钮名称。枚举：
     * 1.预约直播
     */
    public static final String PARAM_BUTTON_NAME = "button_name";
    /**
     * Same text as the appointment-tap event's button value, so this field alone does not tell a
     * success apart from the tap.
     */
    public static final String VALUE_BUTTON_NAME_PRE ="预约直播" ;
    
    public static final String PARAM_GOODS_NAME = "goods_name";
    public static final String PARAM_GOODS_SPU = "goods_spu";
    public static final String PARAM_GOODS_SKU = "goods_sku";
    public ClickGeekLiveAppointmentSuccessful(Context context) {
        super(context);
    }
    public static ClickGeekLiveAppointmentSuccessful getInstance(Context context) {
        return new ClickGeekLiveAppointmentSuccessful(context);
    }
    @Override
    public String eventName() {
        return "click_geek_live_appointment_successful";
    }
}
