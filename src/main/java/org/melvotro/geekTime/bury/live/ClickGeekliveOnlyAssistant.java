/*
 * Names the analytics event for switching the player's assistant-only view on or off. It is
 * reported with room keys and a behavior_result that takes one of two constant strings. The class
 * name is written Geeklive, while eventName returns geek_live with an underscore.
 */
package org.melvotro.geekTime.bury.live;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 点击播放器-开启/关闭仅看助教
 */
public class ClickGeekliveOnlyAssistant extends AbsEvent {
    /**
     * 直播间id
     */
    public static final String PARAM_ROOM_ID = "room_id";
    /**
     * 直播间名称
     */
    public static final String PARAM_ROOM_NAME = "room_name";
    /**
     * 行为结果。枚举：
     * 1.开启仅看助教
     * 2.关闭仅看助教
     */
    public static final String PARAM_BEHAVIOR_RESULT = "behavior_result";
    public static final String VALUE_BEHAVIOR_RESULT_OPEN ="开启仅看助教" ;
    public static final String VALUE_BEHAVIOR_RESULT_CLOSE ="关闭仅看助教" ;

    public ClickGeekliveOnlyAssistant(Context context) {
        super(context);
    }
    public static ClickGeekliveOnlyAssistant getInstance(Context context) {
        return new ClickGeekliveOnlyAssistant(context);
    }
    @Override
    public String eventName() {
        return "click_geek_live_only_assistant";
    }
}
