// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.replay.data;

/** One cached range [startTime, endTime) of replay strokes, its file, and how far it was drawn. */
public class DrawTimeBean {
    private int id;
    private int startTime;
    private int endTime;
    private String fileName;
    private boolean write;
    private long dpTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public boolean isWrite() {
        return write;
    }

    public void setWrite(boolean write) {
        this.write = write;
    }

    /** The time up to which this range's strokes are on the page. */
    public long getDpTime() {
        return dpTime;
    }

    public void setDpTime(long dpTime) {
        this.dpTime = dpTime;
    }
}
