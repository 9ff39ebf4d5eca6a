/*
 * Holds a live item's id, a status code and a local id, and isPre combines status and id into one
 * check.
 */
package org.melvotro.geekTime.bean.function.zhibo;

public class LivePreResult {
    private long id;
    private int status;
    private long localLiveTd;

    public long getId() {
        return id;
    }

    public long getLocalLiveTd() {
        return localLiveTd;
    }

    public int getStatus() {
        return status;
    }

    /**
     * True only when status is exactly 10 and id is positive. For example, status 10 with id 0
     * gives false.
     */
    public boolean isPre() {
        return status == 10 && id > 0;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLocalLiveTd(long localLiveTd) {
        this.localLiveTd = localLiveTd;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
