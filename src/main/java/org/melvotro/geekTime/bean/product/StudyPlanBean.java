/*
 * Serializable holder for study plan figures, namely article, day and learned-week counts, a
 * status and an id, with plain getters and setters only.
 */
package org.melvotro.geekTime.bean.product;

import java.io.Serializable;

public class StudyPlanBean implements Serializable {
    private int article_nums;
    private int day_nums;
    /**
     * id is a long while the counts and status are ints; the setters store whatever they receive,
     * including zero or negative values.
     */
    private long id;
    private int learned_week_nums;
    private int status;

    public int getArticle_nums() {
        return article_nums;
    }

    public int getDay_nums() {
        return day_nums;
    }

    public long getId() {
        return id;
    }

    public int getLearned_week_nums() {
        return learned_week_nums;
    }

    public int getStatus() {
        return status;
    }

    public void setArticle_nums(int article_nums) {
        this.article_nums = article_nums;
    }

    public void setDay_nums(int day_nums) {
        this.day_nums = day_nums;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLearned_week_nums(int learned_week_nums) {
        this.learned_week_nums = learned_week_nums;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
