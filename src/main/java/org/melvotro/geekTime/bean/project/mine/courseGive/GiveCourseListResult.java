/*
 * Defines the item type of a list result: the class extends ListResult with GiveCourseBean as its
 * element and leaves list handling to ListResult. Each entry carries a Gift section with end_time,
 * status, get_count, total_count and share_id, a Product section for the course and a long score.
 * The outer shape matches GetCourseListResult, but its Gift and Product classes are separate types
 * with different fields.
 */
package org.melvotro.geekTime.bean.project.mine.courseGive;

import org.melvotro.geekTime.bean.framework.rv.ListResult;

/**
 * 我赠送的课程列表
 */
public class GiveCourseListResult extends ListResult<GiveCourseListResult.GiveCourseBean> {


    /**
     * gift and product are null until set, so reading their nested values needs a null check
     * first.
     */
    public static class GiveCourseBean {

        private Gift gift;
        private Product product;
        private long score;
        /**
         * Starts true for each new entry, as in GetCourseBean, and changes only through
         * setHasLine.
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
         * Being nested inside GiveCourseBean, it is a distinct type from GetCourseBean.Gift, even
         * though both are named Gift and both carry share_id.
         */
        public static class Gift {

            private long end_time;
            private int get_count;
            private String share_id;
            /**
             * status is a plain int defaulting to 0; no code here interprets its values or relates
             * get_count to total_count.
             */
            private int status;
            private int total_count;

            public long getEnd_time() {
                return end_time;
            }

            public int getGet_count() {
                return get_count;
            }

            public String getShare_id() {
                return share_id;
            }

            public int getStatus() {
                return status;
            }

            public int getTotal_count() {
                return total_count;
            }

            public void setEnd_time(long end_time) {
                this.end_time = end_time;
            }

            public void setGet_count(int get_count) {
                this.get_count = get_count;
            }

            public void setShare_id(String share_id) {
                this.share_id = share_id;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTotal_count(int total_count) {
                this.total_count = total_count;
            }
        }

        /**
         * Like GetCourseBean.Product but without a subtitle field; id is a long, and cover, title
         * and type are Strings.
         */
        public static class Product {

            private String cover;
            private long id;
            private String title;
            private String type;
            /**
             * is_video is held as a String rather than a boolean, so callers test its text.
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

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
