// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.replay.pojo;

/** The viewer of a replay: its id and the marquee (the moving watermark) the replay shows over it, if any. */
public class Viewer {
    private String id;
    private Object marquee;
    public String getId() {
        return id;
    }
    public Object getMarquee() {
        return marquee;
    }
}
