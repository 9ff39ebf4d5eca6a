// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

/** The live room, read from the login answer's "room" object; a replay adds its record infos. */
public class RoomInfo {
    private String id;
    private String name;
    private String desc;
    private int documentDisplayMode;
    private int delayTime;
    private int dvr;
    private RecordInfo recordInfo;
    private BaseRecordInfo baseRecordInfo;

    public RoomInfo(JSONObject json) {
        if (json == null) return;
        id = json.optString("id");
        name = json.optString("name");
        desc = json.optString("desc");
        documentDisplayMode = json.optInt("documentDisplayMode", 1);
        delayTime = json.optInt("delayTime");
        dvr = json.optInt("dvr");
    }

    public RoomInfo() {
    }

    public String getId() {
        return id;
    }

    public String getRoomId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public int getDocumentDisplayMode() {
        return documentDisplayMode;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public int getDvr() {
        return dvr;
    }

    public RecordInfo getRecordInfo() {
        return recordInfo;
    }

    public void setReCordInfo(RecordInfo recordInfo) {
        this.recordInfo = recordInfo;
    }

    public BaseRecordInfo getBaseRecordInfo() {
        return baseRecordInfo;
    }

    public void setBaseRecordInfo(BaseRecordInfo baseRecordInfo) {
        this.baseRecordInfo = baseRecordInfo;
    }
}
