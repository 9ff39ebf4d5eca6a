package org.melvotro.geekTime.project.foundv3.data.entity.ranking;

import org.melvotro.geekTime.bean.GkBean;

/**
 * One ranking tab: the id of its list, its title and its sub title.
 */
public class RankingTab extends GkBean {
    private int id;
    private String title;
    private String sub_title;

    public int getId() {
        return id;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
