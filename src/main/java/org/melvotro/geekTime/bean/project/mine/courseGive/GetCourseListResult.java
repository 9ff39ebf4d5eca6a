/*
 * Defines the item type of a list result: the class extends ListResult with GetCourseBean as its
 * element, so list handling comes from ListResult and this file only shapes each entry. An entry
 * combines a Gift section (buyer_nickname, get_time, share_id), a Product section describing the
 * course and a long score. GiveCourseListResult in this package has a similar outer layout but
 * different Gift fields.
 */
package org.melvotro.geekTime.bean.project.mine.courseGive;

import org.melvotro.geekTime.bean.framework.rv.ListResult;

/**
 * 获取赠送课程列表
 */
public class GetCourseListResult extends ListResult<GetCourseListResult.GetCourseBean> {


    /**
     * gift and product are null until set, so code that reads their nested values has to check
     * them first.
     */
    public static class GetCourseBean {

        private Gift gift;
        private Product product;
        /**
         * score is a long that is only stored here; nothing in this class sorts or compares
         * entries by it.
         */
        private long score;
        /**
         * Starts true for every new entry and changes only through setHasLine, unlike the other
         * fields, which start at Java defaults.
         */
        private boolean hasLine = true;

        public Gift getGift() {
            return gift;
        }

        public Product getProduct() {
            return product;
        }

        public long getScore() {
            return score;
        }

        public boolean isHasLine() {
            return hasLine;
        }

        public void setGift(Gift gift) {
            this.gift = gift;
        }

        public void setHasLine(boolean hasLine) {
            this.hasLine = hasLine;
        }

        public void setProduct(Product product) {
            this.product = product;
        }

        public void setScore(long score) {
            this.score = score;
        }

        /**
         * get_time is a long with no unit fixed by this code, and share_id is kept as a String.
         */
        public static class Gift {

            private String buyer_nickname;
            private long get_time;
            private String share_id;

            public String getBuyer_nickname() {
                return buyer_nickname;
            }

            public long getGet_time() {
                return get_time;
            }

            public String getShare_id() {
                return share_id;
            }

            public void setBuyer_nickname(String buyer_nickname) {
                this.buyer_nickname = buyer_nickname;
            }

            public void setGet_time(long get_time) {
                this.get_time = get_time;
            }

            public void setShare_id(String share_id) {
                this.share_id = share_id;
            }
        }

        public static class Product {

            private String cover;
            private long id;
            private String subtitle;
            private String title;
            private String type;
            /**
             * is_video is a String, not a boolean, so callers compare its text rather than test a
             * flag; it is null until set.
             */
            private String is_video;

            public String getCover() {
                return cover;
            }

            public long getId() {
                return id;
            }

            public String getIs_video() {
                return is_video;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setIs_video(String is_video) {
                this.is_video = is_video;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
