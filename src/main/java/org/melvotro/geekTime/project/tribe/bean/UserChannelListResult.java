/*
 * Carries one followed channel as public fields, with getters and setters that read and write
 * those fields directly. Because channel_id starts at 0, an id that was never set reads as the
 * all-channels entry.
 */
package org.melvotro.geekTime.project.tribe.bean;

import org.melvotro.geekTime.bean.GkBean;

/**
 * One channel the user follows; channel id 0 stands for all channels.
 */
public class UserChannelListResult extends GkBean {
    public int channel_id;
    public String channel_name = "";

    public int getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }
}
