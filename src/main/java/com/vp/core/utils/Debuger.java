package com.vp.core.utils;

import android.util.Log;

/**
 * Debug log of the video player.
 */
public class Debuger {

    private static final String TAG = "VideoPlayer";

    public static void printfLog(String log) {
        if (log != null) {
            Log.d(TAG, log);
        }
    }
}
