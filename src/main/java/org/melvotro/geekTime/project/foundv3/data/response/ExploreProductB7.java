/*
 * Holds one e-book-style product as read from JSON: prices, counts, a duration and the redirect
 * data used to open it. Gson binds each field to the key in its @SerializedName, and every member
 * is a plain accessor. Absent keys leave numbers at zero, hasSub false and strings null.
 */
package org.melvotro.geekTime.project.foundv3.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 伪商品---电子书
 */
public class ExploreProductB7 implements Serializable {
    /**
     * Bound from the key acount, spelled as it stands, and stored as a long that this class does
     * not interpret.
     */
    @SerializedName("acount")
    private long acount;

    @SerializedName("cover")
    private String cover;

    /**
     * Stored as a float, so fractional values survive deserialization; this class sets no unit for
     * it.
     */
    @SerializedName("duration")
    private float duration;

    @SerializedName("has_sub")
    private boolean hasSub;

    /**
     * Market and sale prices are separate longs. Nothing here checks that the sale price is at
     * most the market price or computes a discount.
     */
    @SerializedName("price_market")
    private long priceMarket;

    @SerializedName("price_sale")
    private long priceSale;

    @SerializedName("redirect_param")
    private String redirectParam;

    @SerializedName("redirect_type")
    private String redirectType;

    @SerializedName("sku")
    private long sku;

    /**
     * The key is subcount with no underscore, while sub_sku below has one. Changing either
     * annotation's spelling would stop that field from being filled.
     */
    @SerializedName("subcount")
    private long subCount;

    @SerializedName("sub_sku")
    private long subSku;

    @SerializedName("subtitle")
    private String subTitle;

    @SerializedName("title")
    private String title;

    public long getAcount() {
        return acount;
    }

    public String getCover() {
        return cover;
    }

    public float getDuration() {
        return duration;
    }

    public long getPriceMarket() {
        return priceMarket;
    }

    public long getPriceSale() {
        return priceSale;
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

    public long getSubCount() {
        return subCount;
    }

    public long getSubSku() {
        return subSku;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHasSub() {
        return hasSub;
    }

    public void setAcount(long acount) {
        this.acount = acount;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public void setHasSub(boolean hasSub) {
        this.hasSub = hasSub;
    }

    public void setPriceMarket(long priceMarket) {
        this.priceMarket = priceMarket;
    }

    public void setPriceSale(long priceSale) {
        this.priceSale = priceSale;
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

    public void setSubCount(long subCount) {
        this.subCount = subCount;
    }

    public void setSubSku(long subSku) {
        this.subSku = subSku;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
