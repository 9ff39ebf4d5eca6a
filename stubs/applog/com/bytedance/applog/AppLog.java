/* Stand-in for the ByteDance AppLog SDK (com.bytedance.applog), which no registry serves: only the members this
 * app calls. A plain analytics stand-in: it keeps the config, the user id and the events locally; nothing is
 * sent anywhere. */
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AppLog {
    private static volatile InitConfig config;
    private static volatile boolean started;
    private static volatile boolean encryptAndCompress = true;
    private static volatile String userUniqueId;
    private static final List<String> EVENTS = new ArrayList<>();

    public static void setEncryptAndCompress(boolean enable) { encryptAndCompress = enable; }

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
        if (initConfig != null && initConfig.isAutoStart()) {
            started = true;
        }
    }

    public static void start() {
        if (config == null) {
            throw new IllegalStateException("AppLog.init must run before start");
        }
        started = true;
    }

    public static boolean hasStarted() { return started; }

    public static void onResume(Activity activity) { }

    public static void onPause(Activity activity) { }

    public static void setUserUniqueID(String id) { userUniqueId = id; }

    public static String getUserUniqueID() { return userUniqueId; }

    public static void onEventV3(String event, JSONObject params) {
        synchronized (EVENTS) {
            EVENTS.add(event);
        }
    }

    public static List<String> recordedEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }
}
