/*
 * Keeps both kinds of download handle side by side, together with list flags, tag, title and size;
 * nothing here enforces which handle is set for a given type.
 */
package org.melvotro.geekTime.bean.function.down;

import com.vp.down.db.AliyunDownloadMediaInfo;
import java.io.Serializable;
import org.melvotro.geekTime.bean.function.down.db.Progress;
import org.melvotro.geekTime.fuction.down.core.down.DownloadTask;

/**
 * A row of the downloading list: an audio task (progress and task) or a video download.
 */
public class DownLoadingItemBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * deleteStatus and checked are list-screen flags that start false.
     */
    private boolean deleteStatus;
    private boolean checked;
    private int type;
    /**
     * Progress marks request, speed and exception transient, so a row that is serialized and
     * restored keeps the stored columns but loses those three, which come back null or 0.
     */
    private Progress progress;
    /**
     * Serializing this row also writes task and downloadMediaInfo; each must be serializable, or
     * ObjectOutputStream throws NotSerializableException.
     */
    private DownloadTask task;
    private AliyunDownloadMediaInfo downloadMediaInfo;
    private String tag;
    private String title;
    /**
     * A long, so file sizes past 2147483647 fit.
     */
    private long size;

    public boolean isDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(boolean deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Progress getProgress() {
        return progress;
    }

    public void setProgress(Progress progress) {
        this.progress = progress;
    }

    public DownloadTask getTask() {
        return task;
    }

    public void setTask(DownloadTask task) {
        this.task = task;
    }

    public AliyunDownloadMediaInfo getDownloadMediaInfo() {
        return downloadMediaInfo;
    }

    public void setDownloadMediaInfo(AliyunDownloadMediaInfo downloadMediaInfo) {
        this.downloadMediaInfo = downloadMediaInfo;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
