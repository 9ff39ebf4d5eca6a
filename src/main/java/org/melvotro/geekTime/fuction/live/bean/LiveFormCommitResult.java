/*
 * Holds the outcome of a live form commit, with an int result code, a failure reason text and the
 * live id, each read and written through plain accessors that do no checks.
 */
package org.melvotro.geekTime.fuction.live.bean;

import org.melvotro.geekTime.bean.GkBean;

public class LiveFormCommitResult extends GkBean {
    private int result;
    private String falseReason;
    private long liveId;

    public String getFalseReason() {
        return falseReason;
    }

    public long getLiveId() {
        return liveId;
    }

    public int getResult() {
        return result;
    }

    public void setFalseReason(String falseReason) {
        this.falseReason = falseReason;
    }

    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
