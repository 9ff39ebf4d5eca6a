/*
 * Holds a title and a text block as two plain strings with getters and setters.
 */
package org.melvotro.geekTime.bean.project.mine.dailylesson;

import java.io.Serializable;

/**
 * Extra information of the daily-lesson membership page.
 */
public class DailyVipExtraInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String title;
    /**
     * Null until set; stored exactly as given.
     */
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
