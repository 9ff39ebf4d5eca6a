// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.replay.data;

public class DrawCatchBean {
    private String currentDocId;
    private int currentPageNum;
    private String recordId;
    private Object snapShortDrawData;
    private long lastPosition;
    private java.util.List<Object> indexs;
    private java.util.List<com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData> currentIndex;
    private java.util.List<com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData> currentCatch;
    private com.bokecc.sdk.mobile.live.replay.data.DrawTimeBean nextIndex;
    private com.bokecc.sdk.mobile.live.replay.data.DrawTimeBean nextCatch;
    public java.util.List<Object> getIndexs() {
        return indexs;
    }
    public void clear() {
    }
    public void clearSmapShort() {
    }
    public boolean isDownLoad(int p0) {
        return false;
    }
    public boolean preDateIsLoad(long p0) {
        return false;
    }
    public boolean getLastPosition() {
        return false;
    }
    public java.util.List<com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData> getCurrentIndex() {
        return currentIndex;
    }
    public java.util.List<com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData> getCurrentCatch() {
        return currentCatch;
    }
    public com.bokecc.sdk.mobile.live.replay.data.DrawTimeBean getNextIndex() {
        return nextIndex;
    }
    public com.bokecc.sdk.mobile.live.replay.data.DrawTimeBean getNextCatch() {
        return nextCatch;
    }
    public void setNext(Object p0, Object p1) {
    }
    public void clearDPTime() {
    }
    public boolean getCurrentDocId() {
        return false;
    }
    public boolean getCurrentPageNum() {
        return false;
    }
    public String getRecordId() {
        return recordId;
    }
    public java.util.List<com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData> getSnapShortDrawData() {
        return (java.util.List<com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData>) (Object) snapShortDrawData;
    }
    public void setCurrentDocId(String p0) {
        this.currentDocId = p0;
    }
    public void setCurrentPageNum(int p0) {
        this.currentPageNum = p0;
    }
    public void setRecordId(String p0) {
        this.recordId = p0;
    }
    public void setSnapShortDrawData(Object p0) {
        this.snapShortDrawData = p0;
    }
    public void setLastPosition(long p0) {
        this.lastPosition = p0;
    }
    public void setCurrent(com.bokecc.sdk.mobile.live.replay.data.DrawTimeBean p0, java.util.List<com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData> p1) {
    }
    public void setNext(com.bokecc.sdk.mobile.live.replay.data.DrawTimeBean p0, java.util.List<com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData> p1) {
    }
    public java.util.List<com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData> requestSnapShot(boolean p0, Object p1, String p2, java.util.Map<String,String> p3) {
        return null;
    }
    public java.util.List<com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData> getDataFromFile(String p0) {
        return null;
    }
}
