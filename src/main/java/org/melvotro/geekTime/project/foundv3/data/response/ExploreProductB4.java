/*
 * Models one live-stream block of the explore feed as read from JSON. It holds stream details such
 * as id, URL, start time and status, plus banner entries that each carry a redirect type and
 * parameter. Gson binds each field by its @SerializedName key, and several keys differ from the
 * Java names (subed, live_start, subtitle). Only isBack computes anything; every other member is a
 * plain getter or setter.
 */
package org.melvotro.geekTime.project.foundv3.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.melvotro.geekTime.bean.GkBean;

/**
 * 直播(视频直播，沙龙)
 */
public class ExploreProductB4 extends GkBean {
    @SerializedName("aid")
    private int aid;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("banners")
    private List<Banner> banners;

    @SerializedName("bg_color")
    private String bgColor;

    @SerializedName("bg_cover")
    private String bgCover;

    @SerializedName("chan")
    private String chan;

    @SerializedName("cover")
    private String cover;

    /**
     * The JSON key is subed, not has_sub as in the sibling classes, and the getter is isHasSub.
     */
    @SerializedName("subed")
    private boolean hasSub;

    @SerializedName("live_id")
    private int liveId;

    /**
     * Bound from live_start as a raw long; no conversion to a date or time zone happens here.
     */
    @SerializedName("live_start")
    private long liveStartTime;

    @SerializedName("live_url")
    private String liveUrl;

    @SerializedName("path")
    private String path;

    @SerializedName("prog")
    private String prog;

    /**
     * Boxed Long, so an absent or null sku stays null. Unboxing getSku() into a long will then
     * throw NullPointerException, so check for null first.
     */
    @SerializedName("sku")
    private Long sku;

    /**
     * Raw status code, which isBack is the only member to interpret.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("subtitle")
    private String subTitle;

    @SerializedName("tip")
    private String tip;

    @SerializedName("title")
    private String title;

    public int getAid() {
        return aid;
    }

    public String getAvatar() {
        return avatar;
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getBgCover() {
        return bgCover;
    }

    public String getChan() {
        return chan;
    }

    public String getCover() {
        return cover;
    }

    public int getLiveId() {
        return liveId;
    }

    public long getLiveStartTime() {
        return liveStartTime;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public String getPath() {
        return path;
    }

    public String getProg() {
        return prog;
    }

    public Long getSku() {
        return sku;
    }

    public int getStatus() {
        return status;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTip() {
        return tip;
    }

    public String getTitle() {
        return title;
    }

    /**
     * True only when status is exactly 100. Any other value gives false, including the default 0
     * when status is missing.
     */
    public boolean isBack() {
        return status == 100;
    }

    public boolean isHasSub() {
        return hasSub;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgCover(String bgCover) {
        this.bgCover = bgCover;
    }

    public void setChan(String chan) {
        this.chan = chan;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setHasSub(boolean hasSub) {
        this.hasSub = hasSub;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public void setLiveStartTime(long liveStartTime) {
        this.liveStartTime = liveStartTime;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setProg(String prog) {
        this.prog = prog;
    }

    public void setSku(Long sku) {
        this.sku = sku;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * A banner inside the live block. It has redirect fields like ExploreProductB3.Product but
     * does not implement IAdJump, so it cannot be passed where an IAdJump is required.
     */
    public static class Banner extends GkBean {
        @SerializedName("redirect_param")
        private String redirectParam;

        @SerializedName("redirect_type")
        private String redirectType;

        @SerializedName("subtitle")
        private String subTitle;

        @SerializedName("title")
        private String title;

        public String getRedirectParam() {
            return redirectParam;
        }

        public String getRedirectType() {
            return redirectType;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public void setRedirectParam(String redirectParam) {
            this.redirectParam = redirectParam;
        }

        public void setRedirectType(String redirectType) {
            this.redirectType = redirectType;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
