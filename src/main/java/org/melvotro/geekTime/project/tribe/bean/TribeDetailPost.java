/*
 * Post data: id, author user_id, create time, text, topics, channels, attachments, status, like
 * and comment counts, and is_like. TribeDetailResult holds two of these, post and forward_post.
 * channel and attach start as empty lists, so they can be iterated without null checks unless
 * setChannel or setAttach stores null.
 */
package org.melvotro.geekTime.project.tribe.bean;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.bean.GkBean;

public class TribeDetailPost extends GkBean{
    public String id = "";
    /**
     * Unlike channel and attach, this list starts null, so check it before iterating.
     */
    public List<TribeTopic> topic;
    public int user_id;
    /**
     * A long whose unit this class does not fix.
     */
    public long create_time;
    public String content = "";
    /**
     * getChannel and getAttach return the stored lists themselves, so changing them changes this
     * post.
     */
    public List<TribeDetailChannel> channel = new ArrayList<>();
    public List<TribeDetailAttach> attach = new ArrayList<>();
    /**
     * A plain int with no meaning assigned here.
     */
    public int status;
    /**
     * like_count and comment_count are stored as given; nothing keeps like_count consistent with
     * is_like.
     */
    public int like_count;
    public int comment_count;
    public boolean is_like;

    public List<TribeDetailAttach> getAttach() {
        return attach;
    }

    public List<TribeDetailChannel> getChannel() {
        return channel;
    }

    public int getComment_count() {
        return comment_count;
    }

    public String getContent() {
        return content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public int getLike_count() {
        return like_count;
    }

    public int getStatus() {
        return status;
    }

    public List<TribeTopic> getTopic() {
        return topic;
    }

    public int getUser_id() {
        return user_id;
    }

    public boolean isIs_like() {
        return is_like;
    }

    public void setAttach(List<TribeDetailAttach> attach) {
        this.attach = attach;
    }

    public void setChannel(List<TribeDetailChannel> channel) {
        this.channel = channel;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_like(boolean is_like) {
        this.is_like = is_like;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTopic(List<TribeTopic> topic) {
        this.topic = topic;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
