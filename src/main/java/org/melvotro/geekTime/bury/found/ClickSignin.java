/*
 * Defines the click_signin event, with one button_name key and three preset entry names: shake,
 * discovery page and course page sign-in. getInstance is the only way to create one, since the
 * constructor is private.
 */
package org.melvotro.geekTime.bury.found;

import android.content.Context;

import com.bramelor.AbsEvent;

public class ClickSignin extends AbsEvent{
    /**
     * Lacks the PARAM_ prefix the other key constants use, but it holds the same button_name key
     * string.
     */
    public static final String BUTTON_NAME          = "button_name";
    /** 摇一摇签到入口 */
    public static final String VALUE_BUTTON_NAME__SHAKE   = "摇一摇签到入口";
    /**发现页签到入口*/
    public static final String VALUE_BUTTON_NAME_FOUND  = "发现页签到入口";
    /** 课程页签到入口 */
    public static final String VALUE_BUTTON_NAME_MEMBER = "课程页签到入口";

    private ClickSignin(Context context) {
        super(context);
    }

    public static ClickSignin getInstance(Context context) {
        return new ClickSignin(context);
    }

    @Override
    public String eventName() {
        return "click_signin";
    }
}
