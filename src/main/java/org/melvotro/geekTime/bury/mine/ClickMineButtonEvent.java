/*
 * Analytics event reported as "click_mine_button" when a button on the mine page is tapped;
 * callers get it from getInstance and attach the button name under PARAM_BUTTON_NAME.
 */
package org.melvotro.geekTime.bury.mine;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 点击“我的”页面按钮
 */
public class ClickMineButtonEvent extends AbsEvent {
    public ClickMineButtonEvent(Context context) {
        super(context);
    }

    /**
     * Returns a new event on each call, so parameters put for one report stay with that report.
     */
    public static ClickMineButtonEvent getInstance(Context context) {
        return new ClickMineButtonEvent(context);
    }

    public static final String PARAM_BUTTON_NAME = "button_name";

    @Override
    public String eventName() {
        return "click_mine_button";
    }
}
