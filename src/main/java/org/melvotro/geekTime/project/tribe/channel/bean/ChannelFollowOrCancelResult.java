/*
 * Carries the channel id and success flag returned for a follow or cancel on a channel, with no
 * logic; is_success stays false until set.
 */
package org.melvotro.geekTime.project.tribe.channel.bean;

public class ChannelFollowOrCancelResult {
    private int channel_id;
    private boolean is_success;

    public int getChannel_id() {
        return channel_id;
    }

    public boolean isIs_success() {
        return is_success;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }

    public void setIs_success(boolean is_success) {
        this.is_success = is_success;
    }
}
