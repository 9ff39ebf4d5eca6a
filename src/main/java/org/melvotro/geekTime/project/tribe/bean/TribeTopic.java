package org.melvotro.geekTime.project.tribe.bean;

import org.melvotro.geekTime.bean.GkBean;

/**
 * A tribe topic a post can belong to. tag is the topic's text as it stands in a post.
 */
public class TribeTopic extends GkBean {
    public String id = "";
    public String title = "";
    public String desc = "";
    public String tag = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
