/*
 * Gson model for one downloadable audio item as it comes in JSON. Every field carries
 * @SerializedName, so the JSON keys come from the annotations and the Java field names can change
 * freely; changing an annotation value stops that key from being read. Getters and setters only
 * copy values, with no checks or conversions. Fields absent from the JSON keep Java defaults: null
 * strings, 0 numbers, false booleans.
 */
package org.melvotro.geekTime.modle.beans;

import com.google.gson.annotations.SerializedName;

public class DownAudioBean {
    @SerializedName("id")
    private int id;
    @SerializedName("article_title")
    private String articleTitle;
    /**
     * These snake_case fields keep the JSON spelling in their Java names too, and their getters
     * and setters carry the same underscores.
     */
    @SerializedName("article_sharetitle")
    private String article_sharetitle;
    @SerializedName("article_summary")
    private String article_summary;
    @SerializedName("article_id")
    private String article_id;
    /**
     * MD5, size and time are all kept as strings; nothing here parses them into numbers.
     */
    @SerializedName("audio_md5")
    private String audioMd5;
    @SerializedName("audio_size")
    private String audioSize;
    @SerializedName("audio_time")
    private String audioTime;
    @SerializedName("audio_title")
    private String audioTitle;
    /**
     * Holds the JSON author_name value although the field is named audioName, so getAudioName
     * returns the author's name.
     */
    @SerializedName("author_name")
    private String audioName;
    @SerializedName("column_bgcolor")
    private String columnBgColor;
    /**
     * Filled from audio_url, the play URL, which is kept separate from audio_download_url below.
     */
    @SerializedName("audio_url")
    private String audioPlayUrl;
    @SerializedName("audio_download_url")
    private String audioDownloadUrl;
    @SerializedName("column_cover")
    private String columnCover;
    /**
     * Read from a JSON boolean; a missing key leaves it false, and a missing like_count leaves 0.
     */
    @SerializedName("had_liked")
    private boolean hadLiked;
    @SerializedName("like_count")
    private int likeCount;
    /**
     * An int, so the JSON number must fit in 32 bits; Gson fails to parse a value outside that
     * range.
     */
    @SerializedName("created_time")
    private int createdTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getArticle_sharetitle() {
        return article_sharetitle;
    }

    public void setArticle_sharetitle(String article_sharetitle) {
        this.article_sharetitle = article_sharetitle;
    }

    public String getArticle_summary() {
        return article_summary;
    }

    public void setArticle_summary(String article_summary) {
        this.article_summary = article_summary;
    }

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getAudioMd5() {
        return audioMd5;
    }

    public void setAudioMd5(String audioMd5) {
        this.audioMd5 = audioMd5;
    }

    public String getAudioSize() {
        return audioSize;
    }

    public void setAudioSize(String audioSize) {
        this.audioSize = audioSize;
    }

    public String getAudioTime() {
        return audioTime;
    }

    public void setAudioTime(String audioTime) {
        this.audioTime = audioTime;
    }

    public String getAudioTitle() {
        return audioTitle;
    }

    public void setAudioTitle(String audioTitle) {
        this.audioTitle = audioTitle;
    }

    public String getAudioName() {
        return audioName;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public String getAudioPlayUrl() {
        return audioPlayUrl;
    }

    public void setAudioPlayUrl(String audioPlayUrl) {
        this.audioPlayUrl = audioPlayUrl;
    }

    public String getAudioDownloadUrl() {
        return audioDownloadUrl;
    }

    public void setAudioDownloadUrl(String audioDownloadUrl) {
        this.audioDownloadUrl = audioDownloadUrl;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getColumnCover() {
        return columnCover;
    }

    public void setColumnCover(String columnCover) {
        this.columnCover = columnCover;
    }

    public boolean isHadLiked() {
        return hadLiked;
    }

    public void setHadLiked(boolean hadLiked) {
        this.hadLiked = hadLiked;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getColumnBgColor() {
        return columnBgColor;
    }

    public void setColumnBgColor(String columnBgColor) {
        this.columnBgColor = columnBgColor;
    }

    public int getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(int createdTime) {
        this.createdTime = createdTime;
    }
}
