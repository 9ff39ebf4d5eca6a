/*
 * Holds an author's name, intro, avatar and info as four independent strings.
 */
package org.melvotro.geekTime.bean.product;

import java.io.Serializable;

/**
 * Author of a product; info is the HTML introduction.
 */
public class AuthorBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name;
    /**
     * Kept apart from info: setting one leaves the other untouched, and nothing derives either
     * from the other.
     */
    private String intro;
    private String avatar;
    private String info;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
