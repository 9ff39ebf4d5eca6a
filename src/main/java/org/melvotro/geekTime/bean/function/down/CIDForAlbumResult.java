/*
 * Carries one product's id, type, titles, article count, author, cover and audio flag as plain
 * fields; it only stores them and derives nothing.
 */
package org.melvotro.geekTime.bean.function.down;

import java.io.Serializable;
import org.melvotro.geekTime.bean.product.AuthorBean;
import org.melvotro.geekTime.bean.product.CoverBean;

/**
 * A product (column) of serv/v1/product/list, as the download restore and the downloaded list read it: id and type name the album, count is its article count.
 */
public class CIDForAlbumResult implements Serializable {
    private static final long serialVersionUID = 1L;
    private int id;
    private String type;
    private String title;
    private String subtitle;
    /**
     * Set independently of any list; nothing here ties it to an actual number of articles.
     */
    private int count;
    /**
     * author and cover are other beans held by reference; both stay null until set, so readers
     * must check them before reaching into them.
     */
    private AuthorBean author;
    private CoverBean cover;
    /**
     * Because the field name starts with is, its accessors are named isIs_audio and setIs_audio.
     */
    private boolean is_audio;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public AuthorBean getAuthor() {
        return author;
    }

    public void setAuthor(AuthorBean author) {
        this.author = author;
    }

    public CoverBean getCover() {
        return cover;
    }

    public void setCover(CoverBean cover) {
        this.cover = cover;
    }

    public boolean isIs_audio() {
        return is_audio;
    }

    public void setIs_audio(boolean is_audio) {
        this.is_audio = is_audio;
    }
}
