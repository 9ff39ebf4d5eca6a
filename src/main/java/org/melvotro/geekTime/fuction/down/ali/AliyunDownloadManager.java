/*
 * Manages a queue of video downloads built on the Aliyun media downloader. It keeps every known
 * item in memory, starts new ones until the concurrency limit is reached, and marks the rest as
 * waiting. Every status change goes through one internal listener. That listener sets the item's
 * numeric status, saves it to the database on a worker thread, and forwards the event to the
 * outside listener on the UI thread. A finished or stopped download pulls the next waiting item.
 * Network errors are retried on a timer. At startup, restoreDb2Memory migrates old records into
 * the database and reloads the queue.
 */
package org.melvotro.geekTime.fuction.down.ali;

import android.content.Context;
import android.text.TextUtils;

import com.aliyun.downloader.AliDownloaderFactory;
import com.aliyun.downloader.AliMediaDownloader;
import com.aliyun.downloader.DownloaderConfig;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;
import com.core.aliyunsls.log.AliLog;
import com.core.app.BaseFunction;
import com.core.http.exception.ApiException;
import com.core.http.utils.SmallFileDownUtil;
import com.core.log.PrintLog;
import com.core.util.CollectionUtil;
import com.core.util.StrOperationUtil;
import com.vp.down.AliyunDownloadInfoListener;
import com.vp.down.db.AliDownDbManager;
import com.vp.down.db.AliyunDownloadMediaInfo;
import com.vp.down.util.ThreadUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import org.melvotro.geekTime.bean.function.down.db.VideoDbInfo;
import org.melvotro.geekTime.fuction.down.ali.old.AliyunDownloadOldMediaInfo;
import org.melvotro.geekTime.fuction.down.ali.old.InfoSaveHelper;
import org.melvotro.geekTime.fuction.down.dbmanager.VideoDaoManager;
import org.melvotro.geekTime.fuction.vp.aliplayer.AliPlayerUtil;

/**
 * Singleton that owns four structures. downLoadList holds every known item. downloadInfos maps an
 * item to its live downloader. downloadTryTask maps an item to its pending retry timer.
 * outListenerList holds the outside listeners. Status values act as the state machine: onWait sets
 * 2, onAdd/onStart/onProgress set 3, onStop sets 4, onCompletion sets 5, onError sets 6, onDelete
 * sets 7, and onFileProgress sets 8. downloadInfos and downloadTryTask look items up by
 * AliyunDownloadMediaInfo equality, so callers must pass the same item object, or one equal to it.
 */
public class AliyunDownloadManager {
    // 单例
    private static volatile AliyunDownloadManager mInstance;

    // 同时下载的最大个数
    private static final int MIN_NUM = 1;
    private static final int MAX_NUM = 5;
    /**
     * Concurrency limit checked against the number of status-3 items. It starts at 1, and
     * setMaxNum keeps it within MIN_NUM..MAX_NUM (1 to 5).
     */
    private int mMaxNum = 1;

    // 内存不足的标记提示
    public static final String MEMORY_LESS_MSG = "memory_less";

    /**
     * Context from the first getInstance call. It is used to create downloaders, read the user id
     * and request play authorisation.
     */
    private Context mContext;

    // 数据库操作对象
    private AliDownDbManager mDatabaseManager;

    // 下载Loader池(阿里云自己的)
    private LinkedHashMap<AliyunDownloadMediaInfo, AliMediaDownloader> downloadInfos;

    // 下载Loader池的补充处理,用于出错重试设计,来一个base一个Disposable
    private LinkedHashMap<AliyunDownloadMediaInfo, Disposable> downloadTryTask;

    // 一个维护原始下载数据的队列
    private ConcurrentLinkedQueue<AliyunDownloadMediaInfo> downLoadList;

    // 外部的下载listener,也就是,一般外部就一个
    private List<AliyunDownloadInfoListener> outListenerList;

    // 下载文件保存路径
    private String downloadDir;

    // 文件相关操作
    private InfoSaveHelper infoSaveHelper;

    // 上次刷新磁盘状态的时机
    private long freshStorageSizeTime = 0;

    private List<AliMediaDownloader> mJniDownloadLists;

    // 下载配置信息
    private DownloaderConfig mDownloaderConfig;

    /**
     * Each item may be retried this many times for network errors before the error reaches the
     * outside listener. The count is stored on the item itself.
     */
    private int maxTryCount = 3;//最大重试次数

