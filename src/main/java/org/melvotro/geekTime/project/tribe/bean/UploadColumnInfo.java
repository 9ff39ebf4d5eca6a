/*
 * Column card data held in TribeExtra.column_info: title, cover, author, url and sub_title
 * strings, plus an is_sub flag.
 */
package org.melvotro.geekTime.project.tribe.bean;

import org.melvotro.geekTime.bean.GkBean;

public class UploadColumnInfo extends GkBean {
    /**
     * All five strings start empty, so a partly filled object still returns non-null values unless
     * a setter stores null.
     */
    public String column_title = "";
    public String column_cover = "";
    public String column_author = "";
    public String column_url = "";
    public String sub_title = "";
    /**
     * Defaults to false.
     */
    public boolean is_sub;

    public String getColumn_author() {
        return column_author;
    }

    public String getColumn_cover() {
        return column_cover;
    }

    public String getColumn_title() {
        return column_title;
    }

    public String getColumn_url() {
        return column_url;
    }

    public String getSub_title() {
        return sub_title;
    }

    public boolean isIs_sub() {
        return is_sub;
    }

    public void setColumn_author(String column_author) {
        this.column_author = column_author;
    }

    public void setColumn_cover(String column_cover) {
        this.column_cover = column_cover;
    }

    public void setColumn_title(String column_title) {
        this.column_title = column_title;
    }

    public void setColumn_url(String column_url) {
        this.column_url = column_url;
    }

    public void setIs_sub(boolean is_sub) {
        this.is_sub = is_sub;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }
}
