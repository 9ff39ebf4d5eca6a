/*
 * Holds a note id with its liked and faved flags and its like, favourite and discussion counts.
 * Each value is stored and returned as given.
 */
package org.melvotro.geekTime.fuction.note.bean;

import java.io.Serializable;

public class UpdateNoteInfo implements Serializable {

    private boolean is_liked;
    private int like_count;
    private boolean is_faved;
    private int fav_count;
    private int discussion_count;
    /**
     * No field has an initializer, so an unset count reads 0 and an unset flag reads false.
     */
    private long id;

    public int getDiscussion_count() {
        return discussion_count;
    }

    public int getFav_count() {
        return fav_count;
    }

    public long getId() {
        return id;
    }

    public int getLike_count() {
        return like_count;
    }

    public boolean isIs_faved() {
        return is_faved;
    }

    public boolean isIs_liked() {
        return is_liked;
    }

    public void setDiscussion_count(int discussion_count) {
        this.discussion_count = discussion_count;
    }

    public void setFav_count(int fav_count) {
        this.fav_count = fav_count;
    }

    public void setId(long id) {
        this.id = id;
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
