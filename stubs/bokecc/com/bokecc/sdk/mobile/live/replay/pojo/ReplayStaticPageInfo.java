// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.replay.pojo;

public class ReplayStaticPageInfo {
    private int mode;
    private Object url;
    private boolean time;
    private int serverTime;
    private int drawShardCount;
    private String docId;
    private int pageNum;
    private String docName;
    private int docTotalPage;
    private int sign;
    private int width;
    private int height;
    public static java.util.List<com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPageInfo> toList(String p0) {
        return null;
    }
    public boolean getTime() {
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
        return (String) (Object) url;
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
