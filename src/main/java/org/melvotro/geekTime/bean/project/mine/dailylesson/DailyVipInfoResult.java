/*
 * Bean with a status, a long etime, two lesson counts and two values kept only on the device, a
 * flag and a day offset, each read and written through a plain getter and setter.
 */
package org.melvotro.geekTime.bean.project.mine.dailylesson;

public class DailyVipInfoResult {
    /**
     * Sets status to -1, so a fresh object can be told apart from one whose status was set to 0;
     * every other field keeps its default of 0 or false.
     */
    public DailyVipInfoResult(){
        status = -1;
    }
    private int status;
    private long etime;
    private int dailylesson_count;
    private int dailylesson_latest_view_count;

    private boolean localIsLessThan7Days;//只在本地使用 业务类型关系 接口是没有的
    private int localOffectDay;//只在本地使用 业务类型关系 接口是没有的

    public int getDailylesson_count() {
        return dailylesson_count;
    }

    public int getDailylesson_latest_view_count() {
        return dailylesson_latest_view_count;
    }

    public long getEtime() {
        return etime;
    }

    public int getLocalOffectDay() {
        return localOffectDay;
    }

    /**
     * Returns -1 until setStatus is called with another value, because the constructor starts it
     * there.
     */
    public int getStatus() {
        return status;
    }

    public boolean isLocalIsLessThan7Days() {
        return localIsLessThan7Days;
    }

    public void setDailylesson_count(int dailylesson_count) {
        this.dailylesson_count = dailylesson_count;
    }

    public void setDailylesson_latest_view_count(int dailylesson_latest_view_count) {
        this.dailylesson_latest_view_count = dailylesson_latest_view_count;
    }

    public void setEtime(long etime) {
        this.etime = etime;
    }

    public void setLocalIsLessThan7Days(boolean localIsLessThan7Days) {
        this.localIsLessThan7Days = localIsLessThan7Days;
    }

    public void setLocalOffectDay(int localOffectDay) {
        this.localOffectDay = localOffectDay;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
