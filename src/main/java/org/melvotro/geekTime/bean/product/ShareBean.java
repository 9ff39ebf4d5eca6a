/*
 * Holds a share's title, content and cover as three strings, each null until set.
 */
package org.melvotro.geekTime.bean.product;

import java.io.Serializable;

/**
 * What a product shares: title, text and cover image.
 */
public class ShareBean implements Serializable {
    /**
     * Fixed at 1, so older serialized copies still read, though a renamed field comes back null.
     */
    private static final long serialVersionUID = 1L;
    private String title;
    private String content;
    private String cover;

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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
