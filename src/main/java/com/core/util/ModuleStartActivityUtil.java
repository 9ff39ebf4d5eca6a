package com.core.util;

import android.content.Context;
import android.content.Intent;

/**
 * Starts activities for the app's modules through org.melvotro.utils.ModuleStartActivityUtil,
 * which runs the launch on the main thread and applies its interceptor.
 */
public class ModuleStartActivityUtil {

    public static void startActivity(Context context, Intent intent) {
        org.melvotro.utils.ModuleStartActivityUtil.startActivity(context, intent);
    }

    /**
     * Only an Activity can get a result back; other contexts start nothing.
     */
    public static void startActivityForResult(Context context, Intent intent, int requestCode) {
        org.melvotro.utils.ModuleStartActivityUtil.INSTANCE.startActivityForResult2(context, intent, requestCode);
    }
}
