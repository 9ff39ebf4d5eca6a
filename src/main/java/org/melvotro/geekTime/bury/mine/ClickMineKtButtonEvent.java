/*
 * Analytics event named "mine_click_button_general" that carries a button name and a position
 * name; getInstance builds a new instance on each call, so parameters put on one instance stay
 * with that report.
 */
package org.melvotro.geekTime.bury.mine;

import android.content.Context;

import com.bramelor.AbsEvent;

public class ClickMineKtButtonEvent extends AbsEvent {

    public static final String PARAM_BUTTON_NAME = "button_name";

    public static final String PARAM_POSITION_NAME = "position_name";

    @Override
    public String eventName() {
        return "mine_click_button_general";
    }

    public static ClickMineKtButtonEvent getInstance(Context context) {
        return new ClickMineKtButtonEvent(context);
    }

    public ClickMineKtButtonEvent(Context context) {
        super(context);
    }
}
