// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.replay.data;

public class DrawTimeBean {
    private int endTime;
    private int startTime;
    private String fileName;
    private boolean write;
    private long dpTime;
    private int id;
    public void setEndTime(int p0) {
        this.endTime = p0;
    }
    public void setStartTime(int p0) {
        this.startTime = p0;
    }
    public void setFileName(String p0) {
        this.fileName = p0;
    }
    public void setWrite(boolean p0) {
        this.write = p0;
    }
    public int getDpTime() {
        return 0;
    }
    public int getEndTime() {
        return endTime;
    }
    public String getFileName() {
        return fileName;
    }
    public int getStartTime() {
        return startTime;
    }
    public String getId() {
        return (String) (Object) id;
    }
    public void setDpTime(long p0) {
        this.dpTime = p0;
    }
    public void setId(int p0) {
        this.id = p0;
    }
    public int size() {
        return 0;
    }
}
