/*
 * Holds per-note interaction data: like and favourite flags with their counts, plus a discussion
 * count. Each is an independent field with a getter and setter.
 */
package org.melvotro.geekTime.fuction.note.bean;

import java.io.Serializable;

public class NoteCheckExtra implements Serializable {

    private boolean is_faved;
    private boolean is_liked;
    /**
     * The counts default to 0 when unset, and no setter checks its value, so a negative count is
     * stored as given.
     */
    private int like_count;
    private int discussion_count;
    private int fav_count;

    public int getDiscussion_count() {
        return discussion_count;
    }

    public int getFav_count() {
        return fav_count;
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
