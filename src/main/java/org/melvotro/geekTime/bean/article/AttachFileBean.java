package org.melvotro.geekTime.bean.article;

import java.io.Serializable;

/**
 * An attachment of an article (a courseware file such as a pdf).
 */
public class AttachFileBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int id;
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
