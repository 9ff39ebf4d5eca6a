/* Stand-in for the Sensors Analytics SDK (com.sensorsdata.analytics.android.sdk): the served 6.0.0 lacks the
 * fragment hooks this app's code calls. Only the members this app calls. A plain analytics stand-in: each
 * auto-tracking hook counts its event locally; nothing is sent. */
package com.sensorsdata.analytics.android.sdk;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.concurrent.atomic.AtomicLong;

public class SensorsDataAutoTrackHelper {
    private static final AtomicLong EVENTS = new AtomicLong();

    public static long eventCount() {
        return EVENTS.get();
    }

    public static void trackViewOnClick(View view) {
        EVENTS.incrementAndGet();
    }

    public static void trackListView(AdapterView<?> adapterView, View view, int position) {
        EVENTS.incrementAndGet();
    }

    public static void onFragmentViewCreated(Object fragment, View rootView, Bundle savedInstanceState) {
    }

    public static void trackFragmentResume(Object fragment) {
        EVENTS.incrementAndGet();
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
    }

    /** Web view page-load hook: counts the load; the page itself is loaded by the caller. */
    public static void loadUrl2(View webView, String url) {
        EVENTS.incrementAndGet();
    }
}
