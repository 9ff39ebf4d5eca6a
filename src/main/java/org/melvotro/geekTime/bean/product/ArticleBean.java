/*
 * Holds summary figures for a product's articles: three counts, the first article's id and title,
 * an id and a total length. It can be stored with Java serialization, and its accessors only get
 * and set the fields.
 */
package org.melvotro.geekTime.bean.product;

import java.io.Serializable;

public class ArticleBean implements Serializable {
    private int count;
    private int count_pub;
    private int count_req;
    /**
     * This is an int, while id below is a long, so values must fit the narrower type.
     */
    private int first_article_id;
    private String first_article_title;
    private long id;
    /**
     * An int with no unit stated. Its getter and setter pass the value through unchanged.
     */
    private int total_length;

    public int getCount() {
        return count;
    }

    public int getCount_pub() {
        return count_pub;
    }

    public int getCount_req() {
        return count_req;
    }

    public int getFirst_article_id() {
        return first_article_id;
    }

    public String getFirst_article_title() {
        return first_article_title;
    }

    public long getId() {
        return id;
    }

    public int getTotal_length() {
        return total_length;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCount_pub(int count_pub) {
        this.count_pub = count_pub;
    }

    public void setCount_req(int count_req) {
        this.count_req = count_req;
    }

    public void setFirst_article_id(int first_article_id) {
        this.first_article_id = first_article_id;
    }

    public void setFirst_article_title(String first_article_title) {
        this.first_article_title = first_article_title;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTotal_length(int total_length) {
        this.total_length = total_length;
    }
}
