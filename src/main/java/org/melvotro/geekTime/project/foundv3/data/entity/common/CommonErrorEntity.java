/*
 * Holds the state of an empty, loading or error placeholder: two flags, three description strings
 * and a top margin. The flags are set at construction and can be changed later. The descriptions
 * stay null and marginTop stays 0 until their setters run.
 */
package org.melvotro.geekTime.project.foundv3.data.entity.common;

import org.melvotro.geekTime.bean.GkBean;

public class CommonErrorEntity  extends GkBean{
    private boolean isEmpty;
    private boolean isLoading;
    private String emptyDesc;
    private String loadingDesc;
    private String errorDesc;
    private int marginTop;

    /**
     * Leaves isLoading false. There is no no-argument constructor, so every instance starts with
     * an explicit empty flag.
     */
    public CommonErrorEntity(boolean isEmpty) {
        this.isEmpty = isEmpty;
    }

    public CommonErrorEntity(boolean isEmpty, boolean isLoading) {
        this.isEmpty = isEmpty;
        this.isLoading = isLoading;
    }

    public String getEmptyDesc() {
        return emptyDesc;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public String getLoadingDesc() {
        return loadingDesc;
    }

    public int getMarginTop() {
        return marginTop;
    }

    /**
     * The field is named isEmpty, so its accessors are isEmpty() and setEmpty(boolean).
     */
    public boolean isEmpty() {
        return isEmpty;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    public void setEmptyDesc(String emptyDesc) {
        this.emptyDesc = emptyDesc;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void setLoadingDesc(String loadingDesc) {
        this.loadingDesc = loadingDesc;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }
}