    /**
     * Builds the empty in-memory pools and a default DownloaderConfig, and takes the database
     * manager from its own singleton. The save directory comes later, from setDownloadDir.
     */
    private AliyunDownloadManager(Context context) {
        this.mContext = context;
        downloadInfos = new LinkedHashMap<>();
        downloadTryTask = new LinkedHashMap<>();
        downLoadList = new ConcurrentLinkedQueue<>();
        mJniDownloadLists = new ArrayList<>();
        outListenerList = new ArrayList<>();
        mDownloaderConfig = new DownloaderConfig();
        mDatabaseManager = AliDownDbManager.getInstance();
        if (!TextUtils.isEmpty(downloadDir)) {
            File file = new File(downloadDir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
    }

    /**
     * Lazy singleton using double-checked locking on a volatile field. Only the context from the
     * first call is kept; contexts passed on later calls are ignored.
     */
    public static AliyunDownloadManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (AliyunDownloadManager.class) {
                if (mInstance == null) {
                    mInstance = new AliyunDownloadManager(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * Fills at most one free slot per call. If fewer than mMaxNum items have status 3, it starts
     * the first status-2 item in queue order. It is called after a completion and after a stop
     * with auto set, so waiting items start one after another.
     */
    private void autoDownload() {
        final List<AliyunDownloadMediaInfo> downingList = getDownloadingMedias();
        if (downingList.size() < mMaxNum) {
            ConcurrentLinkedQueue<AliyunDownloadMediaInfo> waitingList = getWaitingMedias();
            //没有超出上限，那就依次启动！
            if (!CollectionUtil.isEmpty(waitingList)) {
                // peek only reads the head of the filtered copy. The item stays in downLoadList,
                // and addAndStartDownloadMedia then moves it to status 3.
                final AliyunDownloadMediaInfo info = waitingList.peek();
                if (info != null) {
                    log("autoDownload info=" + info.toString(), false);
                    startDownloadMedia(info);
                }
            }
        }

    }

    /**
     * 老版本的下载信息转换为新的下载信息
     *
     * @param info 老版本的下载信息
     */
    private AliyunDownloadMediaInfo coverOld2New(AliyunDownloadOldMediaInfo info) {
        // Returns null when the old record or its vid is empty, so restoreDb2Memory skips that
        // record and leaves the old data in place.
        if (info == null || StrOperationUtil.isEmpty(info.getVid())) {
            return null;
        }
        AliyunDownloadMediaInfo aliyunDownloadMediaInfo = new AliyunDownloadMediaInfo();
        aliyunDownloadMediaInfo.setVid(info.getVid());
        aliyunDownloadMediaInfo.setQuality(info.getQuality());
        // Progress starts at 0 rather than the old value. A completed item still keeps its status,
        // taken from the old record.
        aliyunDownloadMediaInfo.setProgress(0);
        aliyunDownloadMediaInfo.setSavePath(info.getSavePath());
        aliyunDownloadMediaInfo.setTitle(info.getTitle());
        aliyunDownloadMediaInfo.setCoverUrl(info.getCoverUrl());
        aliyunDownloadMediaInfo.setDuration(info.getDuration());
        // The new status is the old enum's ordinal. This assumes the old enum lists its states in
        // the same order as the numeric codes used here.
        aliyunDownloadMediaInfo.setStatus(info.getStatus().ordinal());
        aliyunDownloadMediaInfo.setSize(info.getSize());
        aliyunDownloadMediaInfo.setFormat(info.getFormat());
        aliyunDownloadMediaInfo.setDownloadIndex(info.getDownloadIndex());
        aliyunDownloadMediaInfo.setEncrypted(info.isEncripted());
        return aliyunDownloadMediaInfo;
    }

    /**
     * 下载所有相关的字幕
     */
    private void downLoadSubtitle(final AliyunDownloadMediaInfo downloadMediaInfo) {
        // Does nothing when there is no subtitle source, or when a local copy is already recorded.
        // This keeps repeated starts from downloading the same subtitle again.
        if (downloadMediaInfo == null
                || StrOperationUtil.isEmpty(downloadMediaInfo.getSubtitleSrcPath())) {
            return;

        }
        if (!StrOperationUtil.isEmpty(downloadMediaInfo.getSubtitleLocalPath())) {
            return;

        }
        log("开始下载下载字幕:" + downloadMediaInfo.getSubtitleSrcPath(), false);

        // The file is named after the vid, so a vid of "abc" is saved as "abc.vtt" inside
        // downloadDir. Items with the same vid share one file name.
        String fileName = downloadMediaInfo.getVid() + ".vtt";
        // The subtitle download runs apart from the video. A failure is only logged and does not
        // stop or fail the video download.
        SmallFileDownUtil.downSmallFile(downloadMediaInfo.getSubtitleSrcPath(), downloadDir, fileName,
                new SmallFileDownUtil.SmallFileDownCallBack() {
                    @Override
                    public void downFail(Throwable ex) {
                        log("字幕下载失败:" + (ex != null ? ex.getMessage() : "未知"), false);
                    }

                    @Override
                    public void downSuccess(String filePath, String result) {
                        log("字幕下载成功:" + filePath, false);
                        // The local path is recorded and saved, so the next call to
                        // downLoadSubtitle returns early for this item.
                        downloadMediaInfo.setSubtitleLocalPath(filePath);
                        mDatabaseManager.save(downloadMediaInfo);
                    }

                    @Override
                    public void getInfoSuccess(String result) {
                        //  用不到
                    }
                });
    }

    /**
     * 获取等待中的文件
     *
     * @return 等待下载的文件
     */
    private ConcurrentLinkedQueue<AliyunDownloadMediaInfo> getWaitingMedias() {
        // Returns a new queue of the status-2 items in downLoadList order. Changing it does not
        // affect downLoadList.
        ConcurrentLinkedQueue<AliyunDownloadMediaInfo> list = new ConcurrentLinkedQueue<>();
        if (!CollectionUtil.isEmpty(downLoadList)) {
            for (AliyunDownloadMediaInfo info : downLoadList) {
                if (info.getStatus() == 2) {
                    list.add(info);
                }
            }
        }
        return list;
    }

    /**
     * 下载用log
     *
     * @param message
     */
    private void log(String message, boolean needReport) {
        // Always writes to the local log. When needReport is true, it also sends the message to
        // AliLog; onError uses this path. Any exception is swallowed, so logging cannot break the
        // download flow.
        try {
            PrintLog.i("AliDownTag", message);
            if (needReport) {
                AliLog.logE("AliyunDownloadManager@log",
                        "down", "Video",
                        "AliyunDownloadManager", message);
            }
        } catch (Exception e) {
        }
    }

    /**
     * new出来ali下载器，并准备信息(选择清晰度等)
     *
     * @param downloadMediaInfo
     */
    private void prepare(final AliyunDownloadMediaInfo downloadMediaInfo) {
        // Creates a fresh downloader for an item that has none, and starts its asynchronous
        // prepare. Success ends in doStart and failure ends in the internal onError, so the caller
        // gets no return value.
        if (downloadMediaInfo == null) {
            return;
        }
        log("prepare():method---start info=" + downloadMediaInfo.toString(), false);

        // One downloader is made per item. It is released by onCompletion, onError or
        // removeDownloadMedia, and kept after a stop so the item can resume.
        final AliMediaDownloader jniDownloader = AliDownloaderFactory.create(mContext);
        //对应的准备完成
        jniDownloader.setOnPreparedListener(new AliMediaDownloader.OnPreparedListener() {
            @Override
            public void onPrepared(MediaInfo mediaInfo) {
                log("prepare时 OnPreparedListener中的onPrepared()回调触发了", false);
                TrackInfo trackInfo = null;
                if (mediaInfo != null) {
                    List<TrackInfo> tracks = mediaInfo.getTrackInfos();
                    if (!CollectionUtil.isEmpty(tracks)) {
                        for (TrackInfo track : tracks) {
                            // Only VOD tracks whose definition equals the requested quality are
                            // accepted. If several match, the break below keeps the first one in
                            // the order returned.
                            if (track.getType() == TrackInfo.Type.TYPE_VOD) {
                                if (track.getVodDefinition().equals(downloadMediaInfo.getQuality())) {
                                    trackInfo = track;
                                    String logInfo = BaseFunction.gson.toJson(trackInfo);
                                    log("onPrepared 准备完成了,共有" + tracks.size() + "个视频源,最终下载是视频源为:" + logInfo, false);
                                    // The item's metadata is overwritten with the chosen track's
                                    // data. qualityIndex is what doStart passes to selectItem, and
                                    // size is the track's file size.
                                    downloadMediaInfo.setQuality(trackInfo.getVodDefinition());
                                    downloadMediaInfo.setTitle(mediaInfo.getTitle());
                                    downloadMediaInfo.setCoverUrl(mediaInfo.getCoverUrl());
                                    downloadMediaInfo.setDuration(mediaInfo.getDuration());
                                    downloadMediaInfo.setTrackInfo(trackInfo);
                                    downloadMediaInfo.setQualityIndex(track.getIndex());
                                    downloadMediaInfo.setFormat(track.getVodFormat());
                                    downloadMediaInfo.setSize(trackInfo.getVodFileSize());
                                    //安排下载
                                    doStart(downloadMediaInfo, jniDownloader);
                                    break;
                                }
                            }
                        }
                    }
                }
                // trackInfo is still null if mediaInfo was null, there were no tracks, or no track
                // matched. The item then goes through onError with an unknown error code.
                if (trackInfo == null) {
                    log("onPrepared 准备完成了,但是没有找到目标要现在的视频源", false);
                    if (innerDownloadInfoListener != null) {
                        innerDownloadInfoListener.onError(downloadMediaInfo, ErrorCode.ERROR_UNKNOWN_ERROR,
                                "onPrepared 准备完成了,但是没有找到目标要现在的视频源", null);
                    }
                }
            }
        });
        //错误
        jniDownloader.setOnErrorListener(new AliMediaDownloader.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                // This error listener covers the prepare stage. Once doStart runs, setListener
                // installs its own listeners on the same downloader.
                log("prepare时 OnErrorListener中的onError()", false);
                if (innerDownloadInfoListener != null) {
                    innerDownloadInfoListener.onError(downloadMediaInfo, errorInfo.getCode(), errorInfo.getMsg(), null);
                }
            }
        });

        // Config and save directory must be set before prepare. downloadDir comes from
        // setDownloadDir, which is expected to have been called first.
        jniDownloader.setDownloaderConfig(mDownloaderConfig);
        jniDownloader.setSaveDir(downloadDir);
        // The downloader is registered before prepare runs. This lets stop, remove, completion and
        // error handlers find and release it even while prepare is still pending.
        downloadInfos.put(downloadMediaInfo, jniDownloader);
        jniDownloader.prepare(downloadMediaInfo.getVidAuth());

        log("prepare():method---end info=" + downloadMediaInfo.toString(), false);
    }

    /**
     * 设置下载监听
     *
     * @param downloadMediaInfo
     * @param jniDownloader
     */
    private void setListener(final AliyunDownloadMediaInfo downloadMediaInfo, final AliMediaDownloader jniDownloader) {
        // Connects the downloader's progress, processing, completion and error callbacks to the
        // internal listener, bound to this item. Every downloader event therefore passes through
        // the same status and persistence logic.
        jniDownloader.setOnProgressListener(new AliMediaDownloader.OnProgressListener() {
            @Override
            public void onDownloadingProgress(int percent) {
                if (innerDownloadInfoListener != null) {
                    // Download progress is capped at 100, so a reported 105 becomes 100.
                    // onProgress treats 100 as a forced save point.
                    int max100 = percent >= 100 ? 100 : percent;
                    innerDownloadInfoListener.onProgress(downloadMediaInfo, max100);
                }
            }

            @Override
            public void onProcessingProgress(int percent) {
                if (innerDownloadInfoListener != null) {
                    // Processing progress goes to onFileProgress, which sets status 8 and does not
                    // change the download percentage.
                    innerDownloadInfoListener.onFileProgress(downloadMediaInfo, percent);
                }
            }
        });

        jniDownloader.setOnCompletionListener(new AliMediaDownloader.OnCompletionListener() {
            @Override
            public void onCompletion() {
                if (innerDownloadInfoListener != null) {
                    innerDownloadInfoListener.onCompletion(downloadMediaInfo);
                }
            }
        });

        jniDownloader.setOnErrorListener(new AliMediaDownloader.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                if (innerDownloadInfoListener != null) {
                    innerDownloadInfoListener.onError(downloadMediaInfo, errorInfo.getCode(), errorInfo.getMsg(), "");
                }
            }
        });
    }

    /**
     * Entry point for starting or resuming a download. An item with status 3 is treated as already
     * running. If the item is valid and a slot is free, it moves to status 3. It then either
     * reuses its existing downloader, prepares a new one, or first fetches play authorisation from
     * the server. A full queue leaves the item at status 2 for autoDownload.
     */
    public void addAndStartDownloadMedia(final AliyunDownloadMediaInfo downloadMediaInfo) {
        log("addAndStartDownloadMedia ===start====", false);
        if (downloadMediaInfo == null) {
            log("addAndStartDownloadMedia info=null", false);
            return;
        }
        VidAuth vidAuth = downloadMediaInfo.getVidAuth();
        // Requires a VidAuth with a vid and a non-empty quality. Otherwise only a log line is
        // written, and the item is neither queued nor given a status.
        if (vidAuth != null
                && !StrOperationUtil.isEmpty(vidAuth.getVid())
                && !StrOperationUtil.isEmpty(downloadMediaInfo.getQuality())) {
            // Returning here keeps an already-running item from getting a second downloader. A
            // retry sets status 6 before calling back in so that it gets past this check.
            if (downloadMediaInfo.getStatus() == 3) {
                log("addAndStartDownloadMedia is loading", false);
                return;
            }
            // The current user id is stamped on every start, so the saved record belongs to
            // whoever is logged in at that moment.
            downloadMediaInfo.setUid(BaseFunction.getUserId(mContext));
            //downLoadList归属内存管理
            if (!downLoadList.contains(downloadMediaInfo)) {
                log("addAndStartDownloadMedia new offer,info=" + downloadMediaInfo.toString(), false);
                // Added only if not already present by equals, so restarting an item does not
                // duplicate it in the queue.
                downLoadList.offer(downloadMediaInfo);
            }
            final List<AliyunDownloadMediaInfo> downingList = getDownloadingMedias();
            //塞进去之后，判断是否超上限，
            // 超过上限会变成wait状态
            // 不在上限的话，取对应loader或者自己取准备
            if (downingList.size() >= mMaxNum) {
                // The count is taken before this item is set to status 3. For example, with
                // mMaxNum 2 and two items already at status 3, this item goes to status 2 and
                // waits.
                log("addAndStartDownloadMedia 超" + mMaxNum + "上限，将会变为Wait状态", false);
                // onWait saves status 2. The item leaves that state only through autoDownload or
                // another call here.
                innerDownloadInfoListener.onWait(downloadMediaInfo);
                return;
            }

            if (innerDownloadInfoListener != null) {
                // onAdd sets status 3 at once. This reserves the slot before the asynchronous
                // prepare or server request finishes, so concurrent calls count it.
                innerDownloadInfoListener.onAdd(downloadMediaInfo);
            }

            // A downloader is still present only after a stop, because completion, error and
            // removal release it. A stopped item therefore resumes directly through doStart
            // without preparing again.
            AliMediaDownloader aliMediaDownloader = downloadInfos.get(downloadMediaInfo);
            if (aliMediaDownloader != null) {
                log("addAndStartDownloadMedia 有对应的Loader", false);
                doStart(downloadMediaInfo, aliMediaDownloader);
            } else {
                // 提前下载些杂事 (暂时只下载字幕)
                downLoadSubtitle(downloadMediaInfo);
                //看起初取源那会,有没有拿过PlayAuth
                if (!StrOperationUtil.isEmpty(vidAuth.getPlayAuth())) {
                    // A PlayAuth already present from when the source was fetched lets preparation
                    // start without a server round trip.
                    log("addAndStartDownloadMedia 有鉴权信息，直接准备开始", false);
                    prepare(downloadMediaInfo);
                } else {
                    log("addAndStartDownloadMedia 没有鉴权信息，从服务端拿到后，准备开始", false);
                    // The play authorisation is fetched on an IO thread and the result is handled
                    // on the main thread. Either prepare runs with the new PlayAuth, or the
                    // internal onError reports the failure.
                    Observable
                            .create(new ObservableOnSubscribe<String>() {
                                @Override
                                public void subscribe(@NonNull
                                                              ObservableEmitter<String> emitter) throws Throwable {
                                    // The stored video record supplies the source type, article id
                                    // and video id that the request needs. Without that record the
                                    // request cannot be made and the chain fails.
                                    VideoDbInfo videoDbInfo = VideoDaoManager.getInstance().get(downloadMediaInfo.getVid());
                                    if (videoDbInfo != null) {
                                        AliPlayerUtil.getPlayAuthSync(mContext,
                                                videoDbInfo.getSource_type(),
                                                videoDbInfo.getArticleId(),
                                                videoDbInfo.getVideoId(),
                                                videoDbInfo,
                                                new AliPlayerUtil.CallBack() {
                                                    @Override
                                                    public void fail(ApiException ex) {
                                                        emitter.onError(ex);
                                                        emitter.onComplete();
                                                    }

                                                    @Override
                                                    public void success(String playAuth, String requestId) {
                                                        // An empty PlayAuth counts as a failure, so prepare
                                                        // never runs without authorisation.
                                                        if (!StrOperationUtil.isEmpty(playAuth)) {
                                                            emitter.onNext(playAuth);
                                                        } else {
                                                            emitter.onError(new IllegalArgumentException("获取鉴权信息失败，sync getPlayAuth = null"));
                                                        }
                                                        emitter.onComplete();
                                                    }
                                                });
                                    } else {
                                        emitter.onError(new IllegalArgumentException("获取鉴权信息失败,videoDbInfo = null"));
                                        emitter.onComplete();
                                    }
                                }
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String playAuth) throws Exception {
                                    // The PlayAuth is stored on the item before prepare, because
                                    // prepare reads it through getVidAuth.
                                    log("addAndStartDownloadMedia 从服务端拿鉴权信息成功,准备并开始下载", false);
                                    downloadMediaInfo.setPlayAuth(playAuth);
                                    prepare(downloadMediaInfo);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Every failure in the chain is reported as an unknown error.
                                    // Since that code is neither an authorisation nor a network
                                    // code, onError does not retry it.
                                    String error = "请求播放证书失败:" + (throwable != null ? throwable.getMessage() : "未知原因");
                                    if (innerDownloadInfoListener != null) {
                                        innerDownloadInfoListener.onError(downloadMediaInfo, ErrorCode.ERROR_UNKNOWN_ERROR, error, null);
                                    }
                                }
                            });
                }
            }

        } else {
            log("addAndStartDownloadMedia vidAuth error", false);
        }
    }

