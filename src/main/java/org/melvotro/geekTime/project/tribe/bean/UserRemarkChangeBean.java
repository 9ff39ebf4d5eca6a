/*
 * Pairs an int user id with a new remark string.
 */
package org.melvotro.geekTime.project.tribe.bean;

public class UserRemarkChangeBean {

    private int uid;
    /**
     * Defaults to null; this class treats null and empty remarks the same way, with no checks.
     */
    private String newRemark;

    public String getNewRemark() {
        return newRemark;
    }

    public int getUid() {
        return uid;
    }

    public void setNewRemark(String newRemark) {
        this.newRemark = newRemark;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
