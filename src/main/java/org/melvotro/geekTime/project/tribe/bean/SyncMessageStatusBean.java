/*
 * Holds a has_new flag, a message count, and a sender's name and id.
 */
package org.melvotro.geekTime.project.tribe.bean;

public class SyncMessageStatusBean {
    private boolean has_new;
    private String sender_name;
    /**
     * A String here, whereas TribeMessageBean keeps sender_id as a long.
     */
    private String sender_id;
    /**
     * Defaults to 0; nothing here keeps it consistent with has_new.
     */
    private int message_num;

    public int getMessage_num() {
        return message_num;
    }

    public String getSender_id() {
        return sender_id;
    }

    public String getSender_name() {
        return sender_name;
    }

    public boolean isHas_new() {
        return has_new;
    }

    public void setHas_new(boolean has_new) {
        this.has_new = has_new;
    }

    public void setMessage_num(int message_num) {
        this.message_num = message_num;
    }

    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }

    public void setSender_name(String sender_name) {
        this.sender_name = sender_name;
    }
}
