// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.doc.docsdk.bean;

public class ReplayStaticPageInfo {
    private int sign;
    private String docId;
    private int pageNum;
    private int mode;
    private String url;
    private String docName;
    private int width;
    private int height;
    private int docTotalPage;
    private boolean time;
    private int serverTime;
    private int drawShardCount;
    public String toJsonString() {
        return null;
    }
    public int getSign() {
        return sign;
    }
    public String getDocId() {
        return docId;
    }
    public int getPageNum() {
        return pageNum;
    }
    public int getMode() {
        return mode;
    }
    public String getUrl() {
        return url;
    }
    public String getDocName() {
        return docName;
    }
    public int getWidth() {
        return width;
    }
    public int getHeight() {
        return height;
    }
    public int getDocTotalPage() {
        return docTotalPage;
    }
    public boolean getTime() {
        return time;
    }
    public static java.util.List<com.bokecc.doc.docsdk.bean.ReplayStaticPageInfo> toList(String p0) {
        return null;
    }
    public int getServerTime() {
        return serverTime;
    }
    public int getDrawShardCount() {
        return drawShardCount;
    }
    public static java.util.ArrayList<com.bokecc.doc.docsdk.bean.ReplayStaticPageInfo> toReplayPageInfoList(java.util.ArrayList<com.bokecc.doc.docsdk.bean.ReplayStaticPageInfo> p0, com.bokecc.doc.docsdk.bean.ReplayWaterMarkFilter p1) {
        return null;
    }
}
