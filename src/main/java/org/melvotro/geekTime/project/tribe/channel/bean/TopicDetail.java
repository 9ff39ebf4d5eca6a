/*
 * Holds one topic's title, description and post count, together with its channels and the users
 * listed in last_user. The nested Channel and LastUser types give the element shape of those two
 * lists. All members are getters and setters over private fields with no checks. Each list is null
 * until set, and its getter hands back the stored list itself.
 */
package org.melvotro.geekTime.project.tribe.channel.bean;

import java.util.List;

import org.melvotro.geekTime.bean.GkBean;

public class TopicDetail extends GkBean {
        /**
         * Elements are TopicDetail.Channel, not ChannelListResult.ChannelListBean; the two types
         * differ in id type and field names.
         */
        private List<Channel> channel;
        private String desc;
        private List<LastUser> last_user;
        private int post_count;
        private String title;

        public List<Channel> getChannel() {
            return channel;
        }

        public String getDesc() {
            return desc;
        }

        public List<LastUser> getLast_user() {
            return last_user;
        }

        public int getPost_count() {
            return post_count;
        }

        public String getTitle() {
            return title;
        }

        public void setChannel(List<Channel> channel) {
            this.channel = channel;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setLast_user(List<LastUser> last_user) {
            this.last_user = last_user;
        }

        public void setPost_count(int post_count) {
            this.post_count = post_count;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * A user reduced to an avatar and a String ucode, with no numeric id.
         */
        public static class LastUser extends GkBean{

            private String avatar;
            private String ucode;

            public String getAvatar() {
                return avatar;
            }

            public String getUcode() {
                return ucode;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setUcode(String ucode) {
                this.ucode = ucode;
            }
        }

        /**
         * Fields here are named id and name rather than channel_id and channel_name, and id is a
         * String. Code that mixes this type with ChannelDetailResult must map between the two.
         */
        public static class Channel extends GkBean{

            private String cover;
            private String id;
            private String intro;
            private boolean is_follower;
            private String name;

            public String getCover() {
                return cover;
            }

            public String getId() {
                return id;
            }

            public String getIntro() {
                return intro;
            }

            public String getName() {
                return name;
            }

            public boolean isIs_follower() {
                return is_follower;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public void setIs_follower(boolean is_follower) {
                this.is_follower = is_follower;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
