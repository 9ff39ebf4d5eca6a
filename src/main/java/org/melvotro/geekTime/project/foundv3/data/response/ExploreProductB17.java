/*
 * Describes one topic-style block decoded by Gson: an id, a title, two integer type codes, and
 * separate lists of articles, banners and products. Its fields and keys match ExploreProductB11,
 * but it is a distinct type. Each list stays null when its key is absent, so check each one before
 * looping over it.
 */
package org.melvotro.geekTime.project.foundv3.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.melvotro.geekTime.bean.product.ProductInfo;

public class ExploreProductB17 implements Serializable {
    /**
     * Article elements are decoded as ExploreProductB18, the same element type ExploreProductB11
     * uses.
     */
    @SerializedName("articles")
    private List<ExploreProductB18> articles;
    @SerializedName("banners")
    private List<ExploreTopicBanner> banners;
    @SerializedName("id")
    private long id;
    @SerializedName("products")
    private List<ProductInfo> products;
    @SerializedName("title")
    private String title;
    /**
     * topic_type_id and type are stored as two independent integer codes, and neither is checked
     * or interpreted here.
     */
    @SerializedName("topic_type_id")
    private int topicTypeId;
    @SerializedName("type")
    private int type;

    public List<ExploreProductB18> getArticles() {
        return articles;
    }

    public List<ExploreTopicBanner> getBanners() {
        return banners;
    }

    public long getId() {
        return id;
    }

    public List<ProductInfo> getProducts() {
        return products;
    }

    public String getTitle() {
        return title;
    }

    public int getTopicTypeId() {
        return topicTypeId;
    }

    public int getType() {
        return type;
    }

    public void setArticles(List<ExploreProductB18> articles) {
        this.articles = articles;
    }

    public void setBanners(List<ExploreTopicBanner> banners) {
        this.banners = banners;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setProducts(List<ProductInfo> products) {
        this.products = products;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicTypeId(int topicTypeId) {
        this.topicTypeId = topicTypeId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
