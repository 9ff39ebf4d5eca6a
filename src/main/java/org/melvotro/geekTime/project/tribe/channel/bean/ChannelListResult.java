/*
 * Groups channels under one category: an id and name, the channels as nested ChannelListBean
 * items, and a selected flag. CategoryListAdapter renders these categories and reads selected for
 * its highlight, while ChannelLIstAdapter renders a category's channel_list.
 */
package org.melvotro.geekTime.project.tribe.channel.bean;

import java.util.List;

//分类排序频道列表
public class ChannelListResult {
    private int category_id;
    private String category_name;
    /**
     * Null until set; the getter hands back this same list, so changes made through it change this
     * object.
     */
    private List<ChannelListBean> channel_list;
    /**
     * View state rather than channel data: when it is true, CategoryListAdapter marks the row
     * selected and adds its icon.
     */
    private boolean selected;

    public int getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public List<ChannelListBean> getChannel_list() {
        return channel_list;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setChannel_list(List<ChannelListBean> channel_list) {
        this.channel_list = channel_list;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * One channel in a category. ChannelLIstAdapter compares channel_id with its currentSelectId
     * in select mode and uses is_follower for the button in follow mode.
     */
    public static class ChannelListBean {
        private int channel_id;
        private String channel_name;
        private String cover;
        private boolean is_follower;


        public int getChannel_id() {
            return channel_id;
        }

        public String getChannel_name() {
            return channel_name;
        }

        public String getCover() {
            return cover;
        }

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

        public void setIs_follower(boolean is_follower) {
            this.is_follower = is_follower;
        }
    }
}
