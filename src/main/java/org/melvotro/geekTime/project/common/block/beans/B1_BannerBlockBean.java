/*
 * Models the banner block and lets a banner entry drive an advert jump. B1_BannerBlockBean binds
 * the block base to BannerBlockBean, whose entries store redirect type and param, cover, titles,
 * utm fields, score, id and an ExtraBean with column details. BannerBlockBean implements IAdJump
 * by mapping that interface's getters onto its banner_ fields and onto extra, answering 0, null or
 * false when extra is absent. A static converter builds an entry from an AdConfigBean, and equals
 * and hashCode use the same nine fields so entries behave consistently in hash sets and maps.
 */
package org.melvotro.geekTime.project.common.block.beans;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Objects;

import org.melvotro.geekTime.bean.project.common.AdConfigBean;
import org.melvotro.geekTime.project.common.helper.IAdJump;

public class B1_BannerBlockBean extends AbsBlockBean<B1_BannerBlockBean.BannerBlockBean> {
    /**
     * Serializable covers the whole entry because every instance field is a String, a primitive or
     * an ExtraBean, and ExtraBean is itself Serializable; the static redirect constants are not
     * part of the serialized state.
     */
    public static class BannerBlockBean implements Serializable, IAdJump {
        public static String REDIRECT_TYPE_ARTICLE = "article";//去文章
        public static String REDIRECT_TYPE_LIVE = "live";//去直播
        public static String REDIRECT_TYPE_MALL = "mall";//去商城
        public static String REDIRECT_TYPE_PRODUCT = "product";//跳转到专栏
        public static String REDIRECT_TYPE_URL = "url";//跳转到url
        public static String REDIRECT_TYPE_URLSCHEME = "urlscheme";//跳转到app的其他地方
        private String banner_redirect_type;
        private int id;
        private ExtraBean extra;
        private String banner_cover;
        private String banner_redirect_param;
        private String banner_title;
        private String banner_utm_term;
        private String banner_utm_source;
        private String banner_sub_title;
        private long score;
        private String banner_sc_group_id;

        /**
         * Never returns null: a null adConfigBean yields a fresh entry with every field at its
         * default. Otherwise it copies redirect type, redirect param, cover, utm term and extra,
         * and fills both banner_title and banner_sub_title from getTitle; id, score, utm source
         * and sc group id stay at 0 or null. extra is whatever object getExtra returns, stored
         * without a copy here.
         */
        public static BannerBlockBean coverAdConfigBean2BannerBlockBean(AdConfigBean adConfigBean) {
            BannerBlockBean bannerBlockBean = new B1_BannerBlockBean.BannerBlockBean();
            if (adConfigBean != null) {
                bannerBlockBean.setBanner_redirect_type(adConfigBean.getRedirect_type());
                bannerBlockBean.setBanner_redirect_param(adConfigBean.getRedirect_param());
                bannerBlockBean.setBanner_cover(adConfigBean.getCover());
                bannerBlockBean.setBanner_title(adConfigBean.getTitle());
                // The sub title receives the ad title as well, so an entry built here carries the
                // same text in both fields.
                bannerBlockBean.setBanner_sub_title(adConfigBean.getTitle());
                bannerBlockBean.setBanner_utm_term(adConfigBean.getBanner_utm_term());
                bannerBlockBean.setExtra(adConfigBean.getExtra());
            }
            return bannerBlockBean;
        }

        /**
         * Checks the int and long fields first, then the nullable ones through Objects.equals,
         * which treats two nulls as equal. banner_utm_source and banner_sc_group_id are not
         * compared, so two entries that differ only there are equal; instanceof also lets a
         * subclass instance match.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof BannerBlockBean)) return false;
            BannerBlockBean that = (BannerBlockBean) o;
            if (id != that.id) return false;
            if (score != that.score) return false;
            if (!Objects.equals(banner_redirect_type, that.banner_redirect_type))
                return false;
            // extra is compared by ExtraBean.equals, so two separate ExtraBean objects with the
            // same five values count as equal.
            if (!Objects.equals(extra, that.extra)) return false;
            if (!Objects.equals(banner_cover, that.banner_cover)) return false;
            if (!Objects.equals(banner_redirect_param, that.banner_redirect_param))
                return false;
            if (!Objects.equals(banner_title, that.banner_title)) return false;
            if (!Objects.equals(banner_utm_term, that.banner_utm_term)) return false;
            return Objects.equals(banner_sub_title, that.banner_sub_title);
        }

        /**
         * Hashes exactly the nine fields that equals compares, so equal entries get equal hashes;
         * adding a field to only one of the two methods breaks HashSet and HashMap lookups.
         */
        @Override
        public int hashCode() {
            return Objects.hash(id, score, banner_redirect_type, extra, banner_cover,
                    banner_redirect_param, banner_title, banner_utm_term, banner_sub_title);
        }

        /**
         * Answers with banner_title, not banner_sub_title.
         */
        @Override
        public String getAdTitle() {
            return banner_title;
        }

        public String getBanner_cover() {
            return banner_cover;
        }

        public String getBanner_redirect_param() {
            return banner_redirect_param;
        }

        public String getBanner_redirect_type() {
            return banner_redirect_type;
        }

        public String getBanner_sc_group_id() {
            return banner_sc_group_id;
        }

        public String getBanner_sub_title() {
            return banner_sub_title;
        }

        public String getBanner_title() {
            return banner_title;
        }

        public String getBanner_utm_source() {
            return banner_utm_source;
        }

