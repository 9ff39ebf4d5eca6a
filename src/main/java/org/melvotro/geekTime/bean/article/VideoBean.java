/*
 * Serializable description of one video: cover, id, duration and a show_subtitle value, plus lists
 * of media, subtitles, manuscript items and VpDotItemBean tips. medias and subtitles start as
 * empty lists, but manuscripts and tips start null. Callers must therefore null-check those two
 * lists until their setters run. Getters return the stored list references, so edits through them
 * change this bean.
 */
package org.melvotro.geekTime.bean.article;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.fuction.vp.dot.bean.VpDotItemBean;

public class VideoBean implements Serializable {
    private String cover;
    private int duration;
    private String id;
    /**
     * Stays null until setManuscripts is called.
     */
    private List<ManuscriptsItemBean> manuscripts;
    private int show_subtitle;
    private List<MediaBean> medias = new ArrayList<>();
    private List<VideoSubtitleBean> subtitles = new ArrayList<>();
    /**
     * Stays null until setTips is called; unlike medias it gets no empty default.
     */
    private List<VpDotItemBean> tips;

    public String getCover() {
        return this.cover;
    }

    public int getDuration() {
        return this.duration;
    }

    public String getId() {
        return this.id;
    }

    public List<ManuscriptsItemBean> getManuscripts() {
        return this.manuscripts;
    }

    public List<MediaBean> getMedias() {
        return this.medias;
    }

    public List<VideoSubtitleBean> getSubtitles() {
        return this.subtitles;
    }

    public List<VpDotItemBean> getTips() {
        return this.tips;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setManuscripts(
            List<ManuscriptsItemBean> manuscripts) {
        this.manuscripts = manuscripts;
    }

    public void setMedias(List<MediaBean> medias) {
        this.medias = medias;
    }

    public void setSubtitles(
            List<VideoSubtitleBean> subtitles) {
        this.subtitles = subtitles;
    }

    public void setTips(List<VpDotItemBean> tips) {
        this.tips = tips;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing VideoBean, created as
     * outer.new ManuscriptsItemBean(). Its hidden reference to that VideoBean is serialized along
     * with it.
     */
    public class ManuscriptsItemBean implements Serializable {
        private String content;
        /**
         * A plain int paired with content; nothing here orders items by it or checks it against
         * the video's duration.
         */
        private int seconds;

        public ManuscriptsItemBean() {
        }

        public String getContent() {
            return this.content;
        }

        public int getSeconds() {
            return this.seconds;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setSeconds(int seconds) {
            this.seconds = seconds;
        }
    }
}
