/*
 * Wraps the Aliyun download manager in a lazily created singleton that is set up only for a
 * logged-in user and forwards download events to registered listeners. Setup loads an encrypted
 * asset into PrivateService, prepares the video folder, allows one download at a time, sets
 * timeouts, installs a fan-out listener and restores saved tasks. hasInit becomes true, and the
 * callbacks fire, only when that restore finishes. Until then every public operation does nothing
 * or returns null or 0. loginOut stops running downloads, drops listeners and clears the manager,
 * and loginSuccess sets everything up again.
 */
package org.melvotro.geekTime.fuction.down.ali;

import android.content.Context;

import com.aliyun.downloader.DownloaderConfig;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.private_service.PrivateService;
import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.rxcore.RxManager;
import com.core.util.CollectionUtil;
import com.vp.down.AliyunDownloadInfoListener;
import com.vp.down.db.AliyunDownloadMediaInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.melvotro.geekTime.bean.framework.log.VideoLogBean;
import org.melvotro.geekTime.bean.function.down.db.VideoDbInfo;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.fuction.down.dbmanager.VideoDaoManager;

/**
 * 封装阿里云下载方法
 */
public class AliDownManager {

    /**
     * Assigned on each setup for a logged-in user; loginOut checks it for null before stopping and
     * clearing.
     */
    private AliyunDownloadManager downloadManager;
    /**
     * Set true only in restoreFinish and reset in loginOut; it guards every public operation.
     */
    private boolean hasInit = false;
    /**
     * Set by startApp and called after a restore finishes, in addition to the callback passed for
     * that setup.
     */
    private InitResultCallBack startCallBack;
    private static volatile AliDownManager mInstance;

    /**
     * Double-checked locking on a volatile field; the first caller also starts setup with the
     * application context and no callback, so the result surfaces only through startCallBack and
     * hasInit.
     */
    public static AliDownManager getInstance() {
        if (null == mInstance) {
            synchronized (AliDownManager.class) {
                if (null == mInstance) {
                    mInstance = new AliDownManager();
                    mInstance.initDonwloadManager(BaseApplication.getContext(), null);
                }
            }
        }
        return mInstance;
    }

    private AliDownManager() {
    }

    /**
     * When already set up, the callback gets true at once; otherwise setup reports true after
     * restore, false on an exception, and nothing when the user is not logged in.
     */
    public void init(Context context, InitResultCallBack callBack) {
        if (hasInit) {
            if (callBack != null) {
                callBack.onInitResult(true);
            }
            return;
        }
        initDonwloadManager(context, callBack);
    }

