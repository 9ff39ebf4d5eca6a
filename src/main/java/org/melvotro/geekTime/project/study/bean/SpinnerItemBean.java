/*
 * Mutable holder for one dropdown row: a display name plus a flag saying whether that row is
 * marked as selected, which SpinnerAdapter reads when binding.
 */
package org.melvotro.geekTime.project.study.bean;

public class SpinnerItemBean {
    /**
     * 当前position name
     */
    public String now;
    /**
     * 当前position是否被选中
     */
    public boolean isSeclect;

    public SpinnerItemBean(String now, boolean isSeclect) {
        this.now = now;
        this.isSeclect = isSeclect;
    }

    public String getNow() {
        return now;
    }

    public boolean isSeclect() {
        return isSeclect;
    }

    public void setNow(String now) {
        this.now = now;
    }

    public void setSeclect(boolean seclect) {
        isSeclect = seclect;
    }
}
