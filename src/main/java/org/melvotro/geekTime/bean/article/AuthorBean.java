/*
 * Holds an article author's name, introduction and avatar, as read from JSON, with only getters
 * and setters.
 */
package org.melvotro.geekTime.bean.article;

import java.io.Serializable;

/**
 * Author of an article.
 */
public class AuthorBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized copies readable.
     */
    private static final long serialVersionUID = 1L;
    private String name;
    private String intro;
    private String avatar;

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
}
