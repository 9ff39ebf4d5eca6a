/*
 * Watches network changes to pause and resume two download pipelines: audio tasks held by
 * OkDownload and ProgressDaoManager, and video media held by AliDownManager. startObsever
 * registers the shared instance with NetWorkStatusHandler and may resume waiting work at once, and
 * cancelObser removes it. Each change code either pauses what is running and announces it on
 * RxBus, or, for a logged-in user, restores waiting audio and asks the video manager to start.
 * Each resume runs on an io thread and its outcome is logged on the main thread. The paused tasks
 * reach subscribers inside DownChangeEventIntent.
 */
package org.melvotro.geekTime.fuction.down.helper;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.log.CatchHook;
import com.core.log.PrintLog;
import com.core.rxcore.GkSubscribe;
import com.core.rxcore.RxBus;
import com.core.util.CollectionUtil;
import com.core.util.NetWorkStatusHandler;
import com.core.util.NetWorkUtil;
import com.core.util.SPUtil;
import com.vp.down.db.AliyunDownloadMediaInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.melvotro.geekTime.bean.function.down.db.Progress;
import org.melvotro.geekTime.fuction.down.ali.AliDownManager;
import org.melvotro.geekTime.fuction.down.core.down.DownloadTask;
import org.melvotro.geekTime.fuction.down.core.down.OkDownload;
import org.melvotro.geekTime.fuction.down.dbmanager.ProgressDaoManager;

public class DownLoadNetStatusObserver implements NetWorkStatusHandler.NetStateChangeListener {

    private static final String TAG = "DownLoadNetStatusObserver";
    /**
     * Volatile, so the double-checked lock in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile DownLoadNetStatusObserver mInstance = null;
    private DownLoadNetStatusObserver() {

    }

    public static DownLoadNetStatusObserver getInstance() {
        if (mInstance == null) {
            synchronized (DownLoadNetStatusObserver.class) {
                if (mInstance == null) {
                    mInstance = new DownLoadNetStatusObserver();
                }
            }
        }
        return mInstance;
    }

    public void cancelObser() {
        NetWorkStatusHandler.getInstance(BaseApplication.getContext()).unRegListener(this);
    }

    @Override
    public void onNetStateChange(int netStateType) {
        PrintLog.e(TAG, "type = " + netStateType);
        // Codes 8003 and 8005 pause everything and post false under down_loading_net_no. Code 8004
        // pauses and posts the paused tasks. Code 8001 resumes. Code 8006 resumes only for a
        // logged-in user with the no-WiFi download preference on. Any other code is only logged.
        switch (netStateType) {
            case 8003:
            case 8005:
                netChangePost("down_loading_net_no", false);
                break;
            case 8004:
                netChangePost("down_loading_wifi_4g", true);
                break;
            case 8001:
                getWaitingAndStart();
                break;
            case 8006:
                if (!BaseFunction.isLogin(BaseApplication.getContext())) {
                    return;
                }
                // The preference reads as false when it was never saved, so without an explicit
                // opt-in this branch resumes nothing.
                boolean checkNoWifiDownOpen = (boolean) SPUtil.get(BaseApplication.getContext(), "check_no_wifi_download_audio", false);
                if (checkNoWifiDownOpen) {
                    getWaitingAndStart();
                }
                break;
        }
    }

    private void getWaitingAndStart() {
        // Both resumes need a logged-in user. Audio and video then start on separate io
        // subscriptions, so neither waits for the other and their order of completion is not
        // fixed.
        if (!BaseFunction.isLogin(BaseApplication.getContext())) {
            return;
        }
        audioGoDown();
        videoGoDown();
    }

    private void audioGoDown() {
        Observable.create(new GkSubscribe<Boolean>() {

            @Override
            public Boolean execute() throws Throwable {
                try {
                    // Each waiting row from the progress table is rebuilt into a task and started.
                    // An exception from any one row ends the loop, so later rows are not started
                    // and the result is false.
                    List<Progress> waiting = ProgressDaoManager.getInstance().getDownWaiting();
                    if (!CollectionUtil.isEmpty(waiting)) {
                        for (Progress progress : waiting) {
                            OkDownload.restore(progress).start();
                        }
                    }
                    return true;
                } catch (Exception e) {
                    CatchHook.catchHook(e);
                    return false;
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // True means the whole loop ran without an exception, including the case where
                // nothing was waiting.
                if (aBoolean) {
                    PrintLog.i("后台下载任务自动开启成功");
                } else {
                    PrintLog.e("后台下载任务自动开启失败");
                }
            }
        });
    }

    private void videoGoDown() {
        Observable.create(new GkSubscribe<Boolean>() {
            @Override
            public Boolean execute() throws Throwable {
                try {
                    // Video resume is handed to AliDownManager.startApp, and false here means that
                    // call threw.
                    AliDownManager.getInstance().startApp();
                    return true;
                } catch (Exception e) {
                    CatchHook.catchHook(e);
                    return false;
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    PrintLog.i("后台下载任务自动开启成功");
                } else {
                    PrintLog.e("后台下载任务自动开启失败");
                }
            }
        });
    }

    /**
     * Running tasks are paused before anything is posted, and something is posted when any audio or
     * video was running. The payload is either the paused tasks (a DownChangeEventIntent, which the
     * 4G prompt resumes) or Boolean false, so subscribers to both tags must handle both types.
     */
    private void netChangePost(String audioRxEventTag, boolean needVideoCallBack) {
        // Fields not set below stay null, so a subscriber may receive an intent that carries only
        // audio tasks or only video media.
        DownChangeEventIntent downWaitingIntent = new DownChangeEventIntent();
        List<DownloadTask> downLoadingTasks = getAudioDownLoadingTask();
        if (!CollectionUtil.isEmpty(downLoadingTasks)) {
            pauseTasks(downLoadingTasks);
            downWaitingIntent.setAudioDownLoadingTask(downLoadingTasks);
        }
        List<AliyunDownloadMediaInfo> videoDownTasks = AliDownManager.getInstance().getDownloadingMedias();
        if (!CollectionUtil.isEmpty(videoDownTasks)) {
            pauseVideo(videoDownTasks);
            downWaitingIntent.setVideoDownloadMediaInfos(videoDownTasks);
        }
        if (!CollectionUtil.isEmpty(downLoadingTasks) || !CollectionUtil.isEmpty(videoDownTasks)) {
            RxBus.getInstance().post(audioRxEventTag, needVideoCallBack ? downWaitingIntent : false);
        }
    }

