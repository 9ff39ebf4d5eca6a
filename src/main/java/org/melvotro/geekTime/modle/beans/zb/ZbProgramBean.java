package org.melvotro.geekTime.modle.beans.zb;

import java.io.Serializable;

/**
 * A live program as the old live pages read it.
 */
public class ZbProgramBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String share_wechat;
    private String notices;
    private String subtitle;

    public String getShare_wechat() {
        return share_wechat;
    }

    public void setShare_wechat(String share_wechat) {
        this.share_wechat = share_wechat;
    }

    public String getNotices() {
        return notices;
    }

    public void setNotices(String notices) {
        this.notices = notices;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
