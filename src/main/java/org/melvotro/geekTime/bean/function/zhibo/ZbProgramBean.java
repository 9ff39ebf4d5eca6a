package org.melvotro.geekTime.bean.function.zhibo;

import java.io.Serializable;
import java.util.List;

/**
 * A live program (the channel's schedule): its notices (live classes by time), the past events and extension content shown below the player, and where a tap jumps.
 */
public class ZbProgramBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<NoticeBean> notices;
    private String share_wechat;
    private String subtitle;

    public List<NoticeBean> getNotices() {
        return notices;
    }

    public void setNotices(List<NoticeBean> notices) {
        this.notices = notices;
    }

    public String getShare_wechat() {
        return share_wechat;
    }

    public void setShare_wechat(String share_wechat) {
        this.share_wechat = share_wechat;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public static class MoreBean implements Serializable {
        private List<ContentlistsBean> contentlists;

        public List<ContentlistsBean> getContentlists() {
            return contentlists;
        }

        public void setContentlists(List<ContentlistsBean> contentlists) {
            this.contentlists = contentlists;
        }

        public static class ContentlistsBean implements Serializable {
        }

    }

    public static class NoticeBean implements Serializable {
    }

    public static class JumpBean implements Serializable {
    }

}
