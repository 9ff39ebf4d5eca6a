/*
 * Holds two ArticleInfo slots, each null until its setter is called. The getters return whatever
 * was last set, and nothing links the two slots.
 */
package org.melvotro.geekTime.project.university.tab.entity;

import org.melvotro.geekTime.bean.article.ArticleInfo;

public class RecolumnArticleEntity {
    private ArticleInfo articleInfo1;
    private ArticleInfo articleInfo2;

    public ArticleInfo getArticleInfo1 () {
        return articleInfo1;
    }

    public ArticleInfo getArticleInfo2 () {
        return articleInfo2;
    }

    public void setArticleInfo1 ( ArticleInfo articleInfo1 ) {
        this.articleInfo1 = articleInfo1;
    }

    public void setArticleInfo2 ( ArticleInfo articleInfo2 ) {
        this.articleInfo2 = articleInfo2;
    }
}
