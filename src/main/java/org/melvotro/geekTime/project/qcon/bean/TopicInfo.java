/*
 * Holds one topic's data: id, titles, cover, play count, start time, label and pid lists, and
 * nested author, group and extra records, the last carrying a favourite count and flag. The
 * constructor fills author, group, extra and both lists with empty objects so their getters return
 * non-null until a setter replaces them. Every nested class also implements Serializable, so the
 * whole object graph can be serialised together. All members are plain getters and setters with no
 * validation.
 */
package org.melvotro.geekTime.project.qcon.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TopicInfo implements Serializable {

    /**
     * Fields keep snake_case names such as play_count, and each accessor mirrors its field's name
     * exactly, so renaming a field means renaming its accessor pair too.
     */
    private AuthorBean author;
    private String cover;
    private GroupBean group;
    private int id;
    private int play_count;
    /**
     * Held as a long, unlike id, play_count and count, which are ints.
     */
    private long start_time;
    private String subtitle;
    private String title;
    private boolean with_video;
    private List<Integer> labels;
    private List<Integer> pids;
    private String intro;
    private int count;
    private ExtraBean extra;

    /**
     * After construction, cover, subtitle, title and intro are still null, the numbers are 0, and
     * with_video is false.
     */
    public TopicInfo() {
        author = new AuthorBean();
        group = new GroupBean();
        pids = new ArrayList<>();
        labels = new ArrayList<>();
        extra = new ExtraBean();
    }

    public AuthorBean getAuthor() {
        return author;
    }

    public int getCount() {
        return count;
    }

    public String getCover() {
        return cover;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public GroupBean getGroup() {
        return group;
    }

    public int getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    /**
     * Returns the live list rather than a copy, so a caller's additions change this object.
     */
    public List<Integer> getLabels() {
        return labels;
    }

    public List<Integer> getPids() {
        return pids;
    }

    public int getPlay_count() {
        return play_count;
    }

    public long getStart_time() {
        return start_time;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isWith_video() {
        return with_video;
    }

    /**
     * Setters accept null, which undoes the non-null defaults set by the constructor.
     */
    public void setAuthor(AuthorBean author) {
        this.author = author;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public void setGroup(GroupBean group) {
        this.group = group;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setLabels(List<Integer> labels) {
        this.labels = labels;
    }

    public void setPids(List<Integer> pids) {
        this.pids = pids;
    }

    public void setPlay_count(int play_count) {
        this.play_count = play_count;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWith_video(boolean with_video) {
        this.with_video = with_video;
    }

    /**
     * It has no constructor, so all four strings are null until set.
     */
    public static class AuthorBean implements Serializable {

        private String avatar;
        private String name;
        private String intro;
        private String title;

        public String getAvatar() {
            return avatar;
        }

        public String getIntro() {
            return intro;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Nothing here checks that end_time comes after start_time, and qrcode_show is stored
     * independently of whether qrcode_url is set.
     */
    public static class GroupBean implements Serializable {

        private String title;
        private String description;
        private String qrcode_url;
        private boolean qrcode_show;
        private long start_time;
        private long end_time;

        public String getDescription() {
            return description;
        }

        public long getEnd_time() {
            return end_time;
        }

        public String getQrcode_url() {
            return qrcode_url;
        }

        public long getStart_time() {
            return start_time;
        }

        public String getTitle() {
            return title;
        }

        public boolean isQrcode_show() {
            return qrcode_show;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public void setQrcode_show(boolean qrcode_show) {
            this.qrcode_show = qrcode_show;
        }

        public void setQrcode_url(String qrcode_url) {
            this.qrcode_url = qrcode_url;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * fav is never initialised, so getExtra().getFav() returns null on a fresh TopicInfo even
     * though getExtra() does not.
     */
    public static class ExtraBean implements Serializable {

        private FavBean fav;

        public FavBean getFav() {
            return fav;
        }

        public void setFav(FavBean fav) {
            this.fav = fav;
        }


        /**
         * Holds a count and a had_done flag that are stored separately; nothing keeps them
         * consistent.
         */
        public static class FavBean implements Serializable {

            private int count;
            private boolean had_done;

            public int getCount() {
                return count;
            }

            public boolean isHad_done() {
                return had_done;
            }

            public void setCount(int count) {
                this.count = count;
            }

            /**
             * Changing the flag leaves count untouched, so a caller toggling it must adjust count
             * itself.
             */
            public void setHad_done(boolean had_done) {
                this.had_done = had_done;
            }
        }
    }
}
