/* Stand-in for the Umeng SDK (analytics), which no registry serves: only the members this app calls. A plain analytics stand-in: events and pages are counted locally; nothing is sent. */
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * onEvent and onEventValue just increment the shared counter eventCount reads; page, session and
 * lifecycle calls do nothing.
 */
public class MobclickAgent {
    public enum EScenarioType { E_UM_NORMAL, E_UM_GAME }

    private static final AtomicLong EVENTS = new AtomicLong();
    private static volatile String profileId;

    public static long eventCount() { return EVENTS.get(); }

    public static String profileId() { return profileId; }

    public static void setScenarioType(Context context, EScenarioType type) { }

    public static void setSessionContinueMillis(long millis) { }

    public static void openActivityDurationTrack(boolean open) { }

    public static void onResume(Context context) { }

    public static void onPause(Context context) { }

    public static void onPageStart(String page) { }

    public static void onPageEnd(String page) { }

    public static void onKillProcess(Context context) { }

    public static void onEvent(Context context, String eventId) { EVENTS.incrementAndGet(); }

    public static void onEvent(Context context, String eventId, String label) { EVENTS.incrementAndGet(); }

    public static void onEvent(Context context, String eventId, Map<String, String> map) { EVENTS.incrementAndGet(); }

    public static void onEventValue(Context context, String eventId, Map<String, String> map, int value) { EVENTS.incrementAndGet(); }

    /**
     * The provider is ignored; the latest puid replaces any earlier one.
     */
    public static void onProfileSignIn(String provider, String puid) { profileId = puid; }

    public static void onProfileSignIn(String puid) { profileId = puid; }

    public static void onProfileSignOff() { profileId = null; }
}
