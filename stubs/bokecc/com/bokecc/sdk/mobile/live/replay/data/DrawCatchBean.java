// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.replay.data;

import com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData;

import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The replay stroke cache: the index of ranges written to files, the ranges now held in memory
 * (current and next), the page's snapshot, and the last drawn position.
 */
public class DrawCatchBean {
    private final List<DrawTimeBean> indexs = new CopyOnWriteArrayList<>();
    private DrawTimeBean currentIndex;
    private List<ReplayDrawData> currentCatch;
    private DrawTimeBean nextIndex;
    private List<ReplayDrawData> nextCatch;
    private final List<ReplayDrawData> snapShortDrawData = new CopyOnWriteArrayList<>();
    private String currentDocId;
    private int currentPageNum;
    private String recordId;
    private long lastPosition;

    public List<DrawTimeBean> getIndexs() {
        return indexs;
    }

    /** True when a cached range holds the given time. */
    public boolean isDownLoad(int time) {
        for (DrawTimeBean bean : indexs) {
            if (bean.getStartTime() <= time && bean.getEndTime() > time) {
                return true;
            }
        }
        return false;
    }

    /** True when the cached ranges cover everything from 0 up to the position without a gap. */
    public boolean preDateIsLoad(long position) {
        long covered = 0;
        boolean grew = true;
        while (covered <= position && grew) {
            grew = false;
            for (DrawTimeBean bean : indexs) {
                if (bean.getStartTime() <= covered && bean.getEndTime() > covered) {
                    covered = bean.getEndTime();
                    grew = true;
                }
            }
        }
        return covered > position;
    }

    public long getLastPosition() {
        return lastPosition;
    }

    public void setLastPosition(long lastPosition) {
        this.lastPosition = lastPosition;
    }

    public DrawTimeBean getCurrentIndex() {
        return currentIndex;
    }

    public List<ReplayDrawData> getCurrentCatch() {
        return currentCatch;
    }

    public DrawTimeBean getNextIndex() {
        return nextIndex;
    }

    public List<ReplayDrawData> getNextCatch() {
        return nextCatch;
    }

    public void setCurrent(DrawTimeBean index, List<ReplayDrawData> data) {
        this.currentIndex = index;
        this.currentCatch = data;
    }

    public void setNext(DrawTimeBean index, List<ReplayDrawData> data) {
        this.nextIndex = index;
        this.nextCatch = data;
    }

    /** Forgets how far each range was drawn, so a seek back redraws them. */
    public void clearDPTime() {
        for (DrawTimeBean bean : indexs) {
            bean.setDpTime(0);
        }
    }

    public String getCurrentDocId() {
        return currentDocId;
    }

    public void setCurrentDocId(String currentDocId) {
        this.currentDocId = currentDocId;
    }

    public int getCurrentPageNum() {
        return currentPageNum;
    }

    public void setCurrentPageNum(int currentPageNum) {
        this.currentPageNum = currentPageNum;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public List<ReplayDrawData> getSnapShortDrawData() {
        return snapShortDrawData;
    }

    /** Replaces the page's snapshot; null empties it. */
    public void setSnapShortDrawData(List<ReplayDrawData> data) {
        snapShortDrawData.clear();
        if (data != null) {
            snapShortDrawData.addAll(data);
        }
    }

    public void clearSmapShort() {
        snapShortDrawData.clear();
    }

    /**
     * Asks the replay service for a page's strokes. The service is out of reach here, so the
     * snapshot comes back empty.
     */
    public List<ReplayDrawData> requestSnapShot(String docId, int pageNum, String recordId, Map<String, String> params) {
        return new ArrayList<>();
    }

    /** Reads a range file written by DrawManager2 (a serialized stroke list); empty if unreadable. */
    @SuppressWarnings("unchecked")
    public List<ReplayDrawData> getDataFromFile(String fileName) {
        if (fileName == null) {
            return new ArrayList<>();
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(fileName))) {
            Object data = in.readObject();
            if (data instanceof List) {
                return new ArrayList<>((List<ReplayDrawData>) data);
            }
        } catch (Exception e) {
            // a missing or broken file holds no strokes
        }
        return new ArrayList<>();
    }

    public void clear() {
        indexs.clear();
        setCurrent(null, null);
        setNext(null, null);
        snapShortDrawData.clear();
        currentDocId = null;
        currentPageNum = 0;
        recordId = null;
        lastPosition = 0;
    }
}
