// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.common.util;

import java.util.HashMap;
import java.util.Map;

/** Lets an action through at most once per interval, per tag. */
public class DebouncingUtils {
    private static final Map<String, Long> LAST = new HashMap<>();

    /** True when the tag last passed longer than durationMs ago (or never), and then records now. */
    public static synchronized boolean isValid(String tag, long durationMs) {
        long now = System.currentTimeMillis();
        Long last = LAST.get(tag);
        if (last != null && now - last < durationMs) {
            return false;
        }
        LAST.put(tag, now);
        return true;
    }

    public static boolean isValid(String tag, int durationMs) {
        return isValid(tag, (long) durationMs);
    }
}
