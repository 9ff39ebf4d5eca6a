package org.melvotro.geekTime.fuction.audioplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * One main-thread Handler shared by the audio screens and the floating player for their progress updates.
 */
public class HandlerUtil {

    private static volatile Handler instance;

    private HandlerUtil() {
    }

    public static Handler getInstance(Context context) {
        if (instance == null) {
            synchronized (HandlerUtil.class) {
                if (instance == null) {
                    instance = new Handler(Looper.getMainLooper());
                }
            }
        }
        return instance;
    }
}
