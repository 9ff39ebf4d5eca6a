/*
 * Stores one downloaded audio item: its audio file data, article text, column images, author,
 * album id, download status, original download URL and owner uid, keyed by a primaryKey. All
 * fields are public and are mirrored by getters and setters. The full constructor takes 26 values
 * in declaration order. The no-argument constructor leaves references null and numbers zero.
 */
package org.melvotro.geekTime.bean.function.down.db;

import java.io.Serializable;

public class AudioDbInfo implements Serializable {

    /**
     * Fixed serialVersionUID, so serialized instances stay readable after compatible changes; a
     * different value makes older data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 6353658567594109893L;

    public Long primaryKey;

    /**
     * The hash is kept as a String, so comparing it with a freshly computed one needs the same
     * letter case and encoding.
     */
    public String audioMd5;
    public String audioId;
    public String audioTitle;
    /**
     * audioTime is a String while audioSize is a long, so durations here are not numeric and must
     * be parsed before any arithmetic.
     */
    public String audioTime;
    public long audioSize;
    public String audioUrl;
    /**
     * hadLiked is an int rather than a boolean, and no range is enforced on it.
     */
    public int hadLiked;

    /**
     * Each column image has a remote field and a Local field. The class does not keep the pairs in
     * sync, so updating one leaves its partner unchanged.
     */
    public String columnCover;
    public String columnCoverLocal;
    public String columnBg;
    public String columnBgLocal;
    public int likeCount;
    /**
     * hasListenPer is a plain int; this class enforces no range on it.
     */
    public int hasListenPer;
    public String authorName;
    public String authorIntro;
    public long articleCtime;
    public String articleId;
    public String articleSharetitle;
    public String articleSummary;
    public String articleTitle;
    public String albumId;
    /**
     * downStatus is a plain int, and this class defines no named values for it.
     */
    public int downStatus;
    /**
     * Keeping downUrl apart from audioUrl means audioUrl can change without losing the original
     * link.
     */
    public String downUrl;  //原下载链接
    /**
     * data is a long separate from articleCtime, and nothing here fills it automatically.
     */
    public long data;
    public String uid;

    /**
     * The 26 arguments are positional and include runs of same-typed values, such as columnCover,
     * columnCoverLocal, columnBg and columnBgLocal, so swapped arguments compile and store values
     * in the wrong fields.
     */
    public AudioDbInfo(Long primaryKey, String audioMd5, String audioId, String audioTitle, String audioTime, long audioSize,
                       String audioUrl, int hadLiked, String columnCover, String columnCoverLocal, String columnBg,
                       String columnBgLocal, int likeCount, int hasListenPer, String authorName, String authorIntro,
                       long articleCtime, String articleId, String articleSharetitle, String articleSummary, String articleTitle, String albumId, int downStatus, String downUrl, long data, String uid) {
        this.primaryKey = primaryKey;
        this.audioMd5 = audioMd5;
        this.audioId = audioId;
        this.audioTitle = audioTitle;
        this.audioTime = audioTime;
        this.audioSize = audioSize;
        this.audioUrl = audioUrl;
        this.hadLiked = hadLiked;
        this.columnCover = columnCover;
        this.columnCoverLocal = columnCoverLocal;
        this.columnBg = columnBg;
        this.columnBgLocal = columnBgLocal;
        this.likeCount = likeCount;
        this.hasListenPer = hasListenPer;
        this.authorName = authorName;
        this.authorIntro = authorIntro;
        this.articleCtime = articleCtime;
        this.articleId = articleId;
        this.articleSharetitle = articleSharetitle;
        this.articleSummary = articleSummary;
        this.articleTitle = articleTitle;
        this.albumId = albumId;
        this.downStatus = downStatus;
        this.downUrl = downUrl;
        this.data = data;
        this.uid = uid;
    }

    /**
     * Leaves every reference null, including primaryKey, and every number zero until setters or
     * field writes fill them.
     */
    public AudioDbInfo() {
    }

    public String getAlbumId() {
        return albumId;
    }

    public long getArticleCtime() {
        return articleCtime;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getArticleSharetitle() {
        return articleSharetitle;
    }

    public String getArticleSummary() {
        return articleSummary;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public String getAudioId() {
        return audioId;
    }

    public String getAudioMd5() {
        return audioMd5;
    }

    public long getAudioSize() {
        return audioSize;
    }

    public String getAudioTime() {
        return audioTime;
    }

    public String getAudioTitle() {
        return audioTitle;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getAuthorIntro() {
        return authorIntro;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getColumnBg() {
        return columnBg;
    }

    public String getColumnBgLocal() {
        return columnBgLocal;
    }

    public String getColumnCover() {
        return columnCover;
    }

    public String getColumnCoverLocal() {
        return columnCoverLocal;
    }

    public long getData() {
        return data;
    }

    public int getDownStatus() {
        return downStatus;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public int getHadLiked() {
        return hadLiked;
    }

    public int getHasListenPer() {
        return hasListenPer;
    }

    public int getLikeCount() {
        return likeCount;
    }

    /**
     * Returns the boxed Long, which is null until a key is set; unboxing null throws
     * NullPointerException.
     */
    public Long getPrimaryKey() {
        return primaryKey;
    }

    public String getUid() {
        return uid;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setArticleCtime(long articleCtime) {
        this.articleCtime = articleCtime;
    }

    public void setArticleId(String articleId) {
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

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public void setAudioMd5(String audioMd5) {
        this.audioMd5 = audioMd5;
    }

    public void setAudioSize(long audioSize) {
        this.audioSize = audioSize;
    }

    public void setAudioTime(String audioTime) {
        this.audioTime = audioTime;
    }

    public void setAudioTitle(String audioTitle) {
        this.audioTitle = audioTitle;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setAuthorIntro(String authorIntro) {
        this.authorIntro = authorIntro;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setColumnBg(String columnBg) {
        this.columnBg = columnBg;
    }

    public void setColumnBgLocal(String columnBgLocal) {
        this.columnBgLocal = columnBgLocal;
    }

    public void setColumnCover(String columnCover) {
        this.columnCover = columnCover;
    }

    public void setColumnCoverLocal(String columnCoverLocal) {
        this.columnCoverLocal = columnCoverLocal;
    }

    public void setData(long data) {
        this.data = data;
    }

    public void setDownStatus(int downStatus) {
        this.downStatus = downStatus;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public void setHadLiked(int hadLiked) {
        this.hadLiked = hadLiked;
    }

    public void setHasListenPer(int hasListenPer) {
        this.hasListenPer = hasListenPer;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
