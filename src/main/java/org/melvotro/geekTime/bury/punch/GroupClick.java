/*
 * Analytics event "group_click" for taps on the team page, carrying the button name and the punch
 * group name; getInstance returns a new event on each call.
 */
package org.melvotro.geekTime.bury.punch;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 团队-页面的点击事件
 */
public class GroupClick extends AbsEvent {
    public GroupClick(Context context) {
        super(context);
    }

    public static GroupClick getInstance(Context context) {
        return new GroupClick(context);
    }

    public static final String PARAM_BUTTON_NAME = "button_name";
    public static final String PARAM_DK_GROUP_NAME = "dk_group_name";

    @Override
    public String eventName() {
        return "group_click";
    }


}
