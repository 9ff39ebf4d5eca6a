/*
 * Keeps every stored column of one download task plus three transient runtime values. The
 * no-argument constructor stamps the creation time and marks the total size as unknown. The full
 * constructor copies all sixteen columns as given, which is how a stored row comes back.
 */
package org.melvotro.geekTime.bean.function.down.db;

import java.io.File;
import java.io.Serializable;

import org.melvotro.geekTime.fuction.down.core.http.request.GetRequest;

/**
 * State of one download task, stored in the PROGRESS table (greenDAO) and handed to the download
 * listeners. status: 0 none, 1 waiting, 2 loading, 3 paused, 4 error, 5 finished.
 */
public class Progress implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Stored rows hold these ints, so renumbering them changes the meaning of rows already saved.
     */
    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    /**
     * Boxed so that a task can exist without a key; the constructors leave it null unless one is
     * passed.
     */
    public Long primaryKey;
    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    /**
     * Kept alongside currentSize and totalSize; nothing here keeps the three consistent.
     */
    public float fraction;
    /**
     * Starts at -1 from the no-argument constructor, which keeps an unknown size distinct from 0.
     */
    public long totalSize;
    public long currentSize;
    /**
     * Holds one of the constants above; setStatus stores any int without checking it.
     */
    public int status;
    public int priority;
    public long date;
    public String affiliation;
    public int affiliationType;
    public long articleId;
    public String uid;

    /** Not stored: rebuilt from url when a task is restored. */
    public transient GetRequest<File> request;
    /** Not stored: bytes per second of the running download. */
    public transient long speed;
    /** Not stored: the failure of the last run. */
    public transient Throwable exception;

    public Progress() {
        // Milliseconds since the epoch at creation; the full constructor takes date as passed
        // instead, so a restored task keeps its first time.
        date = System.currentTimeMillis();
        totalSize = -1;
    }

    /**
     * Assigns each argument to its field with no defaults, so a -1 totalSize or a current date is
     * present only if it is passed in.
     */
    public Progress(Long primaryKey, String tag, String url, String folder, String filePath, String fileName,
                    float fraction, long totalSize, long currentSize, int status, int priority, long date,
                    String affiliation, int affiliationType, long articleId, String uid) {
        this.primaryKey = primaryKey;
        this.tag = tag;
        this.url = url;
        this.folder = folder;
        this.filePath = filePath;
        this.fileName = fileName;
        this.fraction = fraction;
        this.totalSize = totalSize;
        this.currentSize = currentSize;
        this.status = status;
        this.priority = priority;
        this.date = date;
        this.affiliation = affiliation;
        this.affiliationType = affiliationType;
        this.articleId = articleId;
        this.uid = uid;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFolder() {
        return folder;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public float getFraction() {
        return fraction;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public void setCurrentSize(long currentSize) {
        this.currentSize = currentSize;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getAffiliation() {
        return affiliation;
    }

    public void setAffiliation(String affiliation) {
        this.affiliation = affiliation;
    }

    public int getAffiliationType() {
        return affiliationType;
    }

    public void setAffiliationType(int affiliationType) {
        this.affiliationType = affiliationType;
    }

    public long getArticleId() {
        return articleId;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // Shows only tag, status, the progress numbers, the path and the url; primaryKey,
        // priority, date, the affiliation fields, articleId and uid are left out.
        return "Progress{tag=" + tag + ", status=" + status + ", fraction=" + fraction + ", currentSize=" + currentSize
                + ", totalSize=" + totalSize + ", filePath=" + filePath + ", url=" + url + "}";
    }
}
