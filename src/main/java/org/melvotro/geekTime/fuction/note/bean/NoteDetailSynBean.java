/*
 * Holds a note's text, part, visibility and deletion flags together with its like, favourite and
 * discussion counts and flags. The note and part strings start empty rather than null.
 */
package org.melvotro.geekTime.fuction.note.bean;

import java.io.Serializable;

public class NoteDetailSynBean implements Serializable {

    private long id;
    private String note = "";
    private String part = "";
    private boolean is_public;
    /**
     * Two accessor pairs share this field: isApp_only_is_horde/setApp_only_is_horde and
     * isIs_horde/setIs_horde. A change made through either pair shows in both.
     */
    private boolean app_only_is_horde;
    /**
     * This flag and the counts and flags below have no initializers, so they read false or 0 until
     * set.
     */
    private boolean is_delete;
    private int like_count;
    private int discussion_count;
    private int fav_count;
    private boolean is_liked;
    private boolean is_faved;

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

    public String getNote() {
        return note;
    }

    public String getPart() {
        return part;
    }

    public boolean isApp_only_is_horde() {
        return app_only_is_horde;
    }

    public boolean isIs_delete() {
        return is_delete;
    }

    public boolean isIs_faved() {
        return is_faved;
    }

    /**
     * Returns the same field as isApp_only_is_horde.
     */
    public boolean isIs_horde() {
        return app_only_is_horde;
    }

    public boolean isIs_liked() {
        return is_liked;
    }

    public boolean isIs_public() {
        return is_public;
    }

    public void setApp_only_is_horde(boolean app_only_is_horde) {
        this.app_only_is_horde = app_only_is_horde;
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

    public void setIs_delete(boolean is_delete) {
        this.is_delete = is_delete;
    }

    public void setIs_faved(boolean is_faved) {
        this.is_faved = is_faved;
    }

    /**
     * Writes the same field as setApp_only_is_horde.
     */
    public void setIs_horde(boolean app_only_is_horde) {
        this.app_only_is_horde = app_only_is_horde;
    }

    public void setIs_liked(boolean is_liked) {
        this.is_liked = is_liked;
    }

    public void setIs_public(boolean is_public) {
        this.is_public = is_public;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPart(String part) {
        this.part = part;
    }
}
