/*
 * Holds an explore block made of two separate lists. infos holds navigation sections, each with a
 * title, banners of ExploreProductB1 and sub-navigation entries that list spu and pid numbers.
 * products holds full product records with prices, schedule, appointment flags and redirect data.
 * Nothing in these classes links the sub-navigation numbers to the products list; any lookup by
 * spu has to be done by whoever reads both. Each list stays null when its key is missing. The
 * getters return the stored lists, not copies, so edits through them change the bean.
 */
package org.melvotro.geekTime.project.foundv3.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExploreProductB24 implements Serializable {

    /**
     * This may be null when "infos" is absent, so check for null before checking the size.
     */
    @SerializedName(value = "infos")
    private List<InfosBean> infos;
    @SerializedName(value = "products")
    private List<ProductsBean> products;

    public List<InfosBean> getInfos() {
        return infos;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }


    public void setInfos(List<InfosBean> infos) {
        this.infos = infos;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    /**
     * Most numbers and flags here are primitives, so missing keys read as 0 or false. Only hasSub
     * and subSku are boxed and can be null.
     */
    public static class ProductsBean implements Serializable {

        /**
         * The accessors for this flag are isOnboard() and setOnboard(), and the same pattern holds
         * for isAny below.
         */
        @SerializedName(value = "is_onboard")
        private boolean isOnboard;

        /**
         * couldAppoint and hadAppoint are parsed on their own. Nothing here stops hadAppoint from
         * being true while couldAppoint is false.
         */
        @SerializedName(value = "could_appoint")
        private boolean couldAppoint;

        @SerializedName(value = "had_appoint")
        private boolean hadAppoint;

        @SerializedName(value = "class_order_title")
        private String classOrderTitle;

        @SerializedName(value = "is_any")
        private boolean isAny;

        /**
         * author, id, price, sku, spu, summary, title and url have no annotation and are matched
         * by their field names.
         */
        private String author;

        @SerializedName(value = "author_desc")
        private String authorDesc;

        /**
         * beginTime and beginTimeStr come from separate keys. Neither is derived from the other,
         * so setting one leaves the other unchanged.
         */
        @SerializedName(value = "begin_time")
        private long beginTime;

        @SerializedName(value = "begin_time_str")
        private String beginTimeStr;

        @SerializedName(value = "cover_rectangle")
        private String coverRectangle;

        @SerializedName(value = "cover_square")
        private String coverSquare;

        /**
         * This is boxed and is null when "has_sub" is missing, so unboxing it without a check
         * throws NullPointerException.
         */
        @SerializedName(value = "has_sub")
        private Boolean hasSub;

        private long id;

        /**
         * price and priceMarket are kept as separate longs, and nothing here orders them. For
         * example, price 9900 with priceMarket 12900 gives a difference of 3000 in the payload's
         * unit, but swapped values would give -3000.
         */
        private long price;

        @SerializedName(value = "price_market")
        private long priceMarket;

        @SerializedName(value = "promo_text")
        private String promoText;

        @SerializedName(value = "redirect_param")
        private String redirectParam;

        @SerializedName(value = "redirect_type")
        private String redirectType;

        private long sku;

        private long spu;

        /**
         * subSku is a nullable Integer while sku is a long, so the two differ in both range and
         * null handling.
         */
        @SerializedName(value = "sub_sku")
        private Integer subSku;

        /**
         * Both term numbers default to 0 when their keys are missing, and neither is checked
         * against the other.
         */
        @SerializedName(value = "sub_term_int")
        private int subTermInt;

        @SerializedName(value = "sub_title")
        private String subTitle;

        private String summary;

        @SerializedName(value = "term_int")
        private int termInt;

        private String title;

        private String url;

        public String getAuthor() {
            return author;
        }

        public String getAuthorDesc() {
            return authorDesc;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public String getBeginTimeStr() {
            return beginTimeStr;
        }

        public String getClassOrderTitle() {
            return classOrderTitle;
        }

        public String getCoverRectangle() {
            return coverRectangle;
        }

        public String getCoverSquare() {
            return coverSquare;
        }

        public Boolean getHasSub() {
            return hasSub;
        }

        public long getId() {
            return id;
        }

        public long getPrice() {
            return price;
        }

        public long getPriceMarket() {
            return priceMarket;
        }

        public String getPromoText() {
            return promoText;
        }

        public String getRedirectParam() {
            return redirectParam;
        }

        public String getRedirectType() {
            return redirectType;
        }

        public long getSku() {
            return sku;
        }

        public long getSpu() {
            return spu;
        }

        public Integer getSubSku() {
            return subSku;
        }

        public int getSubTermInt() {
            return subTermInt;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getSummary() {
            return summary;
        }

        public int getTermInt() {
            return termInt;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public boolean isAny() {
            return isAny;
        }

        public boolean isCouldAppoint() {
            return couldAppoint;
        }

        public boolean isHadAppoint() {
            return hadAppoint;
        }

        public boolean isOnboard() {
            return isOnboard;
        }

        public void setAny(boolean any) {
            isAny = any;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setAuthorDesc(String authorDesc) {
            this.authorDesc = authorDesc;
        }

        public void setBeginTime(long beginTime) {
            this.beginTime = beginTime;
        }

        public void setBeginTimeStr(String beginTimeStr) {
            this.beginTimeStr = beginTimeStr;
        }

        public void setClassOrderTitle(String classOrderTitle) {
            this.classOrderTitle = classOrderTitle;
        }

        public void setCouldAppoint(boolean couldAppoint) {
            this.couldAppoint = couldAppoint;
        }

        public void setCoverRectangle(String coverRectangle) {
            this.coverRectangle = coverRectangle;
        }

        public void setCoverSquare(String coverSquare) {
            this.coverSquare = coverSquare;
        }

        public void setHadAppoint(boolean hadAppoint) {
            this.hadAppoint = hadAppoint;
        }

        public void setHasSub(Boolean hasSub) {
            this.hasSub = hasSub;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setOnboard(boolean onboard) {
            isOnboard = onboard;
        }

        public void setPrice(long price) {
            this.price = price;
        }

        public void setPriceMarket(long priceMarket) {
            this.priceMarket = priceMarket;
        }

        public void setPromoText(String promoText) {
            this.promoText = promoText;
        }

        public void setRedirectParam(String redirectParam) {
            this.redirectParam = redirectParam;
        }

        public void setRedirectType(String redirectType) {
            this.redirectType = redirectType;
        }

        public void setSku(long sku) {
            this.sku = sku;
        }

        public void setSpu(long spu) {
            this.spu = spu;
        }

        public void setSubSku(Integer subSku) {
            this.subSku = subSku;
        }

        public void setSubTermInt(int subTermInt) {
            this.subTermInt = subTermInt;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTermInt(int termInt) {
            this.termInt = termInt;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Banners reuse the ExploreProductB1 type, so each banner is parsed with that class's key
     * mappings.
     */
    public static class InfosBean implements Serializable {

        @SerializedName(value = "nav_title")
        private String navTitle;
        @SerializedName(value = "banners")
        private List<ExploreProductB1> banners;
        @SerializedName(value = "sub_navs")
        private List<SubNavsBean> subNavs;

        public List<ExploreProductB1> getBanners() {
            return banners;
        }

        public String getNavTitle() {
            return navTitle;
        }

        public List<SubNavsBean> getSubNavs() {
            return subNavs;
        }

        public void setBanners(List<ExploreProductB1> banners) {
            this.banners = banners;
        }

        public void setNavTitle(String navTitle) {
            this.navTitle = navTitle;
        }

        public void setSubNavs(List<SubNavsBean> subNavs) {
            this.subNavs = subNavs;
        }


    }

    /**
     * display is an int and reads 0 when missing. spus and pids are lists of Long, so a JSON null
     * element becomes a null entry, and unboxing that entry throws.
     */
    public static class SubNavsBean implements Serializable {

        private int display;
        private String title;
        /**
         * showTitle and title come from different keys ("show_title" and "title"), and each is
         * kept as it arrived.
         */
        @SerializedName(value = "show_title")
        private String showTitle;
        private List<Long> spus;
        private List<Long> pids;

        public int getDisplay() {
            return display;
        }

        /**
         * The getters return the stored lists, not copies, and they are null when the key was
         * absent.
         */
        public List<Long> getPids() {
            return pids;
        }

        public String getShowTitle() {
            return showTitle;
        }

        public List<Long> getSpus() {
            return spus;
        }

        public String getTitle() {
            return title;
        }

        public void setDisplay(int display) {
            this.display = display;
        }

        public void setPids(List<Long> pids) {
            this.pids = pids;
        }

        public void setShowTitle(String showTitle) {
            this.showTitle = showTitle;
        }

        public void setSpus(List<Long> spus) {
            this.spus = spus;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
