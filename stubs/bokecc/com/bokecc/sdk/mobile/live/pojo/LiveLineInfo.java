// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.pojo;

/** One play line of a live (an address the stream can be had from). */
public class LiveLineInfo {
    private String url;

    public String getUrl() {
        return url;
    }
}
