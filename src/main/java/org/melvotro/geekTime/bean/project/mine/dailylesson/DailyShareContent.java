package org.melvotro.geekTime.bean.project.mine.dailylesson;

import java.io.Serializable;

/**
 * The share setting of the daily-lesson pages: whether sharing is on, the tips shown in the share
 * dialog and the link the share button sends.
 */
public class DailyShareContent implements Serializable {
    private static final long serialVersionUID = 1L;
    private boolean on;
    private TipsBean tips;
    private ShareButtonBean share_button;

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public TipsBean getTips() {
        return tips;
    }

    public void setTips(TipsBean tips) {
        this.tips = tips;
    }

    public ShareButtonBean getShare_button() {
        return share_button;
    }

    public void setShare_button(ShareButtonBean share_button) {
        this.share_button = share_button;
    }

    /** Title and text shown above the share platforms. */
    public static class TipsBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }

    /** What a share sends: title, text, link and picture. */
    public static class ShareButtonBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private String title;
        private String content;
        private String url;
        private String img;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }

        public String getImg() {
            return img;
        }
    }
}
