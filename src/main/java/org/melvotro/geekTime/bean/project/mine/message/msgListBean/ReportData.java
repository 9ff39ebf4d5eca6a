/*
 * Holds four positional values for a report row: first, second and forth as strings that start
 * null, and third as an int that starts at 0. The field and its accessors keep the spelling forth,
 * and a name-based binder must find a key spelled the same way.
 */
package org.melvotro.geekTime.bean.project.mine.message.msgListBean;

import java.io.Serializable;

public class ReportData implements Serializable {

    private String first;
    private String forth;
    private String second;
    private int third;

    public String getFirst() {
        return first;
    }

    public String getForth() {
        return forth;
    }

    public String getSecond() {
        return second;
    }

    public int getThird() {
        return third;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setForth(String forth) {
        this.forth = forth;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setThird(int third) {
        this.third = third;
    }
}
