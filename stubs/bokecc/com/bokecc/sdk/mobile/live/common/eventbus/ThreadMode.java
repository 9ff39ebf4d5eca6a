// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.common.eventbus;

/** Where a subscriber method runs: on the posting thread or on the main thread. */
public enum ThreadMode {
    POSTING, MAIN
}
