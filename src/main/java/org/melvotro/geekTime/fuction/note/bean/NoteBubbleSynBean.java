/*
 * Carries a note's id with its like and favourite flags and counts and a deletion flag. Each field
 * is a plain value with a getter and setter, and no logic links them.
 */
package org.melvotro.geekTime.fuction.note.bean;

import java.io.Serializable;

public class NoteBubbleSynBean implements Serializable {

    /**
     * Identifies the note that the flags and counts below belong to.
     */
    private long id;
    private boolean is_faved;
    private boolean is_liked;
    private int like_count;
    private int fav_count;
    /**
     * Java's boolean default makes an instance read as not deleted until this is set.
     */
    private boolean is_delete;

    public int getFav_count() {
        return fav_count;
    }

    public long getId() {
        return id;
    }

    public int getLike_count() {
        return like_count;
    }

    public boolean isIs_delete() {
        return is_delete;
    }

    public boolean isIs_faved() {
        return is_faved;
    }

    public boolean isIs_liked() {
        return is_liked;
    }

    public void setFav_count(int fav_count) {
        this.fav_count = fav_count;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIs_delete(boolean is_delete) {
        this.is_delete = is_delete;
    }

    public void setIs_faved(boolean is_faved) {
        this.is_faved = is_faved;
    }

    public void setIs_liked(boolean is_liked) {
        this.is_liked = is_liked;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }
}
