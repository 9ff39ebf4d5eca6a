/*
 * Describes a tab by title, cover, redirect fields and key, and can hold a second tab as its
 * active form; clone gives a field-by-field copy.
 */
package org.melvotro.geekTime.bean.function.account;

import java.io.Serializable;

/**
 * A tab of the tribe (community) page.
 */
public class TribeTabInfo implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;
    private String title;
    private String cover;
    /**
     * Has the same type as the tab itself, so the nested tab can carry its own active tab; nothing
     * here limits the depth.
     */
    private TribeTabInfo active;
    private String redirect_type;
    private String redirect_param;
    private String key;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public TribeTabInfo getActive() {
        return active;
    }

    public void setActive(TribeTabInfo active) {
        this.active = active;
    }

    public String getRedirect_type() {
        return redirect_type;
    }

    public void setRedirect_type(String redirect_type) {
        this.redirect_type = redirect_type;
    }

    public String getRedirect_param() {
        return redirect_param;
    }

    public void setRedirect_param(String redirect_param) {
        this.redirect_param = redirect_param;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /** A shallow copy of this tab. */
    @Override
    public TribeTabInfo clone() {
        try {
            // super.clone copies only the reference in active, so the original and the copy share
            // one nested tab, and edits to its fields show in both.
            return (TribeTabInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable because the class implements Cloneable; AssertionError marks a broken
            // assumption rather than an expected error.
            throw new AssertionError(e);
        }
    }
}
