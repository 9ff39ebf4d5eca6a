/*
 * Serializable holder of public fields for one overall rate record: last chapter and article ids,
 * counts, percent, seconds and a finished flag.
 */
package org.melvotro.geekTime.project.university.bean.classList.articleProgress;

import java.io.Serializable;

public class ArticleRateBean implements Serializable {

    public int last_chapter_id;
    public int last_article_id;
    public boolean is_finished;
    public int article_count;
    public int rate_percent;
    public int video_seconds;
    public int article_count_req;
}
