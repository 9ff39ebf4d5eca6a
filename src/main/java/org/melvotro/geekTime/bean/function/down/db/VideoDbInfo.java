/*
 * Describes one video entry with its article, album, playback-progress and download fields as a
 * mutable Serializable record. It is filled either positionally through the 31-argument
 * constructor or field by field after the empty constructor, and it is read through the getters or
 * the public fields directly. Nothing in the class links fields to each other, so values such as
 * playSeconds and totalSeconds stay whatever the caller stored.
 */
package org.melvotro.geekTime.bean.function.down.db;

import java.io.Serializable;

public class VideoDbInfo implements Serializable {

    /**
     * Fixed explicitly so serialized instances stay readable after compatible edits such as adding
     * a field. Changing this number makes Java serialization reject previously written instances
     * with an InvalidClassException.
     */
    private static final long serialVersionUID = 6353658567594109894L;
    /**
     * 主键id
     */
    public Long primaryKey;
    /*video信息*/
    public String videoId;

    /**
     * Stored as a plain int with no enumeration or range check here, so any integer is accepted.
     */
    public int source_type;

    public int articleId;
    public String sku;
    public String quality;

    public String format;

    /**
     * Kept as a String, unlike videoSize which is a long, so this class does no arithmetic on it.
     */
    public String videoTime;
    public String localPath;

    public long videoSize;
    public String videoTitle;
    public String videoImgUrl;
    public String videoImageLocal;
    public String videoUrl;
    /**
     * An int rather than a boolean, so values other than 0 and 1 are stored as given.
     */
    public int hasLookPer;
    public String authorName;
    public long articleCtime;
    public int is_real_sub;
    /**
     * playSeconds, totalSeconds and playMaxSeconds are independent ints. The class does not keep
     * playSeconds within totalSeconds or playMaxSeconds, so any ordering rule must be enforced by
     * callers.
     */
    public int playSeconds;
    public int totalSeconds;
    public int playMaxSeconds;

    public String articleSharetitle;

    /**
     * ARTICLE含有 summary
     */
    public String articleSummary;

    /**
     * ARTICLE含有 title
     */
    public String articleTitle;


    /**
     * 专栏 id
     */
    public String albumId;


    /**
     * A plain int set by callers; no states or transitions are defined in this class.
     */
    public int downStatus;


    public long beginTime;//下载的开始时间

    /**
     * Primitive long that defaults to 0 after the empty constructor and is carried through
     * serialization like the other fields.
     */
    public long data;

    public int topic_id;
    public String uid;
    public int has_sub;//是否购买

    /**
     * Parameters follow the field declaration order one for one. Runs of same-typed arguments
     * still compile when swapped, such as playSeconds, totalSeconds and playMaxSeconds, or
     * articleSharetitle, articleSummary and articleTitle. A new field must therefore be added to
     * this list at the matching position, and every caller updated.
     */
    public VideoDbInfo(Long primaryKey, String videoId, int source_type, int articleId, String sku, String quality, String format, String videoTime, String localPath, long videoSize, String videoTitle, String videoImgUrl, String videoImageLocal, String videoUrl, int hasLookPer, String authorName, long articleCtime, int is_real_sub, int playSeconds, int totalSeconds, int playMaxSeconds, String articleSharetitle, String articleSummary, String articleTitle, String albumId, int downStatus, long beginTime, long data, int topic_id, String uid, int has_sub) {
        this.primaryKey = primaryKey;
        this.videoId = videoId;
        this.source_type = source_type;
        this.articleId = articleId;
        this.sku = sku;
        this.quality = quality;
        this.format = format;
        this.videoTime = videoTime;
        this.localPath = localPath;
        this.videoSize = videoSize;
        this.videoTitle = videoTitle;
        this.videoImgUrl = videoImgUrl;
        this.videoImageLocal = videoImageLocal;
        this.videoUrl = videoUrl;
        this.hasLookPer = hasLookPer;
        this.authorName = authorName;
        this.articleCtime = articleCtime;
        this.is_real_sub = is_real_sub;
        this.playSeconds = playSeconds;
        this.totalSeconds = totalSeconds;
        this.playMaxSeconds = playMaxSeconds;
        this.articleSharetitle = articleSharetitle;
        this.articleSummary = articleSummary;
        this.articleTitle = articleTitle;
        this.albumId = albumId;
        this.downStatus = downStatus;
        this.beginTime = beginTime;
        this.data = data;
        this.topic_id = topic_id;
        this.uid = uid;
        this.has_sub = has_sub;
    }

