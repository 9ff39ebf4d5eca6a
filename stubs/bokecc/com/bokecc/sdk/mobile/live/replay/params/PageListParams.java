// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.replay.params;

/** What a replay's page list is asked with: the watermark, the session, the user and the room. */
public class PageListParams {
    private final Object waterMark;
    private final String sessionId;
    private final String userId;
    private final String roomId;

    public PageListParams(Object waterMark, String sessionId, String userId, String roomId) {
        this.waterMark = waterMark;
        this.sessionId = sessionId;
        this.userId = userId;
        this.roomId = roomId;
    }
}
