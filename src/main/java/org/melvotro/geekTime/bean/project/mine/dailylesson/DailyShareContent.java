package org.melvotro.geekTime.bean.project.mine.dailylesson;

import java.io.Serializable;

/**
 * The share text of a daily lesson.
 */
public class DailyShareContent implements Serializable {
    private static final long serialVersionUID = 1L;
    private boolean on;
    private String tips;
    private String share_button;

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getShare_button() {
        return share_button;
    }

    public void setShare_button(String share_button) {
        this.share_button = share_button;
    }
}
