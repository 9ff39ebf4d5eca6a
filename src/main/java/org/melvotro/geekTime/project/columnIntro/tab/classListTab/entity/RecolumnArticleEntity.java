/*
 * Holder for two ArticleInfo references filled only through setters; with no constructor, both
 * slots start null and callers must check each one before use.
 */
package org.melvotro.geekTime.project.columnIntro.tab.classListTab.entity;

import org.melvotro.geekTime.bean.article.ArticleInfo;

public class RecolumnArticleEntity {

    private ArticleInfo articleInfo1;
    private ArticleInfo articleInfo2;

    public ArticleInfo getArticleInfo1() {
        return articleInfo1;
    }

    public ArticleInfo getArticleInfo2() {
        return articleInfo2;
    }

    public void setArticleInfo1(ArticleInfo articleInfo1) {
        this.articleInfo1 = articleInfo1;
    }

    public void setArticleInfo2(ArticleInfo articleInfo2) {
        this.articleInfo2 = articleInfo2;
    }
}