    /**
     * Collects every task in OkDownload's map whose progress status is 2 or 4, skipping entries
     * with no task or no progress. It returns a new list that is empty rather than null when
     * nothing matches, so the caller's emptiness check is enough.
     */
    private List<DownloadTask> getAudioDownLoadingTask() {
        Map<String, DownloadTask> map = OkDownload.getInstance().getTaskMap();
        List<DownloadTask> downLoadingTasks = new ArrayList<>();
        for (Map.Entry<String, DownloadTask> entry : map.entrySet()) {
            DownloadTask value = entry.getValue();
            if (value != null && value.progress != null) {
                int status = value.progress.status;
                if (status == 2 || status == 4) {
                    downLoadingTasks.add(value);
                }
            }
        }
        return downLoadingTasks;
    }

    private void pauseTasks(List<DownloadTask> downLoadingTasks) {
        for (DownloadTask downLoadingTask : downLoadingTasks) {
            downLoadingTask.pause();
        }
    }

    private void pauseVideo(List<AliyunDownloadMediaInfo> videoDownTasks) {
        AliDownManager.getInstance().stopDownloadMedias(videoDownTasks);
    }

    /**
     * Registers this shared instance for change callbacks, then tries an immediate or a delayed
     * resume depending on first.
     */
    public void startObsever(boolean first) {
        NetWorkStatusHandler.getInstance(BaseApplication.getContext()).regListener(this);
        tryRestoreDownLoadTask(first);
    }

    private void tryRestoreDownLoadTask(boolean first) {
        // Resumes only when the current type is 1, or when it is 2 and the same no-WiFi preference
        // used for code 8006 is on. Any other type waits for a later change callback.
        int currentNetType = NetWorkUtil.getCurrentNetType(BaseApplication.getContext());
        boolean checked = (boolean) SPUtil.get(BaseApplication.getContext(), "check_no_wifi_download_audio", false);
        if (currentNetType == 1 || (currentNetType == 2 && checked)) {
            if (first) {
                // On the first start the resume waits 10 seconds. Observable.timer emits on
                // RxJava's computation scheduler, so getWaitingAndStart runs there and the actual
                // work then moves to io.
                Observable.timer(10, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        getWaitingAndStart();
                    }
                });
            }else {
                getWaitingAndStart();
            }
        }
    }

    /**
     * Carries the tasks paused by netChangePost. A list is null when that kind had nothing
     * running. The lists are the same instances that were paused, not copies.
     */
    public static class DownChangeEventIntent {
        List<DownloadTask> audioDownLoadingTask;
        List<AliyunDownloadMediaInfo> videoDownloadMediaInfos;

        public List<DownloadTask> getAudioDownLoadingTask() {
            return audioDownLoadingTask;
        }

        public List<AliyunDownloadMediaInfo> getVideoDownloadMediaInfos() {
            return videoDownloadMediaInfos;
        }

        public void setAudioDownLoadingTask(List<DownloadTask> audioDownLoadingTask) {
            this.audioDownLoadingTask = audioDownLoadingTask;
        }

        public void setVideoDownloadMediaInfos(List<AliyunDownloadMediaInfo> videoDownloadMediaInfos) {
            this.videoDownloadMediaInfos = videoDownloadMediaInfos;
        }
    }

}
