/*
 * Pairs a nested article record with a list of topic ids, and both types are Serializable. Gson
 * fills topicIds from the JSON key topic_ids, while the other fields use their own names as keys.
 */
package org.melvotro.geekTime.bean.product;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DlBean implements Serializable {
    private ArtilceBean article;
    /**
     * Without this annotation Gson would look for a key named topicIds, and the list would stay
     * null for JSON that uses topic_ids.
     */
    @SerializedName("topic_ids")
    private List<Integer> topicIds;

    public ArtilceBean getArticle() {
        return article;
    }

    public List<Integer> getTopicIds() {
        return topicIds;
    }

    public void setArticle(ArtilceBean article) {
        this.article = article;
    }

    public void setTopicIds(List<Integer> topicIds) {
        this.topicIds = topicIds;
    }

    /**
     * Static nested class holding an article's id, video duration as a string, a video hot count
     * and a preview flag. It must be Serializable, because DlBean serializes it along with the
     * rest.
     */
    public static class ArtilceBean implements Serializable {
        private long id;
        private String video_duration;
        private long video_hot;
        private boolean could_preview;

        public long getId() {
            return id;
        }

        public String getVideo_duration() {
            return video_duration;
        }

        public long getVideo_hot() {
            return video_hot;
        }

        public boolean isCould_preview() {
            return could_preview;
        }

        public void setCould_preview(boolean could_preview) {
            this.could_preview = could_preview;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setVideo_duration(String video_duration) {
            this.video_duration = video_duration;
        }

        public void setVideo_hot(long video_hot) {
            this.video_hot = video_hot;
        }
    }
}
