/*
 * Holds a product card in which every number and flag is a boxed type. Keys missing from the JSON
 * therefore stay null instead of 0 or false, which lets callers tell "absent" from zero. The class
 * only stores values; it does no validation or conversion.
 */
package org.melvotro.geekTime.project.foundv3.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExploreProductB23 implements Serializable {

    private Integer acount;
    private String author;
    @SerializedName(value = "author_desc")
    private String authorDesc;
    private String cover;
    private Integer duration;
    /**
     * hasSub can be null. Writing if (getHasSub()) unboxes it and throws NullPointerException when
     * the key was absent, so Boolean.TRUE.equals(getHasSub()) avoids that.
     */
    @SerializedName(value = "has_sub")
    private Boolean hasSub;
    /**
     * The prices are Integer, so arithmetic such as priceMarket - priceSale unboxes both and
     * throws if either key was missing.
     */
    @SerializedName(value = "price_market")
    private Integer priceMarket;
    @SerializedName(value = "price_sale")
    private Integer priceSale;
    @SerializedName(value = "product_type")
    private String productType;
    @SerializedName(value = "redirect_param")
    private String redirectParam;
    @SerializedName(value = "redirect_type")
    private String redirectType;
    /**
     * sku is an Integer here, so a value above 2147483647 makes parsing fail, unlike the long sku
     * used by other entries.
     */
    private Integer sku;
    private Integer spu;
    @SerializedName(value = "sub_sku")
    private Integer subSku;
    private Integer subcount;
    private String subtitle;
    private String title;

    public Integer getAcount() {
        return acount;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthorDesc() {
        return authorDesc;
    }

    public String getCover() {
        return cover;
    }

    public Integer getDuration() {
        return duration;
    }

    public Boolean getHasSub() {
        return hasSub;
    }

    public Integer getPriceMarket() {
        return priceMarket;
    }

    public Integer getPriceSale() {
        return priceSale;
    }

    public String getProductType() {
        return productType;
    }

    public String getRedirectParam() {
        return redirectParam;
    }

    public String getRedirectType() {
        return redirectType;
    }

    public Integer getSku() {
        return sku;
    }

    public Integer getSpu() {
        return spu;
    }

    public Integer getSubSku() {
        return subSku;
    }

    public Integer getSubcount() {
        return subcount;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setAcount(Integer acount) {
        this.acount = acount;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorDesc(String authorDesc) {
        this.authorDesc = authorDesc;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setHasSub(Boolean hasSub) {
        this.hasSub = hasSub;
    }

    public void setPriceMarket(Integer priceMarket) {
        this.priceMarket = priceMarket;
    }

    public void setPriceSale(Integer priceSale) {
        this.priceSale = priceSale;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setRedirectParam(String redirectParam) {
        this.redirectParam = redirectParam;
    }

    public void setRedirectType(String redirectType) {
        this.redirectType = redirectType;
    }

    public void setSku(Integer sku) {
        this.sku = sku;
    }

    public void setSpu(Integer spu) {
        this.spu = spu;
    }

    public void setSubSku(Integer subSku) {
        this.subSku = subSku;
    }

    public void setSubcount(Integer subcount) {
        this.subcount = subcount;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