    /**
     * Empties only the item queue and the downloader map. Downloaders are not stopped or released,
     * and pending retry timers and listeners stay in place.
     */
    public void clear() {
        downLoadList.clear();
        downloadInfos.clear();
    }

    /**
     * Resets the error fields that onError set. It is called on progress, completion and delete,
     * so a recovered item carries no stale error.
     */
    public void clearErrorInfo(AliyunDownloadMediaInfo downloadMediaInfo) {
        if (downloadMediaInfo != null) {
            downloadMediaInfo.setErrorCode(null);
            downloadMediaInfo.setErrorMsg("null");
        }
    }

    /**
     * Resets the retry count to 0 and cancels any pending retry timer. Progress, completion, stop
     * and delete all call it, so a user stop also cancels a scheduled retry.
     */
    public void clearTryInfo(AliyunDownloadMediaInfo downloadMediaInfo) {
        if (downloadMediaInfo != null) {
            downloadMediaInfo.setTryCount(0);
            Disposable disposable = downloadTryTask.get(downloadMediaInfo);
            if (disposable != null) {
                disposable.dispose();
                downloadTryTask.remove(downloadMediaInfo);
            }
        }
    }

    /**
     * Starts a downloader that is already prepared. A true result from
     * DownloadUtils.isStorageAlarm for the item lets the download proceed. A false result reports
     * MEMORY_LESS_MSG through onError, which ends at status 6.
     */
    public void doStart(AliyunDownloadMediaInfo downloadMediaInfo, AliMediaDownloader jniDownloader) {
        if (DownloadUtils.isStorageAlarm(downloadMediaInfo)) {
            log("doStart 磁盘控件满足，开始下载", false);
            // The track is selected and the listeners attached before start. Callbacks fired by
            // start then already reach the internal listener, and the item gets a fresh VidAuth
            // through updateSource.
            jniDownloader.selectItem(downloadMediaInfo.getQualityIndex());
            setListener(downloadMediaInfo, jniDownloader);
            jniDownloader.updateSource(downloadMediaInfo.getVidAuth());
            jniDownloader.start();
            if (innerDownloadInfoListener != null) {
                innerDownloadInfoListener.onStart(downloadMediaInfo);
            }
        } else {
            if (innerDownloadInfoListener != null) {
                innerDownloadInfoListener.onError(downloadMediaInfo, ErrorCode.ERROR_UNKNOWN_ERROR, MEMORY_LESS_MSG, null);
            }

        }
    }

