/*
 * Implements every GkAliyunDownloadInfoListener callback with an empty body. Handing this object
 * to code that expects that listener means every video download event is ignored, from preparation
 * and progress through errors, completion and deletion.
 */
package org.melvotro.geekTime.fuction.down.listener;

import com.aliyun.player.bean.ErrorCode;
import com.vp.down.db.AliyunDownloadMediaInfo;

import java.util.List;

import org.melvotro.geekTime.fuction.down.ali.GkAliyunDownloadInfoListener;

/**
 * Has no fields, so no event leaves anything behind for later calls.
 */
public class SampleVideoDownLoadListenerIml implements GkAliyunDownloadInfoListener {
    @Override
    public void onPrepared(List<AliyunDownloadMediaInfo> list) {

    }

    @Override
    public void onStart(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {

    }

    @Override
    public void onProgress(AliyunDownloadMediaInfo aliyunDownloadMediaInfo, int percent) {

    }

    @Override
    public void onStop(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {

    }

    @Override
    public void onCompletion(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {

    }

    @Override
    public void onWait(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {

    }

    /**
     * The error code, message and request id arrive here but are dropped, like the data of every
     * other callback in this class.
     */
    @Override
    public void onError(AliyunDownloadMediaInfo aliyunDownloadMediaInfo, ErrorCode errorCode, String msg, String requestId) {

    }

    @Override
    public void onFileProgress(AliyunDownloadMediaInfo aliyunDownloadMediaInfo, int percent) {

    }

    @Override
    public void onAdd(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {

    }

    @Override
    public void onDelete(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {

    }
}
