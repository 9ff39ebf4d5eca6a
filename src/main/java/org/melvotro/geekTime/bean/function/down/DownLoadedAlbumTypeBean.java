/*
 * Groups downloaded album contents under one type, together with a count, a delete-status flag and
 * a positive flag.
 */
package org.melvotro.geekTime.bean.function.down;

import java.util.List;

public class DownLoadedAlbumTypeBean {
    private List<DownLoadedAlbumContentBean> contents;
    /**
     * count is set on its own and is not derived from contents, so the two can disagree unless
     * callers keep them in step.
     */
    private int count;
    private int type;
    private boolean isDeleteStatus;
    /**
     * positive starts true, while isDeleteStatus starts false.
     */
    private boolean positive = true;

    public List<DownLoadedAlbumContentBean> getContents() {
        return contents;
    }

    public int getCount() {
        return count;
    }

    public int getType() {
        return type;
    }

    public boolean isDeleteStatus() {
        return isDeleteStatus;
    }

    public boolean isPositive() {
        return positive;
    }

    public void setContents(List<DownLoadedAlbumContentBean> contents) {
        this.contents = contents;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDeleteStatus(boolean deleteStatus) {
        isDeleteStatus = deleteStatus;
    }

    public void setPositive(boolean positive) {
        this.positive = positive;
    }

    public void setType(int type) {
        this.type = type;
    }
}
