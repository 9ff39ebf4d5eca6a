/*
 * Holds an ad config bean and a video background string for an open course, as a Serializable pair
 * with plain accessors.
 */
package org.melvotro.geekTime.bean.product;

import java.io.Serializable;

import org.melvotro.geekTime.bean.project.common.AdConfigBean;

public class OpencourseBean implements Serializable {
    private AdConfigBean ad;
    private String video_bg;

    public AdConfigBean getAd() {
        return ad;
    }

    public String getVideo_bg() {
        return video_bg;
    }

    public void setAd(AdConfigBean ad) {
        this.ad = ad;
    }

    public void setVideo_bg(String video_bg) {
        this.video_bg = video_bg;
    }
}