    /**
     * Returns a new list copy of every queued item in queue order, empty when none, whatever its
     * status.
     */
    public List<AliyunDownloadMediaInfo> getAllDownloadMedias() {
        List<AliyunDownloadMediaInfo> list = new ArrayList<>();
        if (!CollectionUtil.isEmpty(downLoadList)) {
            for (AliyunDownloadMediaInfo info : downLoadList) {
                list.add(info);
            }
        }
        return list;
    }

    /**
     * Linear search of the queue. It returns the first item whose vid matches, or null when none
     * does.
     */
    public AliyunDownloadMediaInfo getDownInfo(String vid) {
        if (!CollectionUtil.isEmpty(downLoadList)) {
            for (AliyunDownloadMediaInfo info : downLoadList) {
                if (StrOperationUtil.equals(info.getVid(), vid)) {
                    return info;
                }
            }
        }
        return null;
    }

    public String getDownloadDir() {
        return downloadDir;
    }

    /**
     * 获取正在下载的文件
     *
     * @return 正在下载的文件
     */
    public List<AliyunDownloadMediaInfo> getDownloadingMedias() {
        // Items with status 3 are counted here. This count is what addAndStartDownloadMedia and
        // autoDownload compare with mMaxNum.
        List<AliyunDownloadMediaInfo> list = new ArrayList<>();
        if (!CollectionUtil.isEmpty(downLoadList)) {
            for (AliyunDownloadMediaInfo info : downLoadList) {
                if (info.getStatus() == 3) {
                    list.add(info);
                }
            }
        }
        return list;
    }

