/*
 * Callbacks that report a download's state changes for an AliyunDownloadMediaInfo. onPrepared gets
 * a whole list, onProgress and onFileProgress also get an int, and onError adds an ErrorCode, a
 * message and a request id.
 */
package com.vp.down;

import com.aliyun.player.bean.ErrorCode;
import com.vp.down.db.AliyunDownloadMediaInfo;

import java.util.List;

/**
 * Told about each step of a video download.
 */
public interface AliyunDownloadInfoListener {

    void onPrepared(List<AliyunDownloadMediaInfo> infos);

    void onAdd(AliyunDownloadMediaInfo info);

    void onStart(AliyunDownloadMediaInfo info);

    void onProgress(AliyunDownloadMediaInfo info, int progress);

    void onFileProgress(AliyunDownloadMediaInfo info, int fileProgress);

    void onStop(AliyunDownloadMediaInfo info);

    void onCompletion(AliyunDownloadMediaInfo info);

    /**
     * The error code, message and request id come in as separate arguments, apart from the media
     * info.
     */
    void onError(AliyunDownloadMediaInfo info, ErrorCode errorCode, String errorMsg, String requestID);

    void onWait(AliyunDownloadMediaInfo info);

    void onDelete(AliyunDownloadMediaInfo info);
}
