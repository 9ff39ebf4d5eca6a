/*
 * Models the daily lesson block. The inherited item list holds DailyLessonBlockBean entries, and
 * the block itself adds a dailyVipContent string and a list of strings named more. Entries carry
 * lesson titles, cover, prices, duration, ids and flags, each behind a plain getter and setter
 * with no checks.
 */
package org.melvotro.geekTime.project.common.block.beans;

import java.util.List;

public class B17_DailyLessonBlockBean extends AbsBlockBean<B17_DailyLessonBlockBean.DailyLessonBlockBean> {
    private String dailyVipContent;
    /**
     * more is stored by reference: getMore returns the same list setMore received, or null if it
     * was never set.
     */
    private List<String> more;

    public String getDailyVipContent() {
        return dailyVipContent;
    }

    public List<String> getMore() {
        return more;
    }

    public void setDailyVipContent(String dailyVipContent) {
        this.dailyVipContent = dailyVipContent;
    }

    public void setMore(List<String> more) {
        this.more = more;
    }

    /**
     * Has the same shape as the daily main entry in B13 but lacks collect_id, type, vid and
     * video_count, and does not declare Serializable.
     */
    public static class DailyLessonBlockBean {
        private String subtitle;
        private String title;
        private String cover;
        private int price_market;
        private boolean had_sub;
        /**
         * sku is a String here rather than the long used by the B13 entry, so code moving a sku
         * between the two types must convert it.
         */
        private String sku;
        private int id;
        private int duration;//秒
        /**
         * score is a long and the ids and prices are ints; all read 0 when unset, and the booleans
         * read false.
         */
        private long score;
        private int aid;
        private int price;
        private boolean is_video_preview;
        private boolean preview;

        public int getAid() {
            return aid;
        }

        public String getCover() {
            return cover;
        }

        public int getDuration() {
            return duration;
        }

        public int getId() {
            return id;
        }

        public int getPrice() {
            return price;
        }

        public int getPrice_market() {
            return price_market;
        }

        public long getScore() {
            return score;
        }

        public String getSku() {
            return sku;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public boolean isHad_sub() {
            return had_sub;
        }

        public boolean isIs_video_preview() {
            return is_video_preview;
        }

        public boolean isPreview() {
            return preview;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setHad_sub(boolean had_sub) {
            this.had_sub = had_sub;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_video_preview(boolean is_video_preview) {
            this.is_video_preview = is_video_preview;
        }

        public void setPreview(boolean preview) {
            this.preview = preview;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setPrice_market(int price_market) {
            this.price_market = price_market;
        }

        public void setScore(long score) {
            this.score = score;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
