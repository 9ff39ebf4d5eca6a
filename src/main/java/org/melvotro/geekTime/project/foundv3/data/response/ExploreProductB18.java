/*
 * Holds one explore-feed entry for an article as Gson parses it. The outer class carries the
 * article's ids, titles, summary and video flag, and two nested holders carry the author's profile
 * and the cover image. Each JSON key is tied to a field by @SerializedName. Renaming a Java field
 * is harmless, but changing an annotation value breaks parsing. The accessors only read or write
 * fields, with no checks or derived state.
 */
package org.melvotro.geekTime.project.foundv3.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExploreProductB18 implements Serializable {
    @SerializedName(value = "product_type")
    private String productType;
    @SerializedName(value = "author")
    private Author author;
    @SerializedName(value = "article_summary")
    private String articleSummary;
    /**
     * Gson leaves this false when "is_video" is missing, so an absent flag looks the same as a
     * real false. Its accessors are isVideo() and setVideo().
     */
    @SerializedName(value = "is_video")
    private boolean isVideo;
    @SerializedName(value = "cover")
    private Cover cover;
    @SerializedName(value = "article_id")
    private long articleId;
    /**
     * This is an int while the other ids here are long, so a column id above 2147483647 makes Gson
     * fail to parse the entry.
     */
    @SerializedName(value = "column_id")
    private int columnId;
    @SerializedName(value = "sku")
    private long sku;
    /**
     * The JSON key is "subtitle" in one word, while the field and its accessors use subTitle.
     */
    @SerializedName(value = "subtitle")
    private String subTitle;
    @SerializedName(value = "article_title")
    private String articleTitle;
    @SerializedName(value = "id")
    private long id;

    public long getArticleId() {
        return articleId;
    }

    public String getArticleSummary() {
        return articleSummary;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public Author getAuthor() {
        return author;
    }

    public int getColumnId() {
        return columnId;
    }

    public Cover getCover() {
        return cover;
    }

    public long getId() {
        return id;
    }

    public String getProductType() {
        return productType;
    }

    public long getSku() {
        return sku;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public boolean isVideo() {
        return isVideo;
    }



    /**
     * Author is Serializable so that the outer object, which is Serializable too, can be
     * Java-serialized with it attached. Its fields are null when the key is missing.
     */
    public static class Author implements Serializable {
        @SerializedName(value = "intro")
        private String intro;
        @SerializedName(value = "avatar")
        private String avatar;
        @SerializedName(value = "name")
        private String name;

        public String getAvatar() {
            return avatar;
        }

        public String getIntro() {
            return intro;
        }

        public String getName() {
            return name;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
    /**
     * The payload's key "default" is a Java keyword and cannot be a field name, so the annotation
     * maps it onto defaultCover.
     */
    public static class Cover implements Serializable {
        @SerializedName(value = "default")
        private String defaultCover;

        public String getDefaultCover() {
            return defaultCover;
        }

        public void setDefaultCover(String defaultCover) {
            this.defaultCover = defaultCover;
        }
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public void setArticleSummary(String articleSummary) {
        this.articleSummary = articleSummary;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    public void setCover(Cover cover) {
        this.cover = cover;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setSku(long sku) {
        this.sku = sku;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }
}
