/*
 * Carries one comment with its author, counters and replies, all held in plain fields that the
 * getters and setters read and write with no checks. Replies are instances of the nested
 * RepliesBean, each holding only a text and a time, and they are serialized along with the outer
 * bean through the replies list.
 */
package org.melvotro.geekTime.bean.project.found;

import java.io.Serializable;
import java.util.List;

/**
 * A comment (left message) with its replies.
 */
public class LeaveMessageItemBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Defaults to false, so a bean whose flag was never set reads as not liked.
     */
    private boolean had_liked;
    private String id;
    private long score;
    /**
     * Stored as given; the setter does not clamp, so a negative count passes through unchanged.
     */
    private int like_count;
    private String user_header;
    private String user_name;
    private String comment_content;
    /**
     * A long with a default of 0 when never set; nothing in this class converts or checks its
     * unit.
     */
    private long comment_ctime;
    /**
     * Null until setReplies runs; getReplies returns the stored list itself, so a caller that
     * changes that list changes this bean's replies.
     */
    private List<RepliesBean> replies;

    public boolean isHad_liked() {
        return had_liked;
    }

    public void setHad_liked(boolean had_liked) {
        this.had_liked = had_liked;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public String getUser_header() {
        return user_header;
    }

    public void setUser_header(String user_header) {
        this.user_header = user_header;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public long getComment_ctime() {
        return comment_ctime;
    }

    public void setComment_ctime(long comment_ctime) {
        this.comment_ctime = comment_ctime;
    }

    public List<RepliesBean> getReplies() {
        return replies;
    }

    public void setReplies(List<RepliesBean> replies) {
        this.replies = replies;
    }

    /** A reply to the comment. */
    public static class RepliesBean implements Serializable {
        private String content;
        /**
         * Like the outer comment time, this is 0 when never set.
         */
        private long ctime;

        public String getContent() {
        	return content;
        }

        public void setContent(String content) {
        	this.content = content;
        }

        public long getCtime() {
        	return ctime;
        }

        public void setCtime(long ctime) {
        	this.ctime = ctime;
        }

    }
}
