/*
 * Holds one string set at construction and read back through getMsg.
 */
package org.melvotro.geekTime.bean.weex;

public class NotifyWeexEvent {

    private String msg;

    public NotifyWeexEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
