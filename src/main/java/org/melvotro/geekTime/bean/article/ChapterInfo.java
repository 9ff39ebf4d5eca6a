/*
 * Holds a chapter's fields. showClassNum starts at -1 and is volatile, so a write on one thread
 * becomes visible to reads on others.
 */
package org.melvotro.geekTime.bean.article;

import java.io.Serializable;

public class ChapterInfo implements Serializable {
    private int id;
    private int acount;
    private String title;
    private long score;
    private int source_id;
    private volatile int showClassNum = -1;

    private int decorate_count;

    public int getAcount() {
        return acount;
    }

    public int getDecorate_count() {
        return decorate_count;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns source_id unless it is 0: with id 12, source_id 0 gives 12 and source_id 30 gives
     * 30. source_id has no setter here, so these accessors never change it.
     */
    public int getLastLearnId() {
        return source_id == 0 ? id : source_id;
    }

    public long getScore() {
        return score;
    }

    public int getShowClassNum() {
        return showClassNum;
    }

    public String getTitle() {
        return title;
    }

    public void setAcount(int acount) {
        this.acount = acount;
    }

    public void setDecorate_count(int decorate_count) {
        this.decorate_count = decorate_count;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public void setShowClassNum(int showClassNum) {
        this.showClassNum = showClassNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
