/*
 * Holds one channel's details in plain getters and setters with no checks; any field not set stays
 * 0, false or null.
 */
package org.melvotro.geekTime.project.tribe.channel.bean;

//频道详情的结果集
public class ChannelDetailResult {
    /**
     * An int here, while TopicDetail.Channel carries its id as a String, so matching the two needs
     * a conversion.
     */
    private int channel_id;
    private String channel_name;
    private String cover;//频道封面
    private int follower_count;//关注数量
    private String intro;//频道简介
    private boolean is_follower;//是否关注了频道
    /**
     * Status is kept as a raw int; this class gives no meaning to any of its values.
     */
    private int status;

    public int getChannel_id() {
        return channel_id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public String getCover() {
        return cover;
    }

    public int getFollower_count() {
        return follower_count;
    }

    public String getIntro() {
        return intro;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The getter keeps the field name after the is prefix, which gives isIs_follower.
     */
    public boolean isIs_follower() {
        return is_follower;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setFollower_count(int follower_count) {
        this.follower_count = follower_count;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIs_follower(boolean is_follower) {
        this.is_follower = is_follower;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
