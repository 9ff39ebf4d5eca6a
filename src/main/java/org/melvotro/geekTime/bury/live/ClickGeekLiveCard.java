/*
 * Defines the event for taps on a live-room card, keyed by room id and name, with the button-name
 * parameter taking one of two fixed values for closing or clicking the card.
 */
package org.melvotro.geekTime.bury.live;

import android.content.Context;

import com.bramelor.AbsEvent;

public class ClickGeekLiveCard extends AbsEvent {
    public static final String PARAM_ROOM_ID = "room_id";//直播间 ID
    public static final String PARAM_ROOM_NAME = "room_name";//直播间名


    public static final String PARAM_BUTTON_NAME = "button_name";//点击态名称
    public static final String VALUE_BUTTON_NAME_CLOSE = "关闭卡片";//关闭卡片
    public static final String VALUE_BUTTON_NAME_CLICK = "点击卡片";//点击卡片




    public ClickGeekLiveCard(Context context) {
        super(context);
    }

    /**
     * Builds a new event on every call.
     */
    public static ClickGeekLiveCard getInstance(Context context) {
        return new ClickGeekLiveCard(context);
    }

    @Override
    public String eventName() {
        return "click_geek_live_card";
    }


}
