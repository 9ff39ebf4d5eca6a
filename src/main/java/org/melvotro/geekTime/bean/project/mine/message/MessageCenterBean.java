/*
 * Holds one summary row of a message list: the sender's id, name and avatar, the latest content, a
 * count of new messages and an update time, each with a plain getter and setter. Its fields are
 * only strings and primitives, so Java serialization handles it with no extra work.
 */
package org.melvotro.geekTime.bean.project.mine.message;

import java.io.Serializable;

public class MessageCenterBean implements Serializable {

    private String latest_content;
    /**
     * An int, so a missing count reads as 0 rather than null.
     */
    private int new_msg_count;
    private String sender_avatar;
    private long sender_id;
    private String sender_name;
    /**
     * A long with no unit given here; it reads as 0 until set.
     */
    private long update_time;

    public String getLatest_content() {
        return latest_content;
    }

    public int getNew_msg_count() {
        return new_msg_count;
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

    public long getUpdate_time() {
        return update_time;
    }

    public void setLatest_content(String latest_content) {
        this.latest_content = latest_content;
    }

    public void setNew_msg_count(int new_msg_count) {
        this.new_msg_count = new_msg_count;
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

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }
}
