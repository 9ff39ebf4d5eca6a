/*
 * Bundles a cover ad, an article favourite state and a header video background. AdvertiseBean and
 * ArticleFavBean are nested static classes that serve as the types of the first two fields.
 */
package org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans;

import java.io.Serializable;

public class ProductOcInfo implements Serializable {

    /**
     * ad and article_fav start null, so callers must check them before reading their fields.
     */
    private AdvertiseBean ad;  // 封面广告
    private ArticleFavBean article_fav;
    /**
     * Starts as "", so an unset instance does not return null from getVideo_bg unless null is
     * passed to setVideo_bg.
     */
    private String video_bg = "";  //头部视频背景

    public AdvertiseBean getAd() {
        return ad;
    }

    public ArticleFavBean getArticle_fav() {
        return article_fav;
    }

    public String getVideo_bg() {
        return video_bg;
    }

    public void setAd(AdvertiseBean ad) {
        this.ad = ad;
    }

    public void setArticle_fav(ArticleFavBean article_fav) {
        this.article_fav = article_fav;
    }

    public void setVideo_bg(String video_bg) {
        this.video_bg = video_bg;
    }

    public static class ArticleFavBean implements Serializable {

        private int aid;
        /**
         * count and had_done are independent: flipping had_done does not change count, so a toggle
         * must adjust both.
         */
        private int count;
        private boolean had_done;

        public int getAid() {
            return aid;
        }

        public int getCount() {
            return count;
        }

        public boolean isHad_done() {
            return had_done;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setHad_done(boolean had_done) {
            this.had_done = had_done;
        }
    }


    /**
     * 广告实体类
     */
    public static class AdvertiseBean implements Serializable {
        /**
         * All three strings start as "". redirect_type and redirect_param are paired by name only,
         * and nothing checks that they match.
         */
        private String cover = "";
        private String redirect_type = "";
        private String redirect_param = "";

        public String getCover() {
            return cover;
        }

        public String getRedirect_param() {
            return redirect_param;
        }

        public String getRedirect_type() {
            return redirect_type;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setRedirect_param(String redirect_param) {
            this.redirect_param = redirect_param;
        }

        public void setRedirect_type(String redirect_type) {
            this.redirect_type = redirect_type;
        }
    }
}
