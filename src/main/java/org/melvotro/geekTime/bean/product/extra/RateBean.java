/*
 * Records progress figures: article counts, learned and finished flags, the last article and
 * chapter ids, a percentage and a seconds count. Nothing is computed here. In particular,
 * is_finished and rate_percent are set independently of article_count and article_count_req.
 */
package org.melvotro.geekTime.bean.product.extra;

import java.io.Serializable;

public class RateBean implements Serializable {
    private int article_count;
    private int article_count_req;
    private boolean has_learn;
    private boolean is_finished;
    /**
     * last_article_id is a long while last_chapter_id is an int, so an article id too large for
     * int fits only in this field.
     */
    private long last_article_id;
    private int last_chapter_id;
    /**
     * Stored as given with no clamping, so values outside 0 to 100 are kept unchanged.
     */
    private int rate_percent;
    private int video_seconds;

    public int getArticle_count() {
        return article_count;
    }

    public int getArticle_count_req() {
        return article_count_req;
    }

    public long getLast_article_id() {
        return last_article_id;
    }

    public int getLast_chapter_id() {
        return last_chapter_id;
    }

    public int getRate_percent() {
        return rate_percent;
    }

    public int getVideo_seconds() {
        return video_seconds;
    }

    public boolean isHas_learn() {
        return has_learn;
    }

    public boolean isIs_finished() {
        return is_finished;
    }

    public void setArticle_count(int article_count) {
        this.article_count = article_count;
    }

    public void setArticle_count_req(int article_count_req) {
        this.article_count_req = article_count_req;
    }

    public void setHas_learn(boolean has_learn) {
        this.has_learn = has_learn;
    }

    public void setIs_finished(boolean is_finished) {
        this.is_finished = is_finished;
    }

    public void setLast_article_id(long last_article_id) {
        this.last_article_id = last_article_id;
    }

    public void setLast_chapter_id(int last_chapter_id) {
        this.last_chapter_id = last_chapter_id;
    }

    public void setRate_percent(int rate_percent) {
        this.rate_percent = rate_percent;
    }

    public void setVideo_seconds(int video_seconds) {
        this.video_seconds = video_seconds;
    }
}
