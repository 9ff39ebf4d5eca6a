/*
 * Holds the four strings a share needs (title, intro, link and cover), each read and written
 * directly with no checks.
 */
package org.melvotro.geekTime.bean.project.mine.dailylesson;

import java.io.Serializable;

/**
 * What a daily-lesson list shares.
 */
public class DailyShareBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String title;
    private String intro;
    /**
     * Kept as a plain String; nothing here checks that it is a well-formed link.
     */
    private String url;
    private String cover;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
