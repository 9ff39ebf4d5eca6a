/*
 * Groups downloading rows under one type with a display label, a count and a delete flag.
 */
package org.melvotro.geekTime.bean.function.down;

import java.io.Serializable;
import java.util.List;

/**
 * A group (audio or video) of the downloading list with its rows.
 */
public class DownLoadingTypeBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<DownLoadingItemBean> contents;
    private int type;
    private String typeDes;
    /**
     * Stored, not computed from contents, so it must be set again whenever rows are added or
     * removed if it is to stay equal to contents.size().
     */
    private int count;
    private boolean deleteStatus;

    public List<DownLoadingItemBean> getContents() {
        return contents;
    }

    public void setContents(List<DownLoadingItemBean> contents) {
        this.contents = contents;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeDes() {
        return typeDes;
    }

    public void setTypeDes(String typeDes) {
        this.typeDes = typeDes;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Named getDeleteStatus rather than isDeleteStatus; for a boolean, the JavaBeans convention
     * accepts both.
     */
    public boolean getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(boolean deleteStatus) {
        this.deleteStatus = deleteStatus;
    }
}
