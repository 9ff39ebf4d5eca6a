// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.pojo;

/** The base recording of a room: its id and start time. */
public class BaseRecordInfo {
    private final String id;
    private final String startTime;

    public BaseRecordInfo(String id, String startTime) {
        this.id = id;
        this.startTime = startTime;
    }
}