    /**
     * Collects every item whose status is not 0, 5 (completed) or 7 (deleted), so waiting,
     * running, stopped, failed and processing items are all included.
     */
    public List<AliyunDownloadMediaInfo> getUnfinishedDownload() {
        List<AliyunDownloadMediaInfo> unfinishedList = new ArrayList<>();
        if (!CollectionUtil.isEmpty(downLoadList)) {
            for (AliyunDownloadMediaInfo info : downLoadList) {
                if (info.getStatus() != 0
                        && info.getStatus() != 5
                        && info.getStatus() != 7) {
                    unfinishedList.add(info);
                }
            }
        }
        return unfinishedList;
    }

    /**
     * Central state machine. Each callback first checks for a null item and sets the new status.
     * The record is saved with ThreadUtils.runOnSubThread, and the outside listeners are called
     * with ThreadUtils.runOnUiThread, so outside code always receives events on the UI thread.
     */
    private AliyunDownloadInfoListener innerDownloadInfoListener = new AliyunDownloadInfoListener() {
        @Override
        public void onAdd(AliyunDownloadMediaInfo info) {
            if (info == null) {
                return;
            }
            // Status 3 is set before the async save, so the in-memory count of running items
            // updates at once even though the database write happens later.
            info.setStatus(3);
            log("onAdd() info=" + info.toString(), false);
            ThreadUtils.runOnSubThread(() -> {
                mDatabaseManager.save(info);
            });
            ThreadUtils.runOnUiThread(() -> {
                for (AliyunDownloadInfoListener listener : outListenerList) {
                    listener.onAdd(info);
                }
            });
        }

        @Override
        public void onCompletion(AliyunDownloadMediaInfo info) {
            if (info == null) {
                return;
            }
            // Completion sets status 5, clears error and retry state, and releases the downloader.
            // The save path is read before release. It then calls autoDownload, so the next
            // waiting item takes the freed slot.
            info.setStatus(5);
            clearErrorInfo(info);
            clearTryInfo(info);
            log("onCompletion() info=" + info.toString(), false);
            AliMediaDownloader downloader = downloadInfos.get(info);
            if (downloader != null) {
                // The final file path is read from the downloader before stop and release, and
                // saved on the item. removeDownloadMedia later uses it to find the file.
                info.setSavePath(downloader.getFilePath());
                downloader.stop();
                downloader.release();
                downloadInfos.remove(info);
            }
            ThreadUtils.runOnSubThread(() -> {
                mDatabaseManager.save(info);
            });

            ThreadUtils.runOnUiThread(() -> {
                for (AliyunDownloadInfoListener listener : outListenerList) {
                    listener.onCompletion(info);
                }
            });
            //有下载完成, 尝试触发下一个
            autoDownload();
        }

        @Override
        public void onDelete(AliyunDownloadMediaInfo info) {
            if (info == null) {
                return;
            }
            // Deletion sets status 7, removes the item from the queue and from the downloader map,
            // and deletes both its video record and its download record. Status 7 makes
            // removeDownloadMedia and stopDownloadMedia ignore the item afterwards.
            info.setStatus(7);
            clearErrorInfo(info);
            clearTryInfo(info);
            log("onDelete() info=" + info.toString(), false);
            // The iterator removes every element equal to the item, so duplicates are removed too.
            // ConcurrentLinkedQueue iterators allow removal while iterating.
            Iterator<AliyunDownloadMediaInfo> iterator = downLoadList.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().equals(info)) {
                    iterator.remove();
                }
            }
            // Only the map entry is removed here. removeDownloadMedia has already stopped and
            // released this downloader.
            downloadInfos.remove(info);
            ThreadUtils.runOnSubThread(() -> {
                VideoDaoManager.getInstance().delete(info.getVid());
                mDatabaseManager.delete(info);
            });

