// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.replay.pojo;

public class ReplayDrawData implements java.io.Serializable {
    private int time;
    private int timeMills;
    private String id;
    private Object data;
    private int pageNum;
    private Object drawData;
    /** Reads a drawing record (the same keys as the lists give: time, timeMills, id, data, pageNum, drawData). */
    public ReplayDrawData(org.json.JSONObject json) {
        if (json == null) return;
        time = json.optInt("time");
        timeMills = json.optInt("timeMills", time * 1000);
        id = json.optString("id");
        data = json.opt("data");
        pageNum = json.optInt("pageNum");
        drawData = json.opt("drawData");
    }
    public int getTime() {
        return time;
    }
    public int getTimeMills() {
        return timeMills;
    }
    /** Reads a JSON array of records; text that is not a JSON array is refused. */
    public static java.util.List<com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData> toGlobalList(String p0) throws org.json.JSONException {
        org.json.JSONArray array = new org.json.JSONArray(p0);
        java.util.ArrayList<ReplayDrawData> list = new com.google.gson.Gson().fromJson(array.toString(),
                new com.google.gson.reflect.TypeToken<java.util.ArrayList<ReplayDrawData>>() {
                }.getType());
        return list == null ? new java.util.ArrayList<ReplayDrawData>() : list;
    }
    /** Reads a JSON array of records; text that is not a JSON array is refused. */
    public static java.util.List<com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData> toDrawList(String p0) throws org.json.JSONException {
        org.json.JSONArray array = new org.json.JSONArray(p0);
        java.util.ArrayList<ReplayDrawData> list = new com.google.gson.Gson().fromJson(array.toString(),
                new com.google.gson.reflect.TypeToken<java.util.ArrayList<ReplayDrawData>>() {
                }.getType());
        return list == null ? new java.util.ArrayList<ReplayDrawData>() : list;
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
