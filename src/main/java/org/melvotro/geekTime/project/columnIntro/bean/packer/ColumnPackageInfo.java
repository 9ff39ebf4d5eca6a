/*
 * Gson model of a product bundle. SerializedName binds each field to a snake_case JSON key. The
 * outer class carries the bundle-level id, name, cover and two prices, and the nested ProductItem
 * describes one product for each element of the items array. Getters and setters pass references
 * through, so the items list and cover objects are shared with callers.
 */
package org.melvotro.geekTime.project.columnIntro.bean.packer;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;

/**
 * description : 套餐
 */
public class ColumnPackageInfo {
    /**
     * Each SerializedName key must match the incoming JSON exactly. A Java field can be renamed
     * freely, but changing a key string makes Gson skip that value, and the field keeps its
     * default.
     */
    @SerializedName("cover")
    private ColumnIntroResult.CoverBean cover;//套餐图片封面
    /**
     * Stays null when the JSON has no items key, so callers of getItems must handle null.
     */
    @SerializedName("items")
    private List<ProductItem> items;
    @SerializedName("package_id")
    private long packageId;
    @SerializedName("package_name")
    private String packageName;
    /**
     * Prices are plain ints taken as received. Nothing in this class converts units or relates
     * preferentialPrice to totalPrice.
     */
    @SerializedName("preferential_price")
    private int preferentialPrice;
    @SerializedName("total_price")
    private int totalPrice;
    public ColumnIntroResult.CoverBean getCover() {
        return cover;
    }

    public List<ProductItem> getItems() {
        return items;
    }

    /**
     * One product parsed from each element of items. Its cover is separate from the bundle cover,
     * and marketPrice and packagePrice are two independent ints with no rule linking them.
     */
    public static class ProductItem {
        @SerializedName("author_brief")
        private String authorBrief;
        @SerializedName("author_name")
        private String authorName;
        @SerializedName("class_count")
        private int classCount;
        @SerializedName("cover")
        private ColumnIntroResult.CoverBean cover;
        /**
         * Defaults to false when the key is absent, so an item reads as not bought unless the JSON
         * says so.
         */
        @SerializedName("has_bought")
        private boolean hasBought;
        @SerializedName("learn_count")
        private int learnCount;
        @SerializedName("market_price")
        private int marketPrice;
        @SerializedName("package_price")
        private int packagePrice;

        /**
         * Declared long like packageId, so numeric ids beyond the int range still parse without
         * overflow.
         */
        @SerializedName("product_id")
        private long productId;
        /**
         * Free-form string; this class places no limit on which values appear.
         */
        @SerializedName("product_type")
        private String productType;
        @SerializedName("title")
        private String title;

        public String getAuthorBrief() {
            return authorBrief;
        }

        public String getAuthorName() {
            return authorName;
        }

        public int getClassCount() {
            return classCount;
        }

        public ColumnIntroResult.CoverBean getCover() {
            return cover;
        }

        public int getLearnCount() {
            return learnCount;
        }

        public int getMarketPrice() {
            return marketPrice;
        }

        public int getPackagePrice() {
            return packagePrice;
        }

        public long getProductId() {
            return productId;
        }

        public String getProductType() {
            return productType;
        }

        public String getTitle() {
            return title;
        }

        public boolean isHasBought() {
            return hasBought;
        }

        public void setAuthorBrief(String authorBrief) {
            this.authorBrief = authorBrief;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public void setClassCount(int classCount) {
            this.classCount = classCount;
        }

        public void setCover(ColumnIntroResult.CoverBean cover) {
            this.cover = cover;
        }

        public void setHasBought(boolean hasBought) {
            this.hasBought = hasBought;
        }

        public void setLearnCount(int learnCount) {
            this.learnCount = learnCount;
        }

        public void setMarketPrice(int marketPrice) {
            this.marketPrice = marketPrice;
        }

        public void setPackagePrice(int packagePrice) {
            this.packagePrice = packagePrice;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public long getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getPreferentialPrice() {
        return preferentialPrice;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setCover(ColumnIntroResult.CoverBean cover) {
        this.cover = cover;
    }

    public void setItems(List<ProductItem> items) {
        this.items = items;
    }

    public void setPackageId(long packageId) {
        this.packageId = packageId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPreferentialPrice(int preferentialPrice) {
        this.preferentialPrice = preferentialPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }
}
