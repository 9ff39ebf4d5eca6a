/*
 * User profile record extending GkBean: avatar, description, follow counts, numeric id, three
 * relation flags, nickname, note and ucode. The getters for the boolean is_ fields are named isIs_
 * followed by the rest of the field name.
 */
package org.melvotro.geekTime.fuction.live.module;

import org.melvotro.geekTime.bean.GkBean;

public class UserInfoBean extends GkBean {

    private String avatar;
    private String description;
    /**
     * Both follow counts are long, so counts past the int range still fit, unlike the int id.
     */
    private long followed_nums;
    private long follower_nums;
    private int id;
    /**
     * All three flags default to false until set.
     */
    private boolean is_follower;
    private boolean is_friend;
    private boolean is_pvip;
    private String nick_name;
    private String note;
    private String ucode;

    public String getAvatar() {
        return avatar;
    }

    public String getDescription() {
        return description;
    }

    public long getFollowed_nums() {
        return followed_nums;
    }

    public long getFollower_nums() {
        return follower_nums;
    }

    public int getId() {
        return id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getNote() {
        return note;
    }

    public String getUcode() {
        return ucode;
    }

    public boolean isIs_follower() {
        return is_follower;
    }

    public boolean isIs_friend() {
        return is_friend;
    }

    public boolean isIs_pvip() {
        return is_pvip;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFollowed_nums(long followed_nums) {
        this.followed_nums = followed_nums;
    }

    public void setFollower_nums(long follower_nums) {
        this.follower_nums = follower_nums;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_follower(boolean is_follower) {
        this.is_follower = is_follower;
    }

    public void setIs_friend(boolean is_friend) {
        this.is_friend = is_friend;
    }

    public void setIs_pvip(boolean is_pvip) {
        this.is_pvip = is_pvip;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setUcode(String ucode) {
        this.ucode = ucode;
    }
}
