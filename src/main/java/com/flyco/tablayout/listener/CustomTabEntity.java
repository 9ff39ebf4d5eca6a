package com.flyco.tablayout.listener;

import android.graphics.drawable.Drawable;

/**
 * One tab of a CommonTabLayout: its title, its icons for the selected and unselected state, and
 * how it is shown (0 text only, 1 icon only, 2 icon above text).
 */
public interface CustomTabEntity {

    String getTabTitle();

    Drawable getTabSelectedIcon();

    Drawable getTabUnselectedIcon();

    int getShowType();
}
