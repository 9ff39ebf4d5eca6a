// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.replay.pojo;

public class ReplayDrawData {
    private int time;
    private int timeMills;
    private String id;
    private Object data;
    private int pageNum;
    private Object drawData;
    public ReplayDrawData(org.json.JSONObject p0) {
    }
    public int getTime() {
        return time;
    }
    public int getTimeMills() {
        return timeMills;
    }
    public static java.util.List<com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData> toGlobalList(String p0) {
        return null;
    }
    public static java.util.List<com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData> toDrawList(String p0) {
        return null;
    }
    public String getId() {
        return id;
    }
    public Object getData() {
        return data;
    }
    public int getPageNum() {
        return pageNum;
    }
    public Object getDrawData() {
        return drawData;
    }
    public static String listToJsonString(java.util.List<com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData> p0) {
        return null;
    }
}
