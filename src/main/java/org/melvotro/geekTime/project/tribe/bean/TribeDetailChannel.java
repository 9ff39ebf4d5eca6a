/*
 * A channel entry listed on a TribeDetailPost: id, cover, name and follower count.
 */
package org.melvotro.geekTime.project.tribe.bean;

import org.melvotro.geekTime.bean.GkBean;

public class TribeDetailChannel extends GkBean {
    public int id;
    /**
     * cover alone defaults to null; name starts as an empty string.
     */
    public String cover;
    public String name = "";
    /**
     * Stored as given, with no lower bound enforced.
     */
    public int follower_count;

    public String getCover() {
        return cover;
    }

    public int getFollower_count() {
        return follower_count;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setFollower_count(int follower_count) {
        this.follower_count = follower_count;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
