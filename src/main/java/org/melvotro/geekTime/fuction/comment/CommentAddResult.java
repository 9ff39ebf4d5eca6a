/*
 * Holds the result of adding a comment: the posted content, the parent id, the reply name, a
 * success flag, and two nested holders. One nested holder has the discussion id and IP address,
 * and the other has the user's avatar. CommentResult keeps these same values in flat fields with a
 * long parent id, while this type nests them and keeps the parent id as an int.
 */
package org.melvotro.geekTime.fuction.comment;

public class CommentAddResult {

    private String content;
    private DiscussionBean discussion;
    private int parent_id;
    private String reply_name;
    private UserInfoBean user_info;

    private boolean is_success;

    public String getContent() {
        return content;
    }

    public DiscussionBean getDiscussion() {
        return discussion;
    }

    public int getParent_id() {
        return parent_id;
    }

    public String getReply_name() {
        return reply_name;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    /**
     * Named isIs_success because the bean getter convention adds the prefix is to the boolean
     * field name is_success.
     */
    public boolean isIs_success() {
        return is_success;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDiscussion(DiscussionBean discussion) {
        this.discussion = discussion;
    }

    public void setIs_success(boolean is_success) {
        this.is_success = is_success;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public void setReply_name(String reply_name) {
        this.reply_name = reply_name;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    /**
     * Reached only through getDiscussion, which returns null until setDiscussion is called, so
     * callers must check for null first.
     */
    public static class DiscussionBean {

        private int id;
        private String ip_address;

        public int getId() {
            return id;
        }

        public String getIp_address() {
            return ip_address;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIp_address(String ip_address) {
            this.ip_address = ip_address;
        }
    }

    public static class UserInfoBean {

        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
