package org.melvotro.geekTime.modle.utils;

import android.os.Build;
import android.text.TextUtils;

/**
 * The old screens' name for framework.util.SystemUtils, plus the Flyme check they use to pick the
 * status bar colour.
 */
public class SystemUtils extends org.melvotro.geekTime.framework.util.SystemUtils {

    /** True on Meizu's Flyme, whose build display id names it. */
    public static boolean isFlyme() {
        String display = Build.DISPLAY;
        return !TextUtils.isEmpty(display) && display.toLowerCase().contains("flyme");
    }
}
