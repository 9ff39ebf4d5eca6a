/*
 * Holds a placeholder row's state: whether data is loading, whether the last load hit a network
 * error, and an untyped object list. The two flags are plain booleans set independently, so
 * nothing prevents both from being true at once.
 */
package org.melvotro.geekTime.project.mine.certificates.certificateList.bean;

import java.io.Serializable;
import java.util.List;

public class EmptyItemData implements Serializable {
    private boolean isLoading;
    private boolean isNetError;
    private List<Object> dataList;

    /**
     * Stores the given list reference as is.
     */
    public EmptyItemData(boolean isLoading, boolean isNetError, List<Object> dataList) {
        this.isLoading = isLoading;
        this.isNetError = isNetError;
        this.dataList = dataList;
    }

    public List<Object> getDataList() {
        return dataList;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public boolean isNetError() {
        return isNetError;
    }

    public void setDataList(List<Object> dataList) {
        this.dataList = dataList;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void setNetError(boolean netError) {
        isNetError = netError;
    }
}
