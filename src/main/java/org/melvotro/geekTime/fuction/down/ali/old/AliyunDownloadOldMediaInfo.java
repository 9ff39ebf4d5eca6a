package org.melvotro.geekTime.fuction.down.ali.old;

import java.io.Serializable;

/**
 * A video download as the old version kept it (in the JSON file that {@link InfoSaveHelper}
 * reads), before downloads moved to the database.
 */
public class AliyunDownloadOldMediaInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Download states; the ordinal is the numeric status the new records use. */
    public enum Status {
        Idle, Prepare, Wait, Start, Stop, Complete, Error
    }

    private String vid;
    private String quality;
    private String savePath;
    private String title;
    private String coverUrl;
    private long duration;
    private Status status = Status.Idle;
    private long size;
    private String format;
    private int downloadIndex;
    private int isEncripted;

    public String getVid() {
        return vid;
    }

    public String getQuality() {
        return quality;
    }

    public String getSavePath() {
        return savePath;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public long getDuration() {
        return duration;
    }

    public Status getStatus() {
        return status == null ? Status.Idle : status;
    }

    public long getSize() {
        return size;
    }

    public String getFormat() {
        return format;
    }

    public int getDownloadIndex() {
        return downloadIndex;
    }

    public int isEncripted() {
        return isEncripted;
    }
}
