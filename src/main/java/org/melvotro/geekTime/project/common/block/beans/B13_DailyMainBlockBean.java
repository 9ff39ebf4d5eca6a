/*
 * Models the daily main block: B13_DailyMainBlockBean binds the block base to DailyMainBlockBean,
 * so the inherited list holds these article entries. Each entry holds an article's ids, cover,
 * titles, prices, duration and flags, with one getter and setter per field and no logic between
 * them.
 */
package org.melvotro.geekTime.project.common.block.beans;

import java.io.Serializable;

public class B13_DailyMainBlockBean extends AbsBlockBean<B13_DailyMainBlockBean.DailyMainBlockBean> {
    /**
     * Declares Serializable, and every field is a primitive or a String, so a whole entry can be
     * written and read back through Java serialization.
     */
    public static class DailyMainBlockBean implements Serializable {
        private int aid;//文章ID
        private String cover;//文章封面链接
        private String subtitle;//文章副标题
        private String title;//文章标题
        /**
         * price and price_market are ints with no unit or range check, and the setters store
         * whatever number they receive.
         */
        private int price;
        private int collect_id; // 非0表示已收藏
        private int price_market;
        private int duration;//长度-秒
        private int id;
        private int type;
        private int vid;
        /**
         * sku is a long here, while the daily lesson entry in B17_DailyLessonBlockBean keeps sku
         * as a String, so code moving a sku between the two types must convert it.
         */
        private long sku;
        private int video_count;
        /**
         * The three booleans read false until set, and is_video_preview keeps the JavaBean getter
         * name isIs_video_preview.
         */
        private boolean had_sub;
        private boolean preview;
        /**
         * score is a long, unlike the int ids and prices above.
         */
        private long score;
        private boolean is_video_preview;

        public int getAid() {
            return aid;
        }

        public int getCollect_id() {
            return collect_id;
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

        public long getSku() {
            return sku;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public int getVid() {
            return vid;
        }

        public int getVideo_count() {
            return video_count;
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

        public void setCollect_id(int collect_id) {
            this.collect_id = collect_id;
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

        public void setSku(long sku) {
            this.sku = sku;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVid(int vid) {
            this.vid = vid;
        }

        public void setVideo_count(int video_count) {
            this.video_count = video_count;
        }

    }
}
