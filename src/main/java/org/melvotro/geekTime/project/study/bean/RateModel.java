package org.melvotro.geekTime.project.study.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Progress figures for one product in the study list.
 */
public class RateModel {

    @JSONField(b = "article_count")
    public int articleCount;
    @JSONField(b = "is_finished")
    public boolean isFinished;
    @JSONField(b = "last_article_title")
    public String lastArticleTitle;
    @JSONField(b = "video_seconds")
    public int videoSeconds;
}
