/*
 * Holds reference data for a comment: a message id, a parent id, a reply name and a url.
 */
package org.melvotro.geekTime.fuction.note.bean;

import java.io.Serializable;

public class NoteCommentInfo implements Serializable {
    private long msg_id;
    private long parent_id;
    private String reply_name;
    private String url;

    public long getMsg_id() {
        return msg_id;
    }

    public long getParent_id() {
        // A negative parent id is clamped to 0 and stored back, so a stored -5 reads as 0 from
        // then on. Zero and positive values pass through unchanged.
        if (parent_id < 0) {
            parent_id = 0;
        }
        return parent_id;
    }

    public String getReply_name() {
        return reply_name;
    }

    public String getUrl() {
        return url;
    }

    public void setMsg_id(long msg_id) {
        this.msg_id = msg_id;
    }

    public void setParent_id(long parent_id) {
        this.parent_id = parent_id;
    }

    public void setReply_name(String reply_name) {
        this.reply_name = reply_name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
