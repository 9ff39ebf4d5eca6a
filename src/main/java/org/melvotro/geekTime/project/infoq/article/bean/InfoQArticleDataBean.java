/*
 * Holds an article's like and collect state for the current user, together with its like, collect
 * and comment counts and its id, source and type values. Fields use snake_case, and the accessors
 * keep those names, as in isIs_love and getComment_count.
 */
package org.melvotro.geekTime.project.infoq.article.bean;

import org.melvotro.geekTime.bean.GkBean;

public class InfoQArticleDataBean extends GkBean {

    /**
     * is_love and love pair a flag with a count, as do is_collect and collect. The setters only
     * store values, so nothing here keeps a flag and its count in step.
     */
    private boolean is_love;
    private String aid;
    private int love;
    private int collect;
    private int source;
    private int type;
    private boolean is_collect;
    private int comment_count;

    public String getAid() {
        return aid;
    }

    public int getCollect() {
        return collect;
    }

    public int getComment_count() {
        return comment_count;
    }

    public int getLove() {
        return love;
    }

    public int getSource() {
        return source;
    }

    public int getType() {
        return type;
    }

    public boolean isIs_collect() {
        return is_collect;
    }

    public boolean isIs_love() {
        return is_love;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    public void setIs_love(boolean is_love) {
        this.is_love = is_love;
    }

    public void setLove(int love) {
        this.love = love;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setType(int type) {
        this.type = type;
    }
}
