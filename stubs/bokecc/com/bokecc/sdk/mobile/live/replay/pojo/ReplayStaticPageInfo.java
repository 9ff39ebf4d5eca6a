// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.replay.pojo;

public class ReplayStaticPageInfo {
    private int mode;
    private Object url;
    private int time;
    private int serverTime;
    private int drawShardCount;
    private String docId;
    private int pageNum;
    private String docName;
    private int docTotalPage;
    private int sign;
    private int width;
    private int height;
    /** Reads a JSON array of records; text that is not a JSON array is refused. */
    public static java.util.List<com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPageInfo> toList(String p0) throws org.json.JSONException {
        org.json.JSONArray array = new org.json.JSONArray(p0);
        java.util.ArrayList<ReplayStaticPageInfo> list = new com.google.gson.Gson().fromJson(array.toString(),
                new com.google.gson.reflect.TypeToken<java.util.ArrayList<ReplayStaticPageInfo>>() {
                }.getType());
        return list == null ? new java.util.ArrayList<ReplayStaticPageInfo>() : list;
    }
    public int getTime() {
        return time;
    }
    public int getServerTime() {
        return serverTime;
    }
    public int getDrawShardCount() {
        return drawShardCount;
    }
    public String getDocId() {
        return docId;
    }
    public int getPageNum() {
        return pageNum;
    }
    public String getUrl() {
        return (String) url;
    }
    public void setMode(int p0) {
        this.mode = p0;
    }
    public int setUrl(Object p0) {
        return 0;
    }
    public int getMode() {
        return mode;
    }
    public String toJsonString() {
        return null;
    }
    public String getDocName() {
        return docName;
    }
    public int getDocTotalPage() {
        return docTotalPage;
    }
    public int getSign() {
        return sign;
    }
    public int getWidth() {
        return width;
    }
    public int getHeight() {
        return height;
    }
}
