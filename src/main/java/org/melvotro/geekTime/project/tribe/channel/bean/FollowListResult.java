/*
 * Describes a follow list as a ListResult of ListBean entries. Each entry is a user with a name, a
 * cover image, a description, a note, a score, a medal id and three flags. The class adds no
 * logic; every member is a getter or setter over a private field.
 */
package org.melvotro.geekTime.project.tribe.channel.bean;

import org.melvotro.geekTime.bean.GkBean;
import org.melvotro.geekTime.bean.framework.rv.ListResult;

public class FollowListResult extends ListResult<FollowListResult.ListBean> {
    /**
     * One user in the list; each field is 0, false or null until it is set.
     */
    public static class ListBean extends GkBean {
        private String cover;
        private String description;
        /**
         * is_followed and is_friends are separate flags with separate setters, and nothing here
         * keeps them consistent with each other.
         */
        private boolean is_followed;
        private boolean is_friends;
        private boolean is_pvip;
        private int medal_id;
        private String note;
        /**
         * A long, unlike the int fields beside it, so scores beyond the int range still fit.
         */
        private long score;
        /**
         * An int id, while TopicDetail.LastUser identifies users by a String ucode instead.
         */
        private int user_id;
        private String user_name;

        public String getCover() {
            return cover;
        }

        public String getDescription() {
            return description;
        }

        public int getMedal_id() {
            return medal_id;
        }

        public String getNote() {
            return note;
        }

        public long getScore() {
            return score;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public boolean isIs_followed() {
            return is_followed;
        }

        public boolean isIs_friends() {
            return is_friends;
        }

        public boolean isIs_pvip() {
            return is_pvip;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setIs_followed(boolean is_followed) {
            this.is_followed = is_followed;
        }

        public void setIs_friends(boolean is_friends) {
            this.is_friends = is_friends;
        }

        public void setIs_pvip(boolean is_pvip) {
            this.is_pvip = is_pvip;
        }

        public void setMedal_id(int medal_id) {
            this.medal_id = medal_id;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setScore(long score) {
            this.score = score;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

    }
}
