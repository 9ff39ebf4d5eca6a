/*
 * Serializable pair of a duration and a MediaBean list. The list starts empty, and getMedias
 * returns that list itself, so additions through it change this bean.
 */
package org.melvotro.geekTime.bean.article;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoPreviewBean implements Serializable {
    private int duration;
    private List<MediaBean> medias = new ArrayList<>();

    public int getDuration() {
        return duration;
    }

    public List<MediaBean> getMedias() {
        return medias;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setMedias(List<MediaBean> medias) {
        this.medias = medias;
    }


}
