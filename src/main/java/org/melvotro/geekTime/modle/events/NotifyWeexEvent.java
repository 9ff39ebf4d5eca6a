/*
 * Immutable event object carrying one message string, set at construction.
 */
package org.melvotro.geekTime.modle.events;

public class NotifyWeexEvent {
    private String msg;

    public NotifyWeexEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