    private void initDonwloadManager(Context context, final InitResultCallBack callBack) {
        try {

            // Without a login nothing is created, hasInit stays false and no callback is invoked.
            if (BaseFunction.isLogin(context)) {
                downloadManager = AliyunDownloadManager.getInstance(context.getApplicationContext());
                InputStream inputStream = context.getAssets().open("encrypt/encryptedAppAndorid.dat");
                byte[] bytes;
                try {
                    // The whole asset is read into a buffer sized by available(), and the stream
                    // is closed even when reading fails.
                    bytes = new byte[inputStream.available()];
                    try {
                        inputStream.read(bytes);
                    } catch (IOException e) {
                    }
                } finally {
                    inputStream.close();
                }
                // PrivateService receives the asset bytes before any download is configured.
                PrivateService.initService(context.getApplicationContext(), bytes);
                File file = new File(AppFunction.getGkVideoDownLoadPath(context.getApplicationContext()));//新建视频下载文件夹
                if (!file.exists()) {
                    // mkdir creates only the last folder, so its parent must already exist.
                    file.mkdir();
                }
                downloadManager.setDownloadDir(file.getAbsolutePath()); //设置下载存储路径，请确保该路径有访问权限
                // With a limit of one, other queued tasks wait until the running one ends.
                downloadManager.setMaxNum(1);//一次只下载一个视频
                DownloaderConfig config = new DownloaderConfig();

                config.mConnectTimeoutS = 15;
                config.mNetworkTimeoutMs = 15000;
                downloadManager.setDownloaderConfig(config);
                // Each event goes to every registered listener; the copy-on-write list lets
                // listeners register or unregister while an event is being dispatched.
                downloadManager.setDownloadInfoListener(new AliyunDownloadInfoListener() {
                    @Override
                    public void onAdd(AliyunDownloadMediaInfo mediaInfo) {
                        for (GkAliyunDownloadInfoListener listener : infoListeners) {
                            listener.onAdd(mediaInfo);
                        }
                    }

                    @Override
                    public void onPrepared(List<AliyunDownloadMediaInfo> aliyunDownloadMediaInfos) {
                        for (GkAliyunDownloadInfoListener listener : infoListeners) {
                            listener.onPrepared(aliyunDownloadMediaInfos);
                        }
                    }

                    @Override
                    public void onStart(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
                        for (GkAliyunDownloadInfoListener listener : infoListeners) {
                            listener.onStart(aliyunDownloadMediaInfo);
                        }
                    }

                    @Override
                    public void onProgress(AliyunDownloadMediaInfo mediaInfo, int progress) {
                        for (GkAliyunDownloadInfoListener listener : infoListeners) {
                            listener.onProgress(mediaInfo,progress);
                        }
                    }

                    @Override
                    public void onStop(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
                        for (GkAliyunDownloadInfoListener listener : infoListeners) {
                            listener.onStop(aliyunDownloadMediaInfo);
                        }
                    }

                    @Override
                    public void onCompletion(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
                        for (GkAliyunDownloadInfoListener listener : infoListeners) {
                            listener.onCompletion(aliyunDownloadMediaInfo);
                        }
                        // After the listeners are told, the finished video is looked up by vid
                        // and, if it has a stored record, posted as "down_finish_event" through a
                        // new RxManager.
                        VideoDbInfo videoDbInfo = VideoDaoManager.getInstance().get(aliyunDownloadMediaInfo.getVid());
                        if (videoDbInfo != null) {

                            RxManager rxManager = new RxManager();
                            rxManager.post("down_finish_event", videoDbInfo);

                        }
                    }

                    @Override
                    public void onWait(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
                        for (GkAliyunDownloadInfoListener listener : infoListeners) {
                            listener.onWait(aliyunDownloadMediaInfo);
                        }
                    }

                    @Override
                    public void onError(AliyunDownloadMediaInfo aliyunDownloadMediaInfo, ErrorCode code, String msg, String requestId) {
                        // The error is logged with title and vid when the media info is present,
                        // and without them otherwise, then forwarded.
                        if (aliyunDownloadMediaInfo != null) {
                            VideoLogBean.logRecord(aliyunDownloadMediaInfo.getTitle() + "_" + aliyunDownloadMediaInfo.getVid() + "视频下载错误" + " code=" + code + " ,msg=" + msg + " ,requestId=" + requestId);
                        } else
                            VideoLogBean.logRecord("视频下载错误" + " code=" + code + " ,msg=" + msg + " ,requestId=" + requestId);
                        for (GkAliyunDownloadInfoListener listener : infoListeners) {
                            listener.onError(aliyunDownloadMediaInfo, code, msg, requestId);
                        }
                    }

                    @Override
                    public void onDelete(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
                        for (GkAliyunDownloadInfoListener listener : infoListeners) {
                            listener.onDelete(aliyunDownloadMediaInfo);
                        }
                    }

                    @Override
                    public void onFileProgress(AliyunDownloadMediaInfo mediaInfo, int progress) {
                        for (GkAliyunDownloadInfoListener listener : infoListeners) {
                            listener.onFileProgress(mediaInfo,progress);
                        }
                    }
                });
                // Saved tasks are restored into memory; every guarded operation becomes usable
                // only once this finishes.
                downloadManager.restoreDb2Memory(new AliyunDownloadManager.RestoreCallBack() {
                    @Override
                    public void restoreFinish() {
                        hasInit = true;
                        if (startCallBack != null) {
                            startCallBack.onInitResult(true);
                        }
                        if (callBack != null) {
                            callBack.onInitResult(true);
                        }
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (callBack != null) {
                callBack.onInitResult(false);
            }
        }

    }

    /**
     * Listener registry read by the forwarding listener; register ignores nulls and duplicates,
     * and unregister ignores nulls and unknown listeners.
     */
    private CopyOnWriteArrayList<GkAliyunDownloadInfoListener> infoListeners = new CopyOnWriteArrayList<>();

    public void registerDownInfoListener(GkAliyunDownloadInfoListener downLoadListener) {
        if (downLoadListener == null) {
            return;
        }
        if (infoListeners.contains(downLoadListener)) {
            return;
        }
        infoListeners.add(downLoadListener);
    }

    public void unRegisterDownInfoListener(GkAliyunDownloadInfoListener downLoadListener) {
        if (downLoadListener == null) {
            return;
        }
        if (!infoListeners.contains(downLoadListener)) {
            return;
        }
        infoListeners.remove(downLoadListener);
    }

    /**
     * startCallBack is read only inside restoreFinish, so this takes effect only for a restore
     * that finishes after the call; it then adds and starts every unfinished download.
     */
    public void startApp() {
        startCallBack = new InitResultCallBack() {
            @Override
            public void onInitResult(boolean success) {
                List<AliyunDownloadMediaInfo> unfinishedDownload = downloadManager.getUnfinishedDownload();
                addAndStartDownloadMedias(unfinishedDownload);
            }
        };
    }

    public void addAndStartDownloadMedia(AliyunDownloadMediaInfo info) {
        if (!hasInit) {
            return;
        }
        downloadManager.addAndStartDownloadMedia(info);
    }

    public void startDownloadMedia(AliyunDownloadMediaInfo info) {
        if (!hasInit) {
            return;
        }
        downloadManager.startDownloadMedia(info);
    }
    /**
     * Scans all tasks in order and starts only the first one whose status is 4 or 2.
     */
    public void startDownload() {
        if (!hasInit) {
            return;
        }
        //检查下载队列,进行下载
        List<AliyunDownloadMediaInfo> downloadMediaInfos = downloadManager.getAllDownloadMedias();
        AliyunDownloadMediaInfo downloadMediaInfo;
        for (int i = 0; i < downloadMediaInfos.size(); i++) {
            downloadMediaInfo = downloadMediaInfos.get(i);
            if (downloadMediaInfo.getStatus() == 4
                    || downloadMediaInfo.getStatus() == 2) {
                downloadManager.startDownloadMedia(downloadMediaInfo);
                break;
            }
        }
    }

    /**
     * Returns null before setup finishes; callers must handle that, as with the other list
     * getters.
     */
    public AliyunDownloadMediaInfo getDownInfo(String vid) {
        if (!hasInit) {
            return null;
        }
        return downloadManager.getDownInfo(vid);
    }

    public List<AliyunDownloadMediaInfo> getDownloadingMedias() {
        if (!hasInit) {
            return null;
        }
        return downloadManager.getDownloadingMedias();
    }

    public void removeDownloadMedia(AliyunDownloadMediaInfo info) {
        if (!hasInit) {
            return;
        }
        downloadManager.removeDownloadMedia(info);
    }

    public List<AliyunDownloadMediaInfo> getUnFinishDownloadMedias() {
        if (!hasInit) {
            return null;
        }
        return downloadManager.getUnfinishedDownload();
    }

    /**
     * userStop is passed through unchanged; the batch stop below always passes false.
     */
    public void stopDownloadMedia(AliyunDownloadMediaInfo mediaInfo, boolean userStop) {
        if (!hasInit) {
            return;
        }
        downloadManager.stopDownloadMedia(mediaInfo, userStop);
    }


    public interface InitResultCallBack {
        void onInitResult(boolean success);
    }


    /**
     * Starts setup, with no callback, only if it has not finished yet.
     */
    public void loginSuccess(Context context) {
        if (!hasInit) {
            init(context, null);
        }
    }

    /**
     * Listeners are cleared and detached before stopping, so stop events reach no listener.
     * Stopping runs while hasInit is still true, because the guards would otherwise skip it; only
     * after that is hasInit reset.
     */
    public void loginOut() {
        if (downloadManager != null) {
            infoListeners.clear();
            downloadManager.setDownloadInfoListener(null);
            List<AliyunDownloadMediaInfo> downloadMediaInfos = getDownloadingMedias();
            stopDownloadMedias(downloadMediaInfos);
            downloadManager.clear();
        }
        hasInit = false;
    }

    public List<AliyunDownloadMediaInfo> getAllDownloadMedias(){
        if (!hasInit) {
            return null;
        }

        return downloadManager.getAllDownloadMedias();
    }

    /**
     * infos must not be null, since it is iterated without a check.
     */
    public void startDownloadMedias(final List<AliyunDownloadMediaInfo> infos) {
        if (!hasInit) {
            return;
        }
        for(AliyunDownloadMediaInfo info:infos){
            downloadManager.startDownloadMedia(info);
        }
    }

    public void stopDownloadMedias(final List<AliyunDownloadMediaInfo> infos) {
        if (!hasInit) {
            return;
        }
        if(CollectionUtil.isEmpty(infos)){
            return;
        }
        for(AliyunDownloadMediaInfo info:infos){
            stopDownloadMedia(info,false);
        }
    }

    /**
     * Each item goes through the guarded single add; a null or empty list does nothing.
     */
    public void addAndStartDownloadMedias(List<AliyunDownloadMediaInfo> infos) {
        if (!hasInit) {
            return;
        }
        if(CollectionUtil.isEmpty(infos)){
            return;
        }
        for(AliyunDownloadMediaInfo info:infos){
            addAndStartDownloadMedia(info);
        }
    }

    /**
     * 获取当前下载中的视频数量
     */
    public int getStartDownLoadingCount(){
        if (!hasInit) {
            return 0;
        }
        // Counts unfinished tasks whose status is 3 or 2; it stays 0 when nothing is unfinished.
        int count = 0;
        List<AliyunDownloadMediaInfo> infos = getUnFinishDownloadMedias();
        if(!CollectionUtil.isEmpty(infos)){
            for(AliyunDownloadMediaInfo info:infos) {
                if (info.getStatus() == 3
                        || info.getStatus() == 2) {
                    count++;
                }
            }
        }
        return count;
    }

}