        public String getBanner_utm_term() {
            return banner_utm_term;
        }

        /**
         * Widens extra's int column_id to long, and answers 0 when extra is null, so a banner
         * without extra reads as column 0.
         */
        @Override
        public long getColumnId() {
            if (getExtra() == null) {
                return 0;
            }
            return getExtra().getColumn_id();
        }

        @Nullable
        @Override
        public String getColumnSku() {
            if (getExtra() == null) {
                return null;
            }
            return getExtra().getColumn_sku();
        }

        public ExtraBean getExtra() {
            return extra;
        }

        public int getId() {
            return id;
        }

        /**
         * getRedirectParam and getRedirectType return the same values as getBanner_redirect_param
         * and getBanner_redirect_type, under the IAdJump names.
         */
        @Override
        public String getRedirectParam() {
            return banner_redirect_param;
        }

        @Override
        public String getRedirectType() {
            return banner_redirect_type;
        }

        public long getScore() {
            return score;
        }

        /**
         * The utm getters map straight to banner_utm_source and banner_utm_term; the converter
         * never sets utm source, so entries it builds answer null here.
         */
        @Override
        public String getUtmSource() {
            return banner_utm_source;
        }

        @Override
        public String getUtmTerm() {
            return banner_utm_term;
        }

        /**
         * Returns false when extra is null; otherwise it reads extra's had_sub field directly,
         * which the nesting inside one top-level class allows.
         */
        @Override
        public boolean isHadSub() {
            if (getExtra() == null) {
                return false;
            }
            return getExtra().had_sub;
        }

        public void setBanner_cover(String banner_cover) {
            this.banner_cover = banner_cover;
        }

        public void setBanner_redirect_param(String banner_redirect_param) {
            this.banner_redirect_param = banner_redirect_param;
        }

        public void setBanner_redirect_type(String banner_redirect_type) {
            this.banner_redirect_type = banner_redirect_type;
        }

        public void setBanner_sc_group_id(String banner_sc_group_id) {
            this.banner_sc_group_id = banner_sc_group_id;
        }

        public void setBanner_sub_title(String banner_sub_title) {
            this.banner_sub_title = banner_sub_title;
        }

        public void setBanner_title(String banner_title) {
            this.banner_title = banner_title;
        }

        public void setBanner_utm_source(String banner_utm_source) {
            this.banner_utm_source = banner_utm_source;
        }

        public void setBanner_utm_term(String banner_utm_term) {
            this.banner_utm_term = banner_utm_term;
        }

        public void setExtra(ExtraBean extra) {
            this.extra = extra;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setScore(long score) {
            this.score = score;
        }

        /**
         * Lists all eleven instance fields, including the two that equals ignores, and prints
         * extra through ExtraBean.toString.
         */
        @Override
        public String toString() {
            return "BannerBlockBean{" +
                    "banner_redirect_type='" + banner_redirect_type + '\'' +
                    ", id=" + id +
                    ", extra=" + extra +
                    ", banner_cover='" + banner_cover + '\'' +
                    ", banner_redirect_param='" + banner_redirect_param + '\'' +
                    ", banner_title='" + banner_title + '\'' +
                    ", banner_utm_term='" + banner_utm_term + '\'' +
                    ", banner_utm_source='" + banner_utm_source + '\'' +
                    ", banner_sub_title='" + banner_sub_title + '\'' +
                    ", score=" + score +
                    ", banner_sc_group_id='" + banner_sc_group_id + '\'' +
                    '}';
        }

        /**
         * Column details carried by a banner and reused by B19's advert entry; it is Serializable
         * so a serialized banner can include it.
         */
        public static class ExtraBean implements Serializable {
            private String column_sku;
            private int column_type;
            private String product_type;
            private int column_id;
            private boolean had_sub;

            /**
             * Compares all five fields, the ints and the boolean first and then column_sku and
             * product_type null-safely; hashCode below hashes the same five, so the pair stays
             * consistent.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof ExtraBean)) return false;
                ExtraBean extraBean = (ExtraBean) o;
                if (column_type != extraBean.column_type) return false;
                if (column_id != extraBean.column_id) return false;
                if (had_sub != extraBean.had_sub) return false;
                if (!Objects.equals(column_sku, extraBean.column_sku)) return false;
                return Objects.equals(product_type, extraBean.product_type);
            }

            @Override
            public int hashCode() {
                return Objects.hash(column_sku, column_type, product_type, column_id, had_sub);
            }

            public int getColumn_id() {
                return column_id;
            }

            public String getColumn_sku() {
                return column_sku;
            }

            public int getColumn_type() {
                return column_type;
            }

            public String getProduct_type() {
                return product_type;
            }

            public boolean isHad_sub() {
                return had_sub;
            }

            public void setColumn_id(int column_id) {
                this.column_id = column_id;
            }

            public void setColumn_sku(String column_sku) {
                this.column_sku = column_sku;
            }

            public void setColumn_type(int column_type) {
                this.column_type = column_type;
            }

            public void setHad_sub(boolean had_sub) {
                this.had_sub = had_sub;
            }

            public void setProduct_type(String product_type) {
                this.product_type = product_type;
            }

            @Override
            public String toString() {
                return "ExtraBean{" +
                        "column_sku='" + column_sku + '\'' +
                        ", column_type=" + column_type +
                        ", product_type='" + product_type + '\'' +
                        ", column_id=" + column_id +
                        ", had_sub=" + had_sub +
                        '}';
            }
        }
    }
}
