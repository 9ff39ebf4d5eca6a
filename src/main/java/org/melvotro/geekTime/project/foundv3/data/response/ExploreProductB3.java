/*
 * Holds one block of a coupon offer as read from JSON: header text, a list of coupons, a list of
 * products, a "more" entry and two timestamps. Gson fills each field from the key named in its
 * @SerializedName. A key absent from the response leaves the field at its Java default, so lists
 * and strings may be null and numbers zero. Product implements IAdJump, so each product can be
 * passed wherever an IAdJump is expected. Its redirect fields and title supply the jump data, and
 * fixed values fill the rest.
 */
package org.melvotro.geekTime.project.foundv3.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.melvotro.geekTime.bean.GkBean;
import org.melvotro.geekTime.project.common.helper.IAdJump;

/**
 * 优惠券
 */
public class ExploreProductB3 implements Serializable {
    /**
     * May be null or empty when the response carries no coupons, so callers that iterate it need
     * to check it first.
     */
    @SerializedName("coupons")
    private List<Coupon> coupons;

    /**
     * Kept as a raw long, like serv_time below; nothing in this class converts or compares the two
     * timestamps.
     */
    @SerializedName("expire_time")
    private long expireTime;

    @SerializedName("more")
    private More more;

    @SerializedName("products")
    private List<Product> products;

    @SerializedName("serv_time")
    private long servTime;

    @SerializedName("sub_title")
    private String subTitle;

    @SerializedName("title")
    private String title;

    /**
     * Defaults to 0 when the type key is absent from the JSON.
     */
    @SerializedName("type")
    private int type;

    public List<Coupon> getCoupons() {
        return coupons;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public More getMore() {
        return more;
    }

    public List<Product> getProducts() {
        return products;
    }

    public long getServTime() {
        return servTime;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setMore(More more) {
        this.more = more;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public void setServTime(long servTime) {
        this.servTime = servTime;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * A single coupon whose amount and order_amount are copied straight from the JSON as ints,
     * with no unit conversion in this class.
     */
    public static class Coupon implements Serializable{
        @SerializedName("amount")
        private int amount;

        @SerializedName("order_amount")
        private int orderAmount;

        public int getAmount() {
            return amount;
        }

        public int getOrderAmount() {
            return orderAmount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setOrderAmount(int orderAmount) {
            this.orderAmount = orderAmount;
        }
    }

    public static class More extends GkBean {
        private String tip;

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }
    }

    /**
     * One product tile. Its IAdJump methods at the end are derived from the fields above or return
     * fixed values, instead of being read from keys of their own.
     */
    public static class Product implements Serializable,IAdJump {
        @SerializedName("cover")
        private String cover;

        /**
         * has_sub is read as a String here, and isHadSub below does not consult it.
         */
        @SerializedName("has_sub")
        private String hasSub;

        @SerializedName("id")
        private long id;

        @SerializedName("market_price")
        private int marketPrice;

        @SerializedName("price")
        private int price;

        @SerializedName("product_type")
        private String productType;

        /**
         * redirect_param has two uses: getRedirectParam returns it, and getColumnSku returns the
         * same string.
         */
        @SerializedName("redirect_param")
        private String redirectParam;

        @SerializedName("redirect_type")
        private String redirectType;

        @SerializedName("sub_count")
        private long subCount;

        @SerializedName("tag_id")
        private int tagId;

        @SerializedName("title")
        private String title;

        public String getCover() {
            return cover;
        }

        public String getHasSub() {
            return hasSub;
        }

        public long getId() {
            return id;
        }

        public int getMarketPrice() {
            return marketPrice;
        }

        public int getPrice() {
            return price;
        }

        public String getProductType() {
            return productType;
        }

        @Override
        public String getRedirectParam() {
            return redirectParam;
        }

        @Override
        public String getRedirectType() {
            return redirectType;
        }

        public long getSubCount() {
            return subCount;
        }

        public int getTagId() {
            return tagId;
        }

        public String getTitle() {
            return title;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setHasSub(String hasSub) {
            this.hasSub = hasSub;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setMarketPrice(int marketPrice) {
            this.marketPrice = marketPrice;
        }

        public void setPrice(int price) {
            this.price = price;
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

        public void setSubCount(long subCount) {
            this.subCount = subCount;
        }

        public void setTagId(int tagId) {
            this.tagId = tagId;
        }

        public void setTitle(String title) {
            this.title = title;
        }


        /**
         * The product JSON supplies no column id, so this reports 0 for every product.
         */
        @Override
        public long getColumnId() {
            return 0;
        }

        /**
         * Returns redirectParam unchanged, so for a redirect_param of "123" both getRedirectParam
         * and getColumnSku yield "123".
         */
        @Override
        public String getColumnSku() {
            return redirectParam;
        }

        @Override
        public String getAdTitle() {
            return title;
        }

        /**
         * Always false, whatever has_sub held, so IAdJump callers see every product as not
         * subscribed.
         */
        @Override
        public boolean isHadSub() {
            return false;
        }

        /**
         * Returns an empty string rather than null, and getUtmTerm below does the same, so callers
         * can concatenate or compare the value without a null check.
         */
        @Override
        public String getUtmSource() {
            return "";
        }

        @Override
        public String getUtmTerm() {
            return "";
        }
    }
}
