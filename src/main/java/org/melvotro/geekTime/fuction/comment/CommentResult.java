/*
 * Flat record of an added comment. NoteCommentActivity reads the server's instance in
 * addDiscussionSuccess and builds a new one from its id, avatar, IP and success flag plus the
 * local content, parent id and reply name. It then serializes that copy with a default Gson, so
 * these field names become the JSON keys.
 */
package org.melvotro.geekTime.fuction.comment;

public class CommentResult {

    private boolean is_success;
    private String content;
    private int discussion_id;
    /**
     * Held as a long, while CommentAddResult keeps parent_id as an int.
     */
    private long parent_id;
    private String reply_name;
    private String user_avatar;
    private String ip_address;

    public String getIp_address() {
        return ip_address;
    }

    public void setIp_address(String ip_address) {
        this.ip_address = ip_address;
    }

    public String getContent() {
        return content;
    }

    public int getDiscussion_id() {
        return discussion_id;
    }

    public long getParent_id() {
        return parent_id;
    }

    public String getReply_name() {
        return reply_name;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public boolean isIs_success() {
        return is_success;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDiscussion_id(int discussion_id) {
        this.discussion_id = discussion_id;
    }

    public void setIs_success(boolean is_success) {
        this.is_success = is_success;
    }

    public void setParent_id(long parent_id) {
        this.parent_id = parent_id;
    }

    public void setReply_name(String reply_name) {
        this.reply_name = reply_name;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }
}
