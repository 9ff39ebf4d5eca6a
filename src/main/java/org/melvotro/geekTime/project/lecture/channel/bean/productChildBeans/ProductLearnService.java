/*
 * Holds one learning service shown with a product: an icon, a title and a description as plain
 * strings with getters and setters. It is Serializable so it can travel with its product through
 * Java serialization.
 */
package org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans;

import java.io.Serializable;

/**
 * A learning service offered with a product: icon, title and description.
 */
public class ProductLearnService implements Serializable {
    private String icon;
    private String title;
    private String desc;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
