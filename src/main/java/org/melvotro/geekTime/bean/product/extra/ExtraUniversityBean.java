/*
 * Holds status codes, flags, long time values, titles and two lists, each read and written only
 * through its own getter and setter, with no checks or derived values. The nested TimelineBean
 * describes each element of the timeline list. Both classes are Serializable and declare no
 * serialVersionUID, so the JVM derives one from the class shape. Adding, removing or renaming a
 * field therefore makes earlier serialized instances fail to deserialize.
 */
package org.melvotro.geekTime.bean.product.extra;

import java.io.Serializable;
import java.util.List;

public class ExtraUniversityBean implements Serializable {
    /**
     * This and the other int codes (status, share_renewal_status, unlocked_status, view_status)
     * are stored as raw numbers, and any int is accepted because nothing here checks them.
     */
    private int charge_status;
    private long expire_time;
    private boolean had_sub;
    private boolean has_wx_friend;
    private boolean is_expired;
    private boolean is_graduated;
    private int share_renewal_status;
    private int status;
    private long sub_sku;
    private String sub_term_title;
    /**
     * Null until setTimeline is called, so callers that iterate it must handle null; an empty list
     * is kept as given.
     */
    private List<TimelineBean> timeline;
    private int unlocked_article_count;
    private int unlocked_chapter_id;
    /**
     * Elements are boxed Integer, so an entry can be null and unboxing it to int would throw.
     */
    private List<Integer> unlocked_chapter_ids;
    private String unlocked_chapter_title;
    private long unlocked_next_time;
    private int unlocked_status;
    private int view_status;

    public int getCharge_status() {
        return charge_status;
    }

    public long getExpire_time() {
        return expire_time;
    }

    public int getShare_renewal_status() {
        return share_renewal_status;
    }

    public int getStatus() {
        return status;
    }

    public long getSub_sku() {
        return sub_sku;
    }

    public String getSub_term_title() {
        return sub_term_title;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds or removes items
     * changes this bean's timeline.
     */
    public List<TimelineBean> getTimeline() {
        return timeline;
    }

    public int getUnlocked_article_count() {
        return unlocked_article_count;
    }

    public int getUnlocked_chapter_id() {
        return unlocked_chapter_id;
    }

    public List<Integer> getUnlocked_chapter_ids() {
        return unlocked_chapter_ids;
    }

    public String getUnlocked_chapter_title() {
        return unlocked_chapter_title;
    }

    public long getUnlocked_next_time() {
        return unlocked_next_time;
    }

    public int getUnlocked_status() {
        return unlocked_status;
    }

    public int getView_status() {
        return view_status;
    }

    public boolean isHad_sub() {
        return had_sub;
    }

    public boolean isHas_wx_friend() {
        return has_wx_friend;
    }

    public boolean isIs_expired() {
        return is_expired;
    }

    public boolean isIs_graduated() {
        return is_graduated;
    }

    public void setCharge_status(int charge_status) {
        this.charge_status = charge_status;
    }

    public void setExpire_time(long expire_time) {
        this.expire_time = expire_time;
    }

    public void setHad_sub(boolean had_sub) {
        this.had_sub = had_sub;
    }

    public void setHas_wx_friend(boolean has_wx_friend) {
        this.has_wx_friend = has_wx_friend;
    }

    public void setIs_expired(boolean is_expired) {
        this.is_expired = is_expired;
    }

    public void setIs_graduated(boolean is_graduated) {
        this.is_graduated = is_graduated;
    }

    public void setShare_renewal_status(int share_renewal_status) {
        this.share_renewal_status = share_renewal_status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSub_sku(long sub_sku) {
        this.sub_sku = sub_sku;
    }

    public void setSub_term_title(String sub_term_title) {
        this.sub_term_title = sub_term_title;
    }

    /**
     * Keeps the passed reference without copying, so later edits to the caller's list show here;
     * passing null puts the field back to its default.
     */
    public void setTimeline(List<TimelineBean> timeline) {
        this.timeline = timeline;
    }

    public void setUnlocked_article_count(int unlocked_article_count) {
        this.unlocked_article_count = unlocked_article_count;
    }

    public void setUnlocked_chapter_id(int unlocked_chapter_id) {
        this.unlocked_chapter_id = unlocked_chapter_id;
    }

    public void setUnlocked_chapter_ids(List<Integer> unlocked_chapter_ids) {
        this.unlocked_chapter_ids = unlocked_chapter_ids;
    }

    public void setUnlocked_chapter_title(String unlocked_chapter_title) {
        this.unlocked_chapter_title = unlocked_chapter_title;
    }

    public void setUnlocked_next_time(long unlocked_next_time) {
        this.unlocked_next_time = unlocked_next_time;
    }

    public void setUnlocked_status(int unlocked_status) {
        this.unlocked_status = unlocked_status;
    }

    public void setView_status(int view_status) {
        this.view_status = view_status;
    }

    /**
     * Static nested, so it holds no reference to an outer ExtraUniversityBean and can be created
     * and serialized on its own; each item pairs a name with a long time and a boolean.
     */
    public static class TimelineBean implements Serializable {
        private String name;
        private long time;
        private boolean litup;

        public String getName() {
            return name;
        }

        public long getTime() {
            return time;
        }

        public boolean isLitup() {
            return litup;
        }

        public void setLitup(boolean litup) {
            this.litup = litup;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
