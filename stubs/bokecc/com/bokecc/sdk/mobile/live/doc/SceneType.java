// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.doc;

/** Where a document is shown: a live, an online replay or a downloaded replay. */
public enum SceneType {
    LIVE(0), REPLAY(1), LOCAL_REPLAY(2);

    public final int value;

    SceneType(int value) {
        this.value = value;
    }
}
