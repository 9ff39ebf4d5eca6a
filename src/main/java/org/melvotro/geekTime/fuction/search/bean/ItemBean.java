/*
 * Keeps the common fields of a result row as plain mutable properties with matching getters and
 * setters, with no validation and no derived values. The article, video and column row types
 * extend it, so code that needs only these fields can handle any of the three through this type.
 * Unset numbers read as 0, flags as false and strings as null.
 */
package org.melvotro.geekTime.fuction.search.bean;

/**
 * One search result row: the fields every kind of result shares (paging score, ids, titles, product type).
 */
public class ItemBean {
    private int score;
    private int id;
    private String title;
    private String subTitle;
    private String imgUrl;
    /**
     * Free text with no fixed set of values; nothing here checks it against itemType.
     */
    private String productType;
    private String itemType;
    private String productTitle;
    private boolean hasSub;
    /**
     * A long, unlike the int id, so values beyond the int range fit here.
     */
    private long sku;
    private int price;
    /**
     * An int like price and ctime; each is stored exactly as set, with no unit conversion in this
     * class.
     */
    private int videoDuration;
    private boolean preview;
    /**
     * Held in an int, not a long, so a value above Integer.MAX_VALUE cannot be stored here.
     */
    private int ctime;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public boolean isHasSub() {
        return hasSub;
    }

    public void setHasSub(boolean hasSub) {
        this.hasSub = hasSub;
    }

    public long getSku() {
        return sku;
    }

    public void setSku(long sku) {
        this.sku = sku;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public boolean isPreview() {
        return preview;
    }

    public void setPreview(boolean preview) {
        this.preview = preview;
    }

    public int getCtime() {
        return ctime;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }
}
