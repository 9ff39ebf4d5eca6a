/*
 * Holds one product entry decoded by Gson: two cover images, title, subtitle, summary, two prices,
 * two sku identifiers, a subscriber count, a subscription flag, a redirect target and a url.
 * Values are stored exactly as received, and no getter converts or combines them. Keys missing
 * from the response leave the numbers at 0, hasSub at false and the strings at null.
 */
package org.melvotro.geekTime.project.foundv3.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExploreProductB13 implements Serializable {
    @SerializedName("cover_rectangle")
    private String coverRectangle;
    @SerializedName("cover_square")
    private String coverSquare;
    /**
     * Uses the key has_sub, unlike ExploreExtra's had_sub; the accessor is isHasSub().
     */
    @SerializedName("has_sub")
    private boolean hasSub;
    @SerializedName("id")
    private long id;
    /**
     * The prices are int, so the JSON value must be a whole number that fits in an int. Gson
     * rejects a fractional value such as 9.9 with a syntax error.
     */
    @SerializedName("price_market")
    private int priceMarket;
    /**
     * The Java name priceSale reads from the key "price", so searching the JSON for price_sale
     * finds nothing; getPriceSale() returns that price value.
     */
    @SerializedName("price")
    private int priceSale;
    @SerializedName("redirect_param")
    private String redirectParam;
    @SerializedName("redirect_type")
    private String redirectType;
    @SerializedName("sku")
    private long sku;
    /**
     * The key is "subcount" with no underscore, unlike the other snake_case keys in this class.
     */
    @SerializedName("subcount")
    private int subCount;
    /**
     * sub_sku is a second sku kept apart from sku. Both are long, and neither is checked against
     * the other.
     */
    @SerializedName("sub_sku")
    private long subSku;
    @SerializedName("sub_title")
    private String subTitle;
    @SerializedName("summary")
    private String summary;
    @SerializedName("title")
    private String title;
    @SerializedName("url")
    private String url;

    public String getCoverRectangle() {
        return coverRectangle;
    }

    public String getCoverSquare() {
        return coverSquare;
    }

    public long getId() {
        return id;
    }

    public int getPriceMarket() {
        return priceMarket;
    }

    public int getPriceSale() {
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

    public int getSubCount() {
        return subCount;
    }

    public long getSubSku() {
        return subSku;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasSub() {
        return hasSub;
    }

    public void setCoverRectangle(String coverRectangle) {
        this.coverRectangle = coverRectangle;
    }

    public void setCoverSquare(String coverSquare) {
        this.coverSquare = coverSquare;
    }

    public void setHasSub(boolean hasSub) {
        this.hasSub = hasSub;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPriceMarket(int priceMarket) {
        this.priceMarket = priceMarket;
    }

    public void setPriceSale(int priceSale) {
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

    public void setSubCount(int subCount) {
        this.subCount = subCount;
    }

    public void setSubSku(long subSku) {
        this.subSku = subSku;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
