/*
 * Mutable holder of the fields shared by found-page recommendation items. These are a position,
 * topic, article, goods and other identifiers as strings, three nested beans typed by
 * ExploreProductB19, and the time the item was attached to a window. It has no logic beyond
 * getters and setters, so every field stays at its Java default (0 or null) until a caller sets
 * it.
 */
package org.melvotro.geekTime.project.foundv3.data.entity;

import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB19;

public class BaseFoundRecommendEntity {
    /**
     * A plain int, so an unset position reads as 0 rather than as a marker value.
     */
    private int position;
    /**
     * Identifiers such as this one are strings, so numeric ids arrive and leave as text.
     */
    private String topicId;
    private String topicName;
    /**
     * Held as a String, not a boolean, so its values are whatever text the setter is given.
     */
    private String topicAdOrNot;
    private String topicShowType;
    private String topicTypeId;
    private String articleId;//文章id
    private String articleTitle;//文章标题
    private String goodsName;//文章所属专栏名称
    private String goodsSku;//文章所属专栏的sku
    private String infoQArticleId;
    private String infoQArticleName;
    private String hordeTopicId;
    private String hordeTopicName;
    /**
     * Kept as free text; nothing here checks it against a set of product types.
     */
    private String productType;

    /**
     * These three use the nested bean types of ExploreProductB19, so any change to those nested
     * classes changes what this entity stores.
     */
    private ExploreProductB19.BuryBean buryBean;
    private ExploreProductB19.DislikeBean dislikeBean;
    private ExploreProductB19.FavBean favBean;
    /**
     * Stored as a long and left at 0 until setAttachToWindowTime is called. This class never reads
     * or compares it itself.
     */
    private long attachToWindowTime;/*模块attach到window的时间戳*/

    /**
     * The accessors below are plain reads and writes with no validation or copying, so the bean
     * references returned are the same objects that were set.
     */
    public String getArticleId() {
        return articleId;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public long getAttachToWindowTime() {
        return attachToWindowTime;
    }

    public ExploreProductB19.BuryBean getBuryBean() {
        return buryBean;
    }

    public ExploreProductB19.DislikeBean getDislikeBean() {
        return dislikeBean;
    }

    public ExploreProductB19.FavBean getFavBean() {
        return favBean;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsSku() {
        return goodsSku;
    }

    public String getHordeTopicId() {
        return hordeTopicId;
    }

    public String getHordeTopicName() {
        return hordeTopicName;
    }

    public String getInfoQArticleId() {
        return infoQArticleId;
    }

    public String getInfoQArticleName() {
        return infoQArticleName;
    }

    public int getPosition() {
        return position;
    }

    public String getProductType() {
        return productType;
    }

    public String getTopicAdOrNot() {
        return topicAdOrNot;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getTopicShowType() {
        return topicShowType;
    }

    public String getTopicTypeId() {
        return topicTypeId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public void setAttachToWindowTime(long attachToWindowTime) {
        this.attachToWindowTime = attachToWindowTime;
    }

    public void setBuryBean(ExploreProductB19.BuryBean buryBean) {
        this.buryBean = buryBean;
    }

    public void setDislikeBean(ExploreProductB19.DislikeBean dislikeBean) {
        this.dislikeBean = dislikeBean;
    }

    public void setFavBean(ExploreProductB19.FavBean favBean) {
        this.favBean = favBean;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsSku(String goodsSku) {
        this.goodsSku = goodsSku;
    }

    public void setHordeTopicId(String hordeTopicId) {
        this.hordeTopicId = hordeTopicId;
    }

    public void setHordeTopicName(String hordeTopicName) {
        this.hordeTopicName = hordeTopicName;
    }

    public void setInfoQArticleId(String infoQArticleId) {
        this.infoQArticleId = infoQArticleId;
    }

    public void setInfoQArticleName(String infoQArticleName) {
        this.infoQArticleName = infoQArticleName;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setTopicAdOrNot(String topicAdOrNot) {
        this.topicAdOrNot = topicAdOrNot;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setTopicShowType(String topicShowType) {
        this.topicShowType = topicShowType;
    }

    public void setTopicTypeId(String topicTypeId) {
        this.topicTypeId = topicTypeId;
    }
}
