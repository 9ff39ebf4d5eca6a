/*
 * Models the recommendation block. B16_RecommendBlockBean binds the block base to
 * RecommendBlockBean. Besides the inherited item list, it carries its own courseList of the same
 * entry type and two string lists, courseMore and more. RecommendBlockBean is a flat holder of
 * column, author and article fields with one getter and setter each. Nothing here fills, checks or
 * links these lists, so the order in which a caller sets them does not matter.
 */
package org.melvotro.geekTime.project.common.block.beans;

import java.util.List;

public class B16_RecommendBlockBean extends AbsBlockBean<B16_RecommendBlockBean.RecommendBlockBean> {
    /**
     * courseList is separate from the inherited item list even though both hold
     * RecommendBlockBean, so a caller must set it on its own; it stays null until then.
     */
    private List<RecommendBlockBean> courseList;
    private List<String> courseMore;
    private List<String> more;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * bean; it is null if setCourseList was never called.
     */
    public List<RecommendBlockBean> getCourseList() {
        return courseList;
    }

    public List<String> getCourseMore() {
        return courseMore;
    }

    /**
     * more is handled the same way as courseMore: the getter returns the stored reference, or null
     * when it was never set.
     */
    public List<String> getMore() {
        return more;
    }

    /**
     * Keeps the caller's list reference as given, with no copy or null check, so later changes to
     * that list are seen through this bean.
     */
    public void setCourseList(List<RecommendBlockBean> courseList) {
        this.courseList = courseList;
    }

    public void setCourseMore(List<String> courseMore) {
        this.courseMore = courseMore;
    }

    public void setMore(List<String> more) {
        this.more = more;
    }

    /**
     * Unlike the daily main entry, this type does not declare Serializable, and its column, author
     * and article data sit flat on one object rather than in nested beans.
     */
    public static class RecommendBlockBean {
        private String column_title;
        private String column_subtitle;
        private String column_cover;
        private String column_cover_explore;
        private String column_cover_wxlite;
        private String author_name;
        private String author_intro;
        private String article_title;
        /**
         * article_ctime is kept as the int it receives; no conversion to a date or time type
         * happens here.
         */
        private int article_ctime;
        private String author_header;
        private int id;
        private int column_id;
        private String product_type;
        private boolean had_sub;
        /**
         * column_price and column_type are ints read back exactly as set, and as 0 when unset.
         */
        private int column_price;
        private int column_type;
        private int article_id;
        private String update_frequency;
        private String lecture_url;
        /**
         * score is a long, the only 64-bit number in this entry.
         */
        private long score;

        public int getArticle_ctime() {
            return article_ctime;
        }

        public int getArticle_id() {
            return article_id;
        }

        public String getArticle_title() {
            return article_title;
        }

        public String getAuthor_header() {
            return author_header;
        }

        public String getAuthor_intro() {
            return author_intro;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public String getColumn_cover() {
            return column_cover;
        }

        public String getColumn_cover_explore() {
            return column_cover_explore;
        }

        public String getColumn_cover_wxlite() {
            return column_cover_wxlite;
        }

        public int getColumn_id() {
            return column_id;
        }

        public int getColumn_price() {
            return column_price;
        }

        public String getColumn_subtitle() {
            return column_subtitle;
        }

        public String getColumn_title() {
            return column_title;
        }

        public int getColumn_type() {
            return column_type;
        }

        public int getId() {
            return id;
        }

        public String getLecture_url() {
            return lecture_url;
        }

        public String getProduct_type() {
            return product_type;
        }

        public long getScore() {
            return score;
        }

        public String getUpdate_frequency() {
            return update_frequency;
        }

        public boolean isHad_sub() {
            return had_sub;
        }

        public void setArticle_ctime(int article_ctime) {
            this.article_ctime = article_ctime;
        }

        public void setArticle_id(int article_id) {
            this.article_id = article_id;
        }

        public void setArticle_title(String article_title) {
            this.article_title = article_title;
        }

        public void setAuthor_header(String author_header) {
            this.author_header = author_header;
        }

        public void setAuthor_intro(String author_intro) {
            this.author_intro = author_intro;
        }

        public void setAuthor_name(String author_name) {
            this.author_name = author_name;
        }

        public void setColumn_cover(String column_cover) {
            this.column_cover = column_cover;
        }

        public void setColumn_cover_explore(String column_cover_explore) {
            this.column_cover_explore = column_cover_explore;
        }

        public void setColumn_cover_wxlite(String column_cover_wxlite) {
            this.column_cover_wxlite = column_cover_wxlite;
        }

        public void setColumn_id(int column_id) {
            this.column_id = column_id;
        }

        public void setColumn_price(int column_price) {
            this.column_price = column_price;
        }

        public void setColumn_subtitle(String column_subtitle) {
            this.column_subtitle = column_subtitle;
        }

        public void setColumn_title(String column_title) {
            this.column_title = column_title;
        }

        public void setColumn_type(int column_type) {
            this.column_type = column_type;
        }

        public void setHad_sub(boolean had_sub) {
            this.had_sub = had_sub;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLecture_url(String lecture_url) {
            this.lecture_url = lecture_url;
        }

        public void setProduct_type(String product_type) {
            this.product_type = product_type;
        }

        public void setScore(long score) {
            this.score = score;
        }

        public void setUpdate_frequency(String update_frequency) {
            this.update_frequency = update_frequency;
        }
    }
}
