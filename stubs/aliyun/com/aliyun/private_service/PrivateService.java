// Stand-in for the Aliyun video player SDK, which no registry serves: only the members this app calls.
package com.aliyun.private_service;

import android.content.Context;

/** Takes the encrypted licence file the player needs; the stand-in keeps it and reports whether one was given. */
public class PrivateService {
    private static byte[] sKey;

    public static boolean initService(Context context, byte[] key) {
        sKey = key;
        return key != null && key.length > 0;
    }

    public static boolean isInitialized() {
        return sKey != null && sKey.length > 0;
    }
}
