/*
 * Holds title and content strings plus is_show and is_success flags. The getters follow the field
 * names, as in isIs_show and isIs_success.
 */
package org.melvotro.geekTime.project.tribe.bean;

public class NoticeResult {
    /**
     * title and content start null, unlike the empty-string defaults elsewhere in this package, so
     * callers can receive null.
     */
    private String title;
    private String content;
    private boolean is_show;
    private boolean is_success;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public boolean isIs_show() {
        return is_show;
    }

    public boolean isIs_success() {
        return is_success;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }

    public void setIs_success(boolean is_success) {
        this.is_success = is_success;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
