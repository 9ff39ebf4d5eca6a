/*
 * Serializable bean for qconp data holding an article, a cover string and a topic id;
 * ProductInfo.getAid and getTopicId read it and fall back to 0 when it is absent.
 */
package org.melvotro.geekTime.bean.product;

import java.io.Serializable;

public class QconBean implements Serializable {
    private ArticleBean article;

    private String cover_appoint;

    /**
     * Returned by ProductInfo.getTopicId whenever this bean is attached; an unset value reads as
     * 0, the same as that method's fallback.
     */
    private int topic_id;

    public ArticleBean getArticle() {
        return article;
    }

    public String getCover_appoint() {
        return cover_appoint;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public void setArticle(ArticleBean article) {
        this.article = article;
    }

    public void setCover_appoint(String cover_appoint) {
        this.cover_appoint = cover_appoint;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    /**
     * Nested class that shares its simple name with the package's own ArticleBean, so code
     * elsewhere in this package must write QconBean.ArticleBean to reach it. Its id is what
     * ProductInfo.getAid returns.
     */
    public static class ArticleBean implements Serializable {

        private String cover;
        private int id;
        private String video_duration;
        private int video_hot;

        public String getCover() {
            return cover;
        }

        public int getId() {
            return id;
        }

        public String getVideo_duration() {
            return video_duration;
        }

        public int getVideo_hot() {
            return video_hot;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setVideo_duration(String video_duration) {
            this.video_duration = video_duration;
        }

        public void setVideo_hot(int video_hot) {
            this.video_hot = video_hot;
        }
    }
}
