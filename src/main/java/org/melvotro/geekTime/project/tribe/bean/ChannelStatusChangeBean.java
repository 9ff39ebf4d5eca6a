/*
 * Holds a channel id with two flags: whether the user follows the channel and whether it should be
 * removed. It is a plain mutable holder with no checks.
 */
package org.melvotro.geekTime.project.tribe.bean;

public class ChannelStatusChangeBean {
    private boolean isFollower;
    private boolean needRemove;
    /**
     * Stays 0 until setChannelId is called.
     */
    private int channelId;

    public int getChannelId() {
        return channelId;
    }

    public boolean isFollower() {
        return isFollower;
    }

    public boolean isNeedRemove() {
        return needRemove;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setFollower(boolean follower) {
        isFollower = follower;
    }

    public void setNeedRemove(boolean needRemove) {
        this.needRemove = needRemove;
    }
}
