/*
 * Holds one mall product as Gson reads it: title, sub title, price, cover image and target url.
 * Each field has a plain getter and setter. The class is Serializable so the item can be passed
 * through Java serialization.
 */
package org.melvotro.geekTime.project.foundv3.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 商城商品: a mall product with its price (in cents) and the mall page it opens.
 */
public class ExploreProductB9 implements Serializable {
    @SerializedName("title")
    private String title;
    @SerializedName("sub_title")
    private String subTitle;
    /**
     * Kept as a whole number of cents, so the display divides by 100: a value of 1990 shows as
     * 19.90.
     */
    @SerializedName("price")
    private long price;
    @SerializedName("cover")
    private String cover;
    /**
     * The url of the mall page that opens when the item is tapped.
     */
    @SerializedName("url")
    private String url;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public long getPrice() {
        return price;
    }

    public String getCover() {
        return cover;
    }

    public String getUrl() {
        return url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
