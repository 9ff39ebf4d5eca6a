/*
 * Holds the learning progress for one product; fastjson maps its snake_case JSON keys to these
 * fields through the JSONField names.
 */
package org.melvotro.geekTime.project.study.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class RateModel {

    @JSONField(name = "article_count")
    public int articleCount;
    @JSONField(name = "is_finished")
    public boolean isFinished;
    @JSONField(name = "last_article_title")
    public String lastArticleTitle;
    @JSONField(name = "video_seconds")
    public int videoSeconds;
}
