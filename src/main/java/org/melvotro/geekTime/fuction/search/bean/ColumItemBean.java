/*
 * Adds an author, an author description and a video flag to the shared ItemBean fields; the
 * accessors store and return each value as given, so unset fields read as null strings and false.
 */
package org.melvotro.geekTime.fuction.search.bean;

/**
 * A column (product) row of the search results.
 */
public class ColumItemBean extends ItemBean {
    private String author;
    private String authorDes;
    private boolean video;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthorDes() {
        return authorDes;
    }

    public void setAuthorDes(String authorDes) {
        this.authorDes = authorDes;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }
}
