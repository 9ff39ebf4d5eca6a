// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.pojo;

/** A play line by its number, with the quality to play it in. */
public class LiveLineParams {
    private int lineNum;
    private int quality;

    public LiveLineParams(int lineNum) {
        this.lineNum = lineNum;
    }

    public LiveLineParams(int lineNum, int quality) {
        this.lineNum = lineNum;
        this.quality = quality;
    }

    public int getLineNum() { return lineNum; }
    public int getQuality() { return quality; }
}
