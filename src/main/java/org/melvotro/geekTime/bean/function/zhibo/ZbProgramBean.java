/*
 * Models a live program as a tree of plain serializable beans. The outer class holds the notice
 * list, a share block and a subtitle, and the nested classes give the shapes of these and of
 * extension content. JumpBean carries the jump fields, and MoreBean and its ContentlistsBean items
 * both extend it, so a block and each item in it carry their own jump target. No class here has
 * logic beyond getters and setters.
 */
package org.melvotro.geekTime.bean.function.zhibo;

import java.io.Serializable;
import java.util.List;

/**
 * A live program (the channel's schedule): its notices (live classes by time), the past events and extension content shown below the player, where a tap jumps and what it shares.
 */
public class ZbProgramBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The list is returned as it was set, with no copy, and is null until set.
     */
    private List<NoticeBean> notices;
    private ShareWechatBean share_wechat;
    private String subtitle;

    public List<NoticeBean> getNotices() {
        return notices;
    }

    public void setNotices(List<NoticeBean> notices) {
        this.notices = notices;
    }

    public ShareWechatBean getShare_wechat() {
        return share_wechat;
    }

    public void setShare_wechat(ShareWechatBean share_wechat) {
        this.share_wechat = share_wechat;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Serializable through JumpBean; adds an item list and two texts to the inherited jump fields.
     */
    public static class MoreBean extends JumpBean {
        /**
         * Each item is itself a JumpBean, so an item's jump fields are independent of the block's.
         */
        private List<ContentlistsBean> contentlists;
        private String see_more;
        private String content_title;

        public List<ContentlistsBean> getContentlists() {
            return contentlists;
        }

        public void setContentlists(List<ContentlistsBean> contentlists) {
            this.contentlists = contentlists;
        }

        public String getSee_more() {
            return see_more;
        }

        public void setSee_more(String see_more) {
            this.see_more = see_more;
        }

        public String getContent_title() {
            return content_title;
        }

        public void setContent_title(String content_title) {
            this.content_title = content_title;
        }

        /**
         * Static, so it holds no reference to a MoreBean; its subtitle is separate from the
         * program's.
         */
        public static class ContentlistsBean extends JumpBean {
            private String logo;
            private String title;
            private String subtitle;
            private String jump_name;

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public String getJump_name() {
                return jump_name;
            }

            public void setJump_name(String jump_name) {
                this.jump_name = jump_name;
            }

        }

    }

    /**
     * With no serialVersionUID declared, Java serialization derives one from the class's shape, so
     * any member change alters it.
     */
    public static class NoticeBean implements Serializable {
        /**
         * Plain longs that read 0 until set; the class keeps no order between start and end.
         */
        private long start_time;
        private long end_time;
        private String content;

        public long getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

    }

    /**
     * Base of MoreBean and ContentlistsBean, so a field added here appears in both and changes
     * their derived serialization ids.
     */
    public static class JumpBean implements Serializable {
        private String redirect_param;
        /**
         * 0 until set; nothing here ties a type to which of the other jump fields is filled.
         */
        private int jump_type;
        private String column_id;
        private String jump_id;
        private String jump_link;

        public String getRedirect_param() {
            return redirect_param;
        }

        public void setRedirect_param(String redirect_param) {
            this.redirect_param = redirect_param;
        }

        public int getJump_type() {
            return jump_type;
        }

        public void setJump_type(int jump_type) {
            this.jump_type = jump_type;
        }

        public String getColumn_id() {
            return column_id;
        }

        public void setColumn_id(String column_id) {
            this.column_id = column_id;
        }

        public String getJump_id() {
            return jump_id;
        }

        public void setJump_id(String jump_id) {
            this.jump_id = jump_id;
        }

        public String getJump_link() {
            return jump_link;
        }

        public void setJump_link(String jump_link) {
            this.jump_link = jump_link;
        }

    }

    /**
     * Held as share_wechat; its three strings are null until set.
     */
    public static class ShareWechatBean implements Serializable {
        private String title;
        private String desp;
        private String logo;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesp() {
            return desp;
        }

        public void setDesp(String desp) {
            this.desp = desp;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

    }

}