            ThreadUtils.runOnUiThread(() -> {
                for (Iterator it = outListenerList.iterator(); it.hasNext(); ) {
                    AliyunDownloadInfoListener listener = (AliyunDownloadInfoListener) it.next();
                    listener.onDelete(info);
                }
            });
        }

        @Override
        public void onError(AliyunDownloadMediaInfo info, ErrorCode errorCode, String errorMsg, String requestID) {
            if (info == null) {
                return;
            }
            // Errors from prepare, downloading, authorisation, storage or removal all end here.
            // The downloader is released first, so any later start must prepare again.
            // Authorisation errors clear the PlayAuth. Network errors schedule a retry and return
            // early. Anything else becomes status 6 and is reported.
            info.setErrorCode(errorCode);
            info.setErrorMsg(errorMsg);
            log("onError() info=" + info.toString(), true);
            AliMediaDownloader loader = downloadInfos.get(info);
            if (loader != null) {
                loader.stop();
                loader.release();
                downloadInfos.remove(info);
            }

            // These token, authorisation and source codes mean the PlayAuth is unusable. It is
            // cleared so the next start takes the path that requests a new one, and the error is
            // still reported to the user.
            if (errorCode.getValue() == ErrorCode.ERROR_SERVER_POP_TOKEN_EXPIRED.getValue()
                    || errorCode.getValue() == ErrorCode.ERROR_SERVER_POP_UNKNOWN.getValue()
                    || errorCode.getValue() == ErrorCode.ERROR_SERVER_VOD_INVALIDAUTH_MEDIAID.getValue()
                    || errorCode.getValue() == ErrorCode.ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME.getValue()
                    || errorCode.getValue() == ErrorCode.DOWNLOAD_ERROR_AUTH_SOURCE_NULL.getValue()
                    || errorCode.getValue() == ErrorCode.DOWNLOAD_ERROR_AUTH_SOURCE_WRONG.getValue()) {
                info.setPlayAuth("");// 失效的重新请求
            } else {
                // Only connect timeout, general network failure and unreachable URL count as
                // retryable errors.
                boolean tryError = errorCode.getValue() == ErrorCode.ERROR_NETWORK_CONNECT_TIMEOUT.getValue()
                        || errorCode.getValue() == ErrorCode.DOWNLOAD_ERROR_NET_ERROR.getValue()
                        || errorCode.getValue() == ErrorCode.DOWNLOAD_ERROR_URL_CANNOT_REACH.getValue();
                if (tryError) {
                    int tryCount = info.getTryCount();
                    if (tryCount < maxTryCount) {
                        tryCount++;
                        info.setTryCount(tryCount);

                        // The delay grows by 5 seconds per attempt. Attempt 1 waits 0 s, attempt 2
                        // waits 5 s and attempt 3 waits 10 s. A fourth error finds tryCount 3,
                        // which is not below maxTryCount, and is reported.
                        int delaySecond = (tryCount - 1) * 5;
                        log("触发了可以重试的错误，" + delaySecond + "秒后将进行第" + tryCount + "次重试", false);
                        Disposable disposable = Observable
                                .timer(delaySecond, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) throws Exception {
                                        log("延时后执行重试操作", false);
                                        // Status 6 is set before re-entering
                                        // addAndStartDownloadMedia, so its status-3 early return
                                        // does not block the retry.
                                        info.setStatus(6);// 重置为失败状态
                                        addAndStartDownloadMedia(info);
                                    }
                                });
                        // The timer is stored so clearTryInfo can cancel it. A later retry for the
                        // same item replaces this map entry.
                        downloadTryTask.put(info, disposable);
                        return;
                    } else {
                        log("重试次数超上限了，直接告诉用户错了", false);
                        // The exhausted count is reset to 0, so a manual restart gets the full
                        // number of retries again.
                        clearTryInfo(info);
                    }
                }
            }
            // Reached for non-retryable errors, for authorisation errors and after retries run
            // out. The item is left at status 6, and it does not count toward the running limit.
            info.setStatus(6);
            // 告诉用户错误
            ThreadUtils.runOnUiThread(() -> {
                for (Iterator it = outListenerList.iterator(); it.hasNext(); ) {
                    AliyunDownloadInfoListener listener = (AliyunDownloadInfoListener) it.next();
                    listener.onError(info, errorCode, errorMsg, requestID);
                }
            });
        }

        @Override
        public void onFileProgress(AliyunDownloadMediaInfo info, int fileProgress) {
            if (info == null) {
                return;
            }
            // Status 8 marks the processing stage after the download. The item then no longer
            // counts as running (status 3), and this state is not saved here.
            info.setStatus(8);
            log("onFileProgress() info=" + info.toString(), false);
            info.setFileHandleProgress(fileProgress);
            ThreadUtils.runOnUiThread(() -> {
                for (Iterator it = outListenerList.iterator(); it.hasNext(); ) {
                    AliyunDownloadInfoListener listener = (AliyunDownloadInfoListener) it.next();
                    listener.onFileProgress(info, fileProgress);
                }
            });
        }

        @Override
        public void onPrepared(List<AliyunDownloadMediaInfo> infos) {
            // Only logs the count and forwards the list to the outside listeners. The prepare flow
            // in this class does not call it.
            log("onPrepared() 对应的资源视频有 " + (infos != null ? infos.size() : 0) + "个", false);
            ThreadUtils.runOnUiThread(() -> {
                for (Iterator it = outListenerList.iterator(); it.hasNext(); ) {
                    AliyunDownloadInfoListener listener = (AliyunDownloadInfoListener) it.next();
                    listener.onPrepared(infos);
                }
            });
        }

        @Override
        public void onProgress(AliyunDownloadMediaInfo info, int progress) {
            if (info == null) {
                return;
            }
            // Every progress tick updates memory, resets status to 3 and clears error and retry
            // state. A download that recovers after a retry therefore starts with its retry count
            // back at 0.
            info.setProgress(progress);
            info.setStatus(3);
            clearErrorInfo(info);
            clearTryInfo(info);
            // Saving, the storage check and notifying outside listeners happen on the first tick,
            // again once more than 2000 ms have passed, and always at 100. For example, with the
            // last refresh at 10000 ms, a tick at 11500 only updates memory and a tick at 12100 is
            // saved.
            if (freshStorageSizeTime == 0 || (new Date().getTime() - freshStorageSizeTime) > 2000 || progress >= 100) {// 刚开始和每2秒刷新
                log("onProgress() info=" + info.toString(), false);
                ThreadUtils.runOnSubThread(() -> {
                    mDatabaseManager.save(info);
                    // When the no-argument storage check returns true, every running download is
                    // stopped on the UI thread and the outside listeners get MEMORY_LESS_MSG for
                    // this item.
                    if (DownloadUtils.isStorageAlarm()) {
                        ThreadUtils.runOnUiThread(() -> {
                            stopDownloads(downLoadList);
                            for (Iterator it = outListenerList.iterator(); it.hasNext(); ) {
                                AliyunDownloadInfoListener listener = (AliyunDownloadInfoListener) it.next();
                                listener.onError(info, ErrorCode.ERROR_UNKNOWN_ERROR, MEMORY_LESS_MSG, null);
                            }
                        });
                    }
                    // The timestamp is set after the save on the worker thread, so ticks arriving
                    // before that write still see the older time.
                    freshStorageSizeTime = new Date().getTime();
                });
                ThreadUtils.runOnUiThread(() -> {
                    for (Iterator it = outListenerList.iterator(); it.hasNext(); ) {
                        AliyunDownloadInfoListener listener = (AliyunDownloadInfoListener) it.next();
                        listener.onProgress(info, progress);
                    }
                });
            }

        }

        @Override
        public void onStart(AliyunDownloadMediaInfo info) {
            if (info == null) {
                return;
            }
            // Called from doStart after the downloader starts. It confirms status 3, which onAdd
            // has usually set already, and saves it.
            info.setStatus(3);
            log("onStart() info=" + info.toString(), false);
            ThreadUtils.runOnSubThread(() -> {
                mDatabaseManager.save(info);
            });
            ThreadUtils.runOnUiThread(() -> {
                for (Iterator it = outListenerList.iterator(); it.hasNext(); ) {
                    AliyunDownloadInfoListener listener = (AliyunDownloadInfoListener) it.next();
                    listener.onStart(info);
                }
            });
        }

        @Override
        public void onStop(AliyunDownloadMediaInfo info) {
            if (info == null) {
                return;
            }
            // Any pending retry is cancelled before status 4 is set, so a timer cannot restart an
            // item that was stopped.
            clearTryInfo(info);
            info.setStatus(4);
            log("onStop() info=" + info.toString(), false);
            ThreadUtils.runOnSubThread(() -> {
                mDatabaseManager.save(info);
            });
            ThreadUtils.runOnUiThread(() -> {
                for (Iterator it = outListenerList.iterator(); it.hasNext(); ) {
                    AliyunDownloadInfoListener listener = (AliyunDownloadInfoListener) it.next();
                    listener.onStop(info);
                }
            });
        }

        @Override
        public void onWait(AliyunDownloadMediaInfo info) {
            if (info == null) {
                return;
            }
            // Status 2 puts the item in getWaitingMedias, so autoDownload can pick it up when a
            // slot frees.
            info.setStatus(2);
            log("onWait() info=" + info.toString(), false);
            ThreadUtils.runOnSubThread(() -> {
                mDatabaseManager.save(info);
            });
            ThreadUtils.runOnUiThread(() -> {
                for (Iterator it = outListenerList.iterator(); it.hasNext(); ) {
                    AliyunDownloadInfoListener listener = (AliyunDownloadInfoListener) it.next();
                    listener.onWait(info);
                }
            });
        }
    };

    /**
     * Lets callers know when restoreDb2Memory has finished rebuilding the queue. It is called on
     * the UI thread.
     */
    public interface RestoreCallBack {
        void restoreFinish();
    }

    /**
     * 移除下载项
     *
     * @param downloadMediaInfo 准备移除的文件结构
     */
    public void removeDownloadMedia(final AliyunDownloadMediaInfo downloadMediaInfo) {
        // Deletes the item's files first, and only on success runs onDelete to drop the record. If
        // deleting fails, the item stays in the queue, gets an error and ends at status 6.
        if (downloadMediaInfo == null) {
            return;
        }
        // Items already deleted (status 7) are ignored, so the files are not deleted twice.
        if (downloadMediaInfo.getStatus() == 7) {
            return;
        }
        // The downloader is stopped and released before the files are deleted. Its map entry is
        // removed later by onDelete.
        AliMediaDownloader jniDownloader = downloadInfos.get(downloadMediaInfo);
        if (jniDownloader != null) {
            jniDownloader.stop();
            jniDownloader.release();
        }
        String savePath = downloadMediaInfo.getSavePath();
        // A save path ending in ".mp4" is deleted as a plain file. A file that does not exist
        // counts as already deleted.
        if (!StrOperationUtil.isEmpty(savePath) && savePath.endsWith(".mp4")) {
            File file = new File(savePath);
            if (file.exists() && !file.delete()) {
                if (innerDownloadInfoListener != null) {
                    innerDownloadInfoListener.onError(downloadMediaInfo, ErrorCode.ERROR_UNKNOWN_ERROR, "移除下载时，删除老Mp4文件失败", null);
                }
                return;
            }
        } else {
            // Any other item is deleted by the downloader library using directory, vid, format and
            // quality index. Any return value other than 0 is treated as a failure.
            int ret = AliDownloaderFactory.deleteFile(getDownloadDir(),
                    downloadMediaInfo.getVid(),
                    downloadMediaInfo.getFormat(),
                    downloadMediaInfo.getQualityIndex());
            if (ret != 0) {
                if (innerDownloadInfoListener != null) {
                    innerDownloadInfoListener.onError(downloadMediaInfo, ErrorCode.ERROR_UNKNOWN_ERROR, "移除下载时，删除文件失败: ret = " + ret, null);
                }
                return;
            }
        }
        // Reached only after the files were deleted. onDelete then clears the queue entry, the map
        // entry and both database records.
        if (innerDownloadInfoListener != null) {
            innerDownloadInfoListener.onDelete(downloadMediaInfo);
        }
    }

    /**
     * 把老版本数据迁移到数据库, 再把数据库中的下载记录恢复到内存
     *
     * @param restoreCallBack
     */
    public void restoreDb2Memory(RestoreCallBack restoreCallBack) {
        // Runs entirely on a worker thread, and the callback is called on the UI thread
        // afterwards. The queue is cleared and rebuilt from the database, after old-format records
        // have been migrated. setDownloadDir must have been called first, or infoSaveHelper is
        // null and the migration is skipped.
        ThreadUtils.runOnSubThread(() -> {
            downLoadList.clear();
            if (infoSaveHelper != null) {
                List<AliyunDownloadOldMediaInfo> downloads = infoSaveHelper.getDownloads();
                if (!CollectionUtil.isEmpty(downloads)) {
                    log("有老版本视频下载数据(已完成+未完成)要恢复，共有" + downloads.size() + "条", false);
                    //存入数据库成功后, 删除老数据
                    for (AliyunDownloadOldMediaInfo info : downloads) {
                        AliyunDownloadMediaInfo aliyunDownloadMediaInfo = coverOld2New(info);
                        if (aliyunDownloadMediaInfo != null) {
                            // An old record is deleted only if saving it returned something other
                            // than -1. A failed save leaves the old data to be migrated on the
                            // next restore.
                            long result = mDatabaseManager.save(aliyunDownloadMediaInfo);
                            if (result != -1) {
                                infoSaveHelper.deleteInfo(info);
                            }
                        }
                    }
                }
            }
            List<AliyunDownloadMediaInfo> downloads = mDatabaseManager.getAll();
            int totalSize = 0;
            int finishSize = 0;
            int waitSize = 0;
            int stopSize = 0;
            int otherSize = 0;
            if (!CollectionUtil.isEmpty(downloads)) {
                totalSize = downloads.size();
                for (AliyunDownloadMediaInfo info : downloads) {
                    // Items that were running (3) or had status 1 when the app ended become
                    // waiting (2), because no downloader survives a restart. Failed items (6)
                    // become stopped (4), so they wait for a manual start.
                    if (info.getStatus() == 3
                            || info.getStatus() == 1) {
                        info.setStatus(2);
                    } else if (info.getStatus() == 6) {
                        info.setStatus(4);
                    }
                    // The counts are only used for the log line. Every record is queued whatever
                    // its status, including completed ones.
                    if (info.getStatus() == 5) {
                        finishSize++;
                    } else if (info.getStatus() == 2) {
                        waitSize++;
                    } else if (info.getStatus() == 4) {
                        stopSize++;
                    } else {
                        otherSize++;
                    }
                    downLoadList.offer(info);
                }
            }
            log("下载数据库恢复到内存, 恢复了共" + totalSize + "条，已完成的" + finishSize + "条，等待中的" + waitSize + "条，停止的" + stopSize + "条，其它状态的" + otherSize + "条", false);
            ThreadUtils.runOnUiThread(() -> {
                if (restoreCallBack != null) {
                    restoreCallBack.restoreFinish();
                }
            });
        });
    }

    /**
     * Sets the directory used for downloads and subtitles, and builds a new InfoSaveHelper on it.
     * Call this before restoreDb2Memory and before any start.
     */
    public void setDownloadDir(String downloadDir) {
        this.downloadDir = downloadDir;
        infoSaveHelper = new InfoSaveHelper(getDownloadDir());
    }

    /**
     * Replaces the current outside listener. At most one is kept, and passing null leaves none, so
     * events are then only saved.
     */
    public void setDownloadInfoListener(AliyunDownloadInfoListener downloadInfoListener) {
        outListenerList.clear();
        if (downloadInfoListener != null) {
            outListenerList.add(downloadInfoListener);
        }
    }

    /**
     * Applies only to downloaders created by later prepare calls. Downloaders already prepared
     * keep the config they were given.
     */
    public void setDownloaderConfig(DownloaderConfig config) {
        this.mDownloaderConfig = config;
    }

    /**
     * Limits the value to 1..5. For example, 0 and 1 become 1, 3 stays 3, and 9 becomes 5. A lower
     * limit does not stop downloads that are already running.
     */
    public void setMaxNum(int maxNum) {
        if (maxNum <= MIN_NUM) {
            maxNum = MIN_NUM;
        }
        this.mMaxNum = maxNum > MAX_NUM ? MAX_NUM : maxNum;
    }

    /**
     * Same as addAndStartDownloadMedia. autoDownload uses this name to start the next waiting
     * item.
     */
    public void startDownloadMedia(AliyunDownloadMediaInfo downloadMediaInfo) {
        addAndStartDownloadMedia(downloadMediaInfo);
    }

    /**
     * Completed (5), deleted (7) and already stopped (4) items are ignored. Otherwise the
     * downloader is stopped but kept, so a restart can resume through doStart. The item moves to
     * status 4, and when auto is true a waiting item may take its slot.
     */
    public void stopDownloadMedia(AliyunDownloadMediaInfo downloadMediaInfo, boolean auto) {
        if (downloadMediaInfo == null) {
            return;
        }

        //已完成，已删除
        if (downloadMediaInfo.getStatus() == 5
                || downloadMediaInfo.getStatus() == 7
                // 防止重复停止
                || downloadMediaInfo.getStatus() == 4) {
            return;
        }
        AliMediaDownloader jniDownloader = downloadInfos.get(downloadMediaInfo);
        if (jniDownloader != null) {
            // The downloader is only stopped, not released, and stays in downloadInfos so
            // addAndStartDownloadMedia can reuse it.
            jniDownloader.stop();
        }
        if (innerDownloadInfoListener != null) {
            innerDownloadInfoListener.onStop(downloadMediaInfo);
        }
        if (auto) {
            autoDownload();
        }
    }

    /**
     * 批量停止
     *
     * @param list
     */
    public void stopDownloads(ConcurrentLinkedQueue<AliyunDownloadMediaInfo> list) {
        // Only items at status 3 that have a downloader are stopped, and each gets onStop and
        // status 4. Waiting items pass the first check but are left unchanged, and autoDownload is
        // not triggered.
        if (list == null || list.size() == 0) {
            return;
        }
        for (AliyunDownloadMediaInfo info : list) {
            if (info.getStatus() == 3
                    || info.getStatus() == 2) {
                AliMediaDownloader jniDownloader = downloadInfos.get(info);
                if (jniDownloader != null && info.getStatus() == 3) {
                    jniDownloader.stop();
                    if (innerDownloadInfoListener != null) {
                        innerDownloadInfoListener.onStop(info);
                    }
                }
            }
        }
    }

}
