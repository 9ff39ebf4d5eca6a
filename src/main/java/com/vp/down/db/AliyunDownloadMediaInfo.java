/*
 * Describes one download task: the vid, auth token, region and quality needed to fetch the video,
 * plus its progress, status, file paths and error details. The full constructor fills every field
 * except trackInfo, tryCount and the two error fields, which only setters set. The database
 * manager matches records by vid and uid, and it copies only status and the two progress fields
 * when it saves over an existing row. getVidAuth turns the fetch fields into a player source.
 * Equality and hashing are based on vid, so one video counts once in hash-based collections.
 */
package com.vp.down.db;

import android.text.TextUtils;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;
import com.core.util.StrOperationUtil;
import com.vp.core.ali.GlobalPlayerConfig;

import java.util.Arrays;

/**
 * 下载信息
 */
public class AliyunDownloadMediaInfo {

    /**
     * Integer codes held in the status field; objects start at Idle, and the manager copies the
     * code over to a stored row on save.
     */
    public static class Status {
        /**
         * 空闲
         */
        public final static int Idle = 0;
        /**
         * 准备资源
         */
        public final static int Prepare = 1;
        /**
         * 等待资源
         */
        public final static int Wait = 2;
        /**
         * 下载开始
         */
        public final static int Start = 3;
        /**
         * 下载停止
         */
        public final static int Stop = 4;
        /**
         * 下载完成
         */
        public final static int Complete = 5;
        /**
         * 下载错误
         */
        public final static int Error = 6;

        /**
         * 文件删除
         */
        public final static int Delete = 7;

        /**
         * 文件处理完成
         */
        public final static int File = 8;

        /**
         * Private so Status is never instantiated and serves only as a holder for the constants.
         */
        private Status() {
        }
    }

    /**
     * Primary key of the stored row; the manager's update uses it to find which row to overwrite.
     */
    private Long id;

    private String vid;
    /**
     * Playback authorization passed to getVidAuth; toString shows only whether it is set.
     */
    private String playAuth;
    private String region;
    private String quality;
    private String title;
    /**
     * 格式
     */
    private String format;
    /**
     * 图片封面地址
     */
    private String coverUrl;
    /**
     * 视频时长
     */
    private long duration;

    /**
     * Player track for this download; not a full-constructor parameter, so only setTrackInfo sets
     * it.
     */
    private TrackInfo trackInfo;

    /**
     * Only setTryCount changes this field; it starts at 0 in both constructors.
     */
    private int tryCount;

    private long size;
    /**
     * 下载进度
     */
    private int progress = 0;

    /**
     * Progress of file handling, kept separate from download progress; the manager's save copies
     * both fields onto an existing row.
     */
    private int fileHandleProgress = 0;

    private String savePath;

    private ErrorCode errorCode;
    private String errorMsg;
    /**
     * Holds one of the Status codes above; no range check is applied, so any int is accepted.
     */
    private int status = Status.Idle;

    private int qualityIndex;

    private int downloadIndex = 0;

    /**
     * 视频是否加密
     */
    private int encrypted;

    /**
     * Owner's user id; the manager overwrites it with the current user on every insert and update.
     */
    private String uid;
    /**
     * 字幕源路径
     */
    private String subtitleSrcPath;

    /**
     * 字幕Save路径
     */
    private String subtitleLocalPath;

    /**
     * Takes region from GlobalPlayerConfig.mRegion when the object is created, so later changes to
     * that global do not reach objects that already exist.
     */
    public AliyunDownloadMediaInfo() {
        this.region = GlobalPlayerConfig.mRegion;
        this.progress = 0;
        this.fileHandleProgress = 0;
        this.status = Status.Idle;
        downloadIndex = 0;
    }

    /**
     * The region argument is assigned after the global default, so the value passed in is the one
     * kept.
     */
    public AliyunDownloadMediaInfo(Long id, String vid, String playAuth, String region, String quality, String title, String format, String coverUrl, String subtitleSrcPath,
                                   String subtitleLocalPath,
                                   long duration, long size, int progress, int fileHandleProgress, String savePath, int status, int qualityIndex, int downloadIndex, int encrypted, String uid) {
        this.region = GlobalPlayerConfig.mRegion;
        this.id = id;
        this.vid = vid;
        this.playAuth = playAuth;
        this.region = region;
        this.quality = quality;
        this.title = title;
        this.format = format;
        this.coverUrl = coverUrl;
        this.subtitleSrcPath = subtitleSrcPath;
        this.subtitleLocalPath = subtitleLocalPath;
        this.duration = duration;
        this.size = size;
        this.progress = progress;
        this.fileHandleProgress = fileHandleProgress;
        this.savePath = savePath;
        this.status = status;
        this.qualityIndex = qualityIndex;
        this.downloadIndex = downloadIndex;
        this.encrypted = encrypted;
        this.uid = uid;
    }

