/*
 * Models the advert block: the block base is bound to AdvBlockBean, and each entry holds a cover,
 * a size, redirect data, a position and a shared extra object. Every field is plain, with one
 * getter and one setter each.
 */
package org.melvotro.geekTime.project.common.block.beans;

public class B19_AdvBlockBean extends AbsBlockBean<B19_AdvBlockBean.AdvBlockBean> {
    public static class AdvBlockBean {

        /**
         * width and height are kept as Strings, so any numeric use needs parsing by the caller.
         */
        private String width;
        private String height;
        private String redirect_param;
        private String cover;
        /**
         * position is an int with no range check and reads 0 when unset.
         */
        private int position;
        private long score;
        private int id;
        /**
         * extra reuses the banner entry's ExtraBean type, so column sku, column type, product
         * type, column id and had_sub are read the same way for banners and adverts; it stays null
         * until setExtra is called.
         */
        private B1_BannerBlockBean.BannerBlockBean.ExtraBean extra;
        private String redirect_type;

        public String getCover() {
            return cover;
        }

        public B1_BannerBlockBean.BannerBlockBean.ExtraBean getExtra() {
            return extra;
        }

        public String getHeight() {
            return height;
        }

        public int getId() {
            return id;
        }

        public int getPosition() {
            return position;
        }

        public String getRedirect_param() {
            return redirect_param;
        }

        public String getRedirect_type() {
            return redirect_type;
        }

        public long getScore() {
            return score;
        }

        public String getWidth() {
            return width;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setExtra(B1_BannerBlockBean.BannerBlockBean.ExtraBean extra) {
            this.extra = extra;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setRedirect_param(String redirect_param) {
            this.redirect_param = redirect_param;
        }

        public void setRedirect_type(String redirect_type) {
            this.redirect_type = redirect_type;
        }

        public void setScore(long score) {
            this.score = score;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }

}
