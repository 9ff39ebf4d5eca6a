// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.replay.entity;

/** Which replay line (and quality) to switch to. */
public class ReplayLineParams {
    private int lineNum;
    private int quality;

    public ReplayLineParams(int lineNum) {
        this.lineNum = lineNum;
    }

    public ReplayLineParams(int lineNum, int quality) {
        this.lineNum = lineNum;
        this.quality = quality;
    }

    public int getLineNum() {
        return lineNum;
    }

    public int getQuality() {
        return quality;
    }
}
