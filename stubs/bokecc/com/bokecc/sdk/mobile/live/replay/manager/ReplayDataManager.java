// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.replay.manager;

/** What a replay keeps between plays: the document page's address stamp and the served replay folder. */
public class ReplayDataManager {
    private static final ReplayDataManager INSTANCE = new ReplayDataManager();

    public static ReplayDataManager getInstance() {
        return INSTANCE;
    }

    /** Forgets both, so the next replay starts afresh. */
    public void release() {
        com.bokecc.doc.docsdk.util.DocUrlBuilder.clear();
        com.bokecc.sdk.mobile.live.replay.local.webserver.LocalServerLoader.stop();
    }
}
