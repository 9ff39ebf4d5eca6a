// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.replay.pojo;

/** One playable line of a replay: its address, line index and quality. */
public class ReplayLineInfo {
    private String url;
    private int line;
    private int quality;

    public ReplayLineInfo() {
    }

    public ReplayLineInfo(String url, int line, int quality) {
        this.url = url;
        this.line = line;
        this.quality = quality;
    }

    public String getUrl() {
        return url;
    }

    public int getLine() {
        return line;
    }

    public int getQuality() {
        return quality;
    }
}
