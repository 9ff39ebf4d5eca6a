/*
 * Declares the click_floating_player_close_popup event. Its only key, button_name, takes one of
 * two labels, continue playing or stop playing, and getInstance returns a new object on each call.
 */
package org.melvotro.geekTime.bury.suspend;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 点击悬浮球：关闭弹窗
 */
public class ClickFloatingPlayerClosePopup extends AbsEvent {

    public static final String PARAM_BUTTON_NAME = "button_name";
    public static final String VALUE_BUTTON_NAME_CONTINUE = "继续播放";
    public static final String VALUE_BUTTON_NAME_STOP = "停止播放";

    public ClickFloatingPlayerClosePopup(Context context) {
        super(context);
    }

    public static ClickFloatingPlayerClosePopup getInstance(Context context) {
        return new ClickFloatingPlayerClosePopup(context);
    }

    @Override
    public String eventName() {
        return "click_floating_player_close_popup";
    }
}