    /**
     * Needed alongside the full constructor because declaring any constructor removes the implicit
     * default; it leaves references null and numbers 0. Java serialization does not call it, since
     * the nearest non-serializable superclass is Object.
     */
    public VideoDbInfo() {
    }

    public String getAlbumId() {
        return this.albumId;
    }

    public long getArticleCtime() {
        return this.articleCtime;
    }

    public int getArticleId() {
        return this.articleId;
    }

    public String getArticleSharetitle() {
        return this.articleSharetitle;
    }

    public String getArticleSummary() {
        return this.articleSummary;
    }

    public String getArticleTitle() {
        return this.articleTitle;
    }

    public String getAuthorName() {
        return this.authorName;
    }

    public long getBeginTime() {
        return this.beginTime;
    }

    public long getData() {
        return this.data;
    }

    public int getDownStatus() {
        return this.downStatus;
    }

    public String getFormat() {
        return this.format;
    }

    public int getHasLookPer() {
        return this.hasLookPer;
    }

    /**
     * The accessors for has_sub, is_real_sub, source_type and topic_id keep the underscore in
     * their names, so the bean property names derived from them are has_sub, is_real_sub,
     * source_type and topic_id.
     */
    public int getHas_sub() {
        return this.has_sub;
    }

    public int getIs_real_sub() {
        return this.is_real_sub;
    }

    public String getLocalPath() {
        return this.localPath;
    }

    public int getPlayMaxSeconds() {
        return this.playMaxSeconds;
    }

    public int getPlaySeconds() {
        return this.playSeconds;
    }

    /**
     * Returns the boxed key, which is null until assigned, so unboxing it without a check throws a
     * NullPointerException.
     */
    public Long getPrimaryKey() {
        return this.primaryKey;
    }

    public String getQuality() {
        return this.quality;
    }

    public String getSku() {
        return this.sku;
    }

    public int getSource_type() {
        return this.source_type;
    }

    public int getTopic_id() {
        return this.topic_id;
    }

    public int getTotalSeconds() {
        return this.totalSeconds;
    }

    public String getUid() {
        return this.uid;
    }

    public String getVideoId() {
        return this.videoId;
    }

    public String getVideoImageLocal() {
        return this.videoImageLocal;
    }

    public String getVideoImgUrl() {
        return this.videoImgUrl;
    }

    public long getVideoSize() {
        return this.videoSize;
    }

    public String getVideoTime() {
        return this.videoTime;
    }

    public String getVideoTitle() {
        return this.videoTitle;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setArticleCtime(long articleCtime) {
        this.articleCtime = articleCtime;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public void setArticleSharetitle(String articleSharetitle) {
        this.articleSharetitle = articleSharetitle;
    }

    public void setArticleSummary(String articleSummary) {
        this.articleSummary = articleSummary;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setData(long data) {
        this.data = data;
    }

    public void setDownStatus(int downStatus) {
        this.downStatus = downStatus;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setHasLookPer(int hasLookPer) {
        this.hasLookPer = hasLookPer;
    }

    public void setHas_sub(int has_sub) {
        this.has_sub = has_sub;
    }

    public void setIs_real_sub(int is_real_sub) {
        this.is_real_sub = is_real_sub;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setPlayMaxSeconds(int playMaxSeconds) {
        this.playMaxSeconds = playMaxSeconds;
    }

    public void setPlaySeconds(int playSeconds) {
        this.playSeconds = playSeconds;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSource_type(int source_type) {
        this.source_type = source_type;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public void setTotalSeconds(int totalSeconds) {
        this.totalSeconds = totalSeconds;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoImageLocal(String videoImageLocal) {
        this.videoImageLocal = videoImageLocal;
    }

    public void setVideoImgUrl(String videoImgUrl) {
        this.videoImgUrl = videoImgUrl;
    }

    public void setVideoSize(long videoSize) {
        this.videoSize = videoSize;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }


}
