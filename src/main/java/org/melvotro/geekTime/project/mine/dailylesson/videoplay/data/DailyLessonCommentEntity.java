/*
 * Holds the state passed to the view's setComment: an article id plus two flags. resetData returns
 * all three fields to their defaults so one instance can be refilled.
 */
package org.melvotro.geekTime.project.mine.dailylesson.videoplay.data;

import java.io.Serializable;

public class DailyLessonCommentEntity implements Serializable {

    private String articleId;

    private boolean init;

    private boolean showLeaveMsgBtn;

    public String getArticleId() {
        return articleId;
    }

    public boolean isInit() {
        return init;
    }

    public boolean isShowLeaveMsgBtn() {
        return showLeaveMsgBtn;
    }

    /**
     * Sets null, false, false, the same values a newly constructed instance has.
     */
    public void resetData() {
        articleId = null;
        init = false;
        showLeaveMsgBtn = false;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setInit(boolean init) {
        this.init = init;
    }

    public void setShowLeaveMsgBtn(boolean showLeaveMsgBtn) {
        this.showLeaveMsgBtn = showLeaveMsgBtn;
    }
}