    /**
     * Builds a new VidAuth from playAuth, vid, region and quality on every call, so setter changes
     * are reflected in the next source built.
     */
    public VidAuth getVidAuth() {
        VidAuth vidSts;
        vidSts = new VidAuth();
        vidSts.setPlayAuth(playAuth);
        vidSts.setVid(vid);
        vidSts.setRegion(region);
        vidSts.setQuality(quality, true);
        return vidSts;
    }


    /**
     * Two objects are equal when both have a non-empty quality and the same vid; the quality
     * values themselves are not compared. Example: vid "a" with quality "HD" equals vid "a" with
     * "SD", but not vid "a" with an empty quality. An object whose own vid is empty equals only
     * itself.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass() || TextUtils.isEmpty(vid) || TextUtils.isEmpty(quality)) {
            return false;
        }
        AliyunDownloadMediaInfo that = (AliyunDownloadMediaInfo) o;
        return !TextUtils.isEmpty(that.quality) && vid.equals(that.vid);
    }

    /**
     * Hashes vid together with a fixed null, so objects that equals treats as equal, which always
     * share a vid, get the same hash.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {vid, null});
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public int getDownloadIndex() {
        return this.downloadIndex;
    }

    public long getDuration() {
        return this.duration;
    }

    public int getEncrypted() {
        return this.encrypted;
    }

    public ErrorCode getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMsg() {
        return this.errorMsg;
    }

    public int getFileHandleProgress() {
        return this.fileHandleProgress;
    }

    public String getFormat() {
        return this.format;
    }

    public Long getId() {
        return this.id;
    }

    public String getPlayAuth() {
        return this.playAuth;
    }

    public int getProgress() {
        return this.progress;
    }

    public String getQuality() {
        return this.quality;
    }

    public int getQualityIndex() {
        return this.qualityIndex;
    }

    public String getRegion() {
        return this.region;
    }

    public String getSavePath() {
        return this.savePath;
    }

    public long getSize() {
        return this.size;
    }

    public int getStatus() {
        return this.status;
    }

    public String getSubtitleLocalPath() {
        return this.subtitleLocalPath;
    }

    public String getSubtitleSrcPath() {
        return this.subtitleSrcPath;
    }

    public String getTitle() {
        return this.title;
    }

    public TrackInfo getTrackInfo() {
        return this.trackInfo;
    }

    public int getTryCount() {
        return this.tryCount;
    }

    public String getUid() {
        return this.uid;
    }

    public String getVid() {
        return this.vid;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDownloadIndex(int downloadIndex) {
        this.downloadIndex = downloadIndex;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEncrypted(int encrypted) {
        this.encrypted = encrypted;
    }

    public void setErrorCode(ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setFileHandleProgress(int fileHandleProgress) {
        this.fileHandleProgress = fileHandleProgress;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setQualityIndex(int qualityIndex) {
        this.qualityIndex = qualityIndex;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubtitleLocalPath(String subtitleLocalPath) {
        this.subtitleLocalPath = subtitleLocalPath;
    }

    public void setSubtitleSrcPath(String subtitleSrcPath) {
        this.subtitleSrcPath = subtitleSrcPath;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrackInfo(TrackInfo trackInfo) {
        this.trackInfo = trackInfo;
    }

    public void setTryCount(int tryCount) {
        this.tryCount = tryCount;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    /**
     * Lists every field for logging, except that playAuth shows only a marker for set or unset, so
     * the token itself is never printed.
     */
    @Override
    public String toString() {
        return "AliyunDownloadMediaInfo{" +
                "id=" + id +
                ", vid='" + vid + '\'' +
                ", playAuth='" + (!StrOperationUtil.isEmpty(playAuth) ? "you" : "null") + '\'' +
                ", region='" + region + '\'' +
                ", quality='" + quality + '\'' +
                ", title='" + title + '\'' +
                ", format='" + format + '\'' +
                ", coverUrl='" + coverUrl + '\'' +
                ", duration=" + duration +
                ", size=" + size +
                ", progress=" + progress +
                ", fileHandleProgress=" + fileHandleProgress +
                ", savePath='" + savePath + '\'' +
                ", status=" + status +
                ", qualityIndex=" + qualityIndex +
                ", downloadIndex=" + downloadIndex +
                ", encrypted=" + encrypted +
                ", uid='" + uid + '\'' +
                ", errorCode='" + errorCode + '\'' +
                ", errorMsg='" + errorMsg + '\'' +
                ", subtitleSrcPath='" + subtitleSrcPath + '\'' +
                ", subtitleLocalPath='" + subtitleLocalPath + '\'' +
                ", tryCount='" + tryCount + '\'' +
                '}';
    }
}
