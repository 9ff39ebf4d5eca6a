// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.common.util.report;

/** The SDK's live-session reports (analytics), stood in: nothing is recorded or sent. */
public class LiveReporter {
    public static void reportStart(int type, String liveId, String roomId, String recordId, String viewerId) {
    }

    public static void reportStop() {
    }
}
