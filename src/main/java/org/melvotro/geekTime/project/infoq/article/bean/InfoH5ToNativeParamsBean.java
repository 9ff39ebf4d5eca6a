/*
 * Carries a message passed between the web page and native code: an event name plus a data block
 * holding a comment flag, a comment id, an id and a value. Being Serializable, it can be put in
 * Intents or Bundles. The featured message screen converts it to JSON with Gson, where the field
 * names become the keys.
 */
package org.melvotro.geekTime.project.infoq.article.bean;

import java.io.Serializable;

public class InfoH5ToNativeParamsBean implements Serializable {

    private DataBean data;
    private String event;

    public DataBean getData() {
        return data;
    }

    public String getEvent() {
        return event;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public static class DataBean implements Serializable{

        /**
         * Gson writes this field under the key isComment, even though its accessors are named
         * isComment and setComment.
         */
        private boolean isComment;
        private String commentId;
        private String id;
        private String value;

        public String getCommentId() {
            return commentId;
        }

        public String getId() {
            return id;
        }

        public String getValue() {
            return value;
        }

        public boolean isComment() {
            return isComment;
        }

        public void setComment(boolean comment) {
            this.isComment = comment;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
