/*
 * Holds new-message status: a has_new flag, a count, and the sender's avatar, id and name.
 */
package org.melvotro.geekTime.project.tribe.bean;

public class TribeMessageBean {

    private boolean has_new;
    private int message_num;
    /**
     * sender_avatar and sender_name default to null.
     */
    private String sender_avatar;
    /**
     * A long here, unlike SyncMessageStatusBean's String sender_id, so values cannot be moved
     * between the two without conversion.
     */
    private long sender_id;
    private String sender_name;

    public int getMessage_num() {
        return message_num;
    }

    public String getSender_avatar() {
        return sender_avatar;
    }

    public long getSender_id() {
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

    public void setSender_avatar(String sender_avatar) {
        this.sender_avatar = sender_avatar;
    }

    public void setSender_id(long sender_id) {
        this.sender_id = sender_id;
    }

    public void setSender_name(String sender_name) {
        this.sender_name = sender_name;
    }
}
