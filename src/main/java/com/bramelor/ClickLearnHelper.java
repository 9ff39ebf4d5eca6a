package com.bramelor;

import java.util.Map;

/**
 * Drops a "click_learning" event that repeats the one just reported: same parameters within one
 * second, as when one tap reaches two handlers.
 */
public class ClickLearnHelper {
    private static final long REPEAT_WINDOW_MS = 1000;
    private static String lastKey;
    private static long lastTime;

    public static synchronized boolean shouldReport(Map<String, Object> events) {
        String key = String.valueOf(events);
        long now = System.currentTimeMillis();
        boolean repeat = key.equals(lastKey) && now - lastTime < REPEAT_WINDOW_MS;
        lastKey = key;
        lastTime = now;
        return !repeat;
    }
}
