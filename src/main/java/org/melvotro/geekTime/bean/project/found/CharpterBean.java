/*
 * Holds one chapter: its id and title as strings, plus the list of ColumnArticleBean entries
 * inside it, through plain getters and setters. The list stays null until setChilds runs.
 */
package org.melvotro.geekTime.bean.project.found;

import java.util.List;

public class CharpterBean {
    private List<ColumnArticleBean> childs;
    private String id;
    private String title;

    public List<ColumnArticleBean> getChilds() {
        return this.childs;
    }

    public String getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setChilds(List<ColumnArticleBean> childList) {
        this.childs = childList;
    }

    public void setId(String chapterId) {
        this.id = chapterId;
    }

    public void setTitle(String chapterTitle) {
        this.title = chapterTitle;
    }
}
