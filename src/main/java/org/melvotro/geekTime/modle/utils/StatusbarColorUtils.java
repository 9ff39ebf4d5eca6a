package org.melvotro.geekTime.modle.utils;

import android.app.Activity;

/**
 * Dark status bar icons for the old screens.
 */
public class StatusbarColorUtils {

    public static void setStatusBarDarkIcon(Activity activity, boolean dark) {
        StatusBarUtil.MIUISetStatusBarLightMode(activity, dark);
    }
}
