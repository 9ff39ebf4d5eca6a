/*
 * Holds the data for a user's profile: two learning fields and a nested UserInfoBean with avatar,
 * nickname, follow counts and a follow flag. Nothing is computed; each getter returns its field
 * and each setter overwrites it.
 */
package org.melvotro.geekTime.project.tribe.channel.bean;

public class UserInfoResult {
    /**
     * 学习的课程
     */
    private String learn_column;
    /**
     * 学习时间
     */
    private String learn_time;
    /**
     * 用户个人信息
     */
    private UserInfoBean user_info;

    public String getLearn_column() {
        return learn_column;
    }

    /**
     * Returned exactly as stored, as a String; no parsing or unit conversion happens here.
     */
    public String getLearn_time() {
        return learn_time;
    }

    /**
     * Null if user_info was never set, so callers that read its fields need to check for null
     * first.
     */
    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setLearn_column(String learn_column) {
        this.learn_column = learn_column;
    }

    public void setLearn_time(String learn_time) {
        this.learn_time = learn_time;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    /**
     * The counts are ints that default to 0, and is_follower defaults to false, when they are not
     * set.
     */
    public static class UserInfoBean {
        //用户头像
        private String avatar;
        //关注数
        private int followed_nums;
        //被关注数
        private int follower_nums;
        //昵称
        private String nick_name;
        //是否被访问者关注
        private boolean is_follower;

        public String getAvatar() {
            return avatar;
        }

        public int getFollowed_nums() {
            return followed_nums;
        }

        public int getFollower_nums() {
            return follower_nums;
        }

        public String getNick_name() {
            return nick_name;
        }

        public boolean isIs_follower() {
            return is_follower;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setFollowed_nums(int followed_nums) {
            this.followed_nums = followed_nums;
        }

        public void setFollower_nums(int follower_nums) {
            this.follower_nums = follower_nums;
        }

        public void setIs_follower(boolean is_follower) {
            this.is_follower = is_follower;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }
    }
}
