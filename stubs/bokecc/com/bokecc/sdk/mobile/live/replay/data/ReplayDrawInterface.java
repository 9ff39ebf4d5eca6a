// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.replay.data;

import java.util.Map;

/** A source of replay strokes for the document. */
public interface ReplayDrawInterface {
    void setReplayParams(Map<String, String> params);

    void setDrawSuggestInfo(int videoDuration, int requestCount);

    void requestDraw();

    void release();
}
