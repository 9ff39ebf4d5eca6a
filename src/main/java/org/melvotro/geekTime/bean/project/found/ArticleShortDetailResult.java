/*
 * Holds a shortened article body as one serializable string field, read and written through its
 * getter and setter.
 */
package org.melvotro.geekTime.bean.project.found;

import java.io.Serializable;

/**
 * A short article detail answer.
 */
public class ArticleShortDetailResult implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Null until the setter runs; the setter stores the given reference as is.
     */
    private String article_content_short;

    public String getArticle_content_short() {
        return article_content_short;
    }

    public void setArticle_content_short(String article_content_short) {
        this.article_content_short = article_content_short;
    }
}
