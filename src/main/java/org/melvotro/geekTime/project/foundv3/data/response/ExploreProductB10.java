/*
 * Holds one article entry decoded by Gson: id, title, summary, cover, link url and uuid, plus
 * three nested credit objects. Author, Translator and Planner each have a single nickname field
 * but stay separate types, so each maps its own JSON object and each setter accepts only its
 * matching type. Any of the three is null when its key is missing or null, so check the holder
 * before reading a nickname.
 */
package org.melvotro.geekTime.project.foundv3.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExploreProductB10 implements Serializable {
    @SerializedName("article_cover")
    private String articleCover;
    @SerializedName("article_id")
    private long articleId;
    @SerializedName("article_summary")
    private String articleSummary;
    @SerializedName("article_title")
    private String articleTitle;
    /**
     * Nested object under "author"; Gson builds an Author from it and leaves the field null when
     * the key is absent.
     */
    @SerializedName("author")
    private Author author;
    @SerializedName("planner")
    private Planner planner;
    @SerializedName("translator")
    private Translator translator;
    @SerializedName("url")
    private String url;
    /**
     * uuid is kept as text next to the numeric articleId; nothing here relates the two values.
     */
    @SerializedName("uuid")
    private String uuid;

    public String getArticleCover() {
        return articleCover;
    }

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

    public Planner getPlanner() {
        return planner;
    }

    public Translator getTranslator() {
        return translator;
    }

    public String getUrl() {
        return url;
    }

    public String getUuid() {
        return uuid;
    }

    public void setArticleCover(String articleCover) {
        this.articleCover = articleCover;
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

    public void setPlanner(Planner planner) {
        this.planner = planner;
    }

    public void setTranslator(Translator translator) {
        this.translator = translator;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Each nickname field maps from the lowercase key "nickname" while the Java name keeps camel
     * case. Renaming the field leaves decoding unchanged, but changing the annotation does not.
     */
    public static class Author implements Serializable {

        @SerializedName("nickname")
        private String nickName;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }

    public static class Translator implements Serializable {

        @SerializedName("nickname")
        private String nickName;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }

    public static class Planner implements Serializable {

        @SerializedName("nickname")
        private String nickName;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }
}
