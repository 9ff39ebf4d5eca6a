/*
 * Callbacks a download reports through: start, progress with byte counts and percent, then success
 * with the saved path, failure, or cancel.
 */
package org.melvotro.geekTime.modle.httputils;

public interface DownloadCallback {
    //任务开始下载
    void onStart();

    //下载过程中的回调
    void onProgress(long max, long current, int progress);

    //下载成功的回调,参数为文件的本地保存路径
    void onSuccess(String savePath);

    //下载失败的回调
    void onFail(Exception e);

    //下载被取消的回调
    void onCancel();
}
