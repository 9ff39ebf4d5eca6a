/*
 * Describes a share request: a list of child strings, title, description, id, subscription flag,
 * invite marker and column sku, each stored as given.
 */
package org.melvotro.geekTime.bean.weex;

import java.io.Serializable;
import java.util.List;

/**
 * The share menu the embedded page asks for.
 */
public class ShareMenuBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Null until set; getChild returns the list itself.
     */
    private List<String> child;
    private String title;
    private String desc;
    private String id;
    private boolean had_sub;
    /**
     * A String rather than a boolean, so callers compare text; the accessor keeps the field's name
     * as getIsInvite.
     */
    private String isInvite;
    /**
     * Held as a String, so no number parsing happens in this class.
     */
    private String column_sku;

    public List<String> getChild() {
        return child;
    }

    public void setChild(List<String> child) {
        this.child = child;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isHad_sub() {
        return had_sub;
    }

    public void setHad_sub(boolean had_sub) {
        this.had_sub = had_sub;
    }

    public String getIsInvite() {
        return isInvite;
    }

    public void setIsInvite(String isInvite) {
        this.isInvite = isInvite;
    }

    public String getColumn_sku() {
        return column_sku;
    }

    public void setColumn_sku(String column_sku) {
        this.column_sku = column_sku;
    }
}
