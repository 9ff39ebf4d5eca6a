/*
 * Data holder that extends UserInfo with three extra records, each reached only through plain
 * getters and setters, with no logic of its own. The nested ConflictInfo holds four strings
 * (nickname, avatar, uniqid, subid), and ConflictUserInfo holds avatar, nickname and an int uid.
 * Every field stays null until its setter runs, except uid, which starts at 0.
 */
package org.melvotro.geekTime.project.start.login.bean;

import org.melvotro.geekTime.bean.project.common.UserInfo;

public class BindPhoneUserInfo extends UserInfo {


    /**
     * binded and current share the ConflictInfo type, so both carry the same four fields; neither
     * is filled by this class itself.
     */
    private ConflictInfo binded;
    private ConflictInfo current;
    private ConflictUserInfo userinfo;

    public ConflictInfo getBinded() {
        return binded;
    }

    public ConflictInfo getCurrent() {
        return current;
    }

    public ConflictUserInfo getUserinfo() {
        return userinfo;
    }

    public void setBinded(ConflictInfo binded) {
        this.binded = binded;
    }

    public void setCurrent(ConflictInfo current) {
        this.current = current;
    }

    public void setUserinfo(ConflictUserInfo userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * Each of the four string fields starts null and is only changed through its setter.
     */
    public static class ConflictInfo {
        private String nickname;
        private String avatar;
        private String uniqid;
        private String subid;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSubid() {
            return subid;
        }

        public String getUniqid() {
            return uniqid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setSubid(String subid) {
            this.subid = subid;
        }

        public void setUniqid(String uniqid) {
            this.uniqid = uniqid;
        }
    }

    public static class ConflictUserInfo {
        private String avatar;
        private String nickname;
        /**
         * uid is a primitive int, so an instance whose uid was never set reports 0 rather than
         * null.
         */
        private int uid;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public int getUid() {
            return uid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

    }
}
