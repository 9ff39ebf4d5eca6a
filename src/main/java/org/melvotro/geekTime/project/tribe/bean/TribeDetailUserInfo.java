/*
 * A user shown with a post: numeric id, name, avatar, note, and two flags, is_active and
 * is_follower.
 */
package org.melvotro.geekTime.project.tribe.bean;

import org.melvotro.geekTime.bean.GkBean;

public class TribeDetailUserInfo extends GkBean {
    public int user_id;
    /**
     * user_name, avatar and note start empty rather than null, so display code can use them
     * directly unless a setter stores null.
     */
    public String user_name = "";
    public String avatar = "";
    public String note = "";
    public boolean is_active;
    /**
     * Both flags default to false.
     */
    public boolean is_follower;

    public String getAvatar() {
        return avatar;
    }

    public String getNote() {
        return note;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public boolean isIs_active() {
        return is_active;
    }

    public boolean isIs_follower() {
        return is_follower;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setIs_active(boolean is_active) {
        this.is_active = is_active;
    }

    public void setIs_follower(boolean is_follower) {
        this.is_follower = is_follower;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
