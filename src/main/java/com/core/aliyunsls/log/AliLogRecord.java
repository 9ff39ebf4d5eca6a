/*
 * Periodically uploads stored log records to the log service in batches and deletes them once they
 * are accepted. A timer ticks every two minutes on the io scheduler; each tick checks connectivity
 * and the client's network policy. groupAndUpRecord then loads up to 500 records, splits them into
 * pages of 50 on a stack and sends one page. Each successful upload deletes that page's rows and
 * sends the next page from inside the callback, so pages go out one at a time. The isUpRecords
 * flag spans this whole chain and stops a later tick from starting a second run.
 */
package com.core.aliyunsls.log;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.core.aliyunsls.common.AliClient;
import com.core.aliyunsls.common.ClientConfiguration;
import com.core.aliyunsls.common.Conifg;
import com.core.aliyunsls.common.LogException;
import com.core.aliyunsls.core.callback.CompletedCallback;
import com.core.aliyunsls.log.db.LogEntity;
import com.core.aliyunsls.log.db.SLSDatabaseManager;
import com.core.aliyunsls.model.ReportInfo;
import com.core.aliyunsls.model.ReportInfoGroup;
import com.core.aliyunsls.request.PostLogRequest;
import com.core.aliyunsls.result.PostLogResult;
import com.core.app.BaseApplication;
import com.core.log.PrintLog;
import com.core.util.CollectionUtil;
import com.core.util.DeviceInfoUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

public class AliLogRecord {

    /**
     * Handle of the running interval; startUpLoadInterval disposes and replaces it, and
     * cancelInterval disposes it.
     */
    private Disposable intervalDispsable;
    // 最多一次性查询500条
    private static final int MAX_SIZE = 500;
    // 500条记录 分页上传 每页50条
    private static final int PAGE_SIZE = 50;

    /**
     * 120000 ms, used both as the initial delay and as the period, so the first check comes two
     * minutes after setupTimer.
     */
    private static final int UP_PER_TIME = 2 * 60 * 1000;
    private static final int DELAY_TIME = 2 * 60 * 1000;

    /**
     * Pages still waiting to be sent in the current run. It is cleared when each run starts, so
     * pages left over after a failure are dropped here and read again from the database next time.
     */
    private volatile Stack<RecordStack> groupStack = new Stack<>();

    /**
     * True from the moment a run finds records until its chain ends by emptying the stack, failing
     * or throwing; volatile because it is read and written from both timer and callback code.
     */
    private volatile boolean isUpRecords = false;
    private static final String TAG = "AliLogRecord";

    private static volatile AliLogRecord mInstance;

    private AliClient mClient;

    private AliLogRecord(AliClient mClient) {
        this.mClient = mClient;
    }

    /**
     * Only the first call's client is kept; later calls return the existing instance and ignore
     * their argument.
     */
    public static AliLogRecord getInstance(AliClient mClient) {

        if (mInstance == null) {
            synchronized (AliLogRecord.class) {
                if (mInstance == null) {
                    mInstance = new AliLogRecord(mClient);
                }
            }
        }
        return mInstance;
    }

    // 每两分钟查询数据库 是否触发上传日志策略
    private void startUpLoadInterval() {

        // Disposing any earlier interval first means repeated setupTimer calls leave only one
        // timer running.
        if (intervalDispsable != null) {
            intervalDispsable.dispose();
        }
        // Interval emits on RxJava's computation scheduler; observeOn moves each tick's database
        // and network work onto io.
        intervalDispsable = Observable.interval(UP_PER_TIME, UP_PER_TIME, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        PrintLog.d(TAG, "interval " + aLong);
                        Context context=mClient.getContext();
                        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
                        // A null active network means no connection; isConnectedOrConnecting also
                        // counts a connection still being set up as available.
                        boolean networkIsAvailable = networkInfo != null && networkInfo.isConnectedOrConnecting();
                        if (!networkIsAvailable) {
                            return;
                        }
                        // Upload only when the policy is WIFI_ONLY and the active network is
                        // Wi-Fi, or when the policy is WWAN_OR_WIFI; WIFI_ONLY on mobile data, or
                        // any other policy, skips this tick.
                        Boolean uploadFlag = false;
                        if (mClient.getPolicy() == ClientConfiguration.NetworkPolicy.WIFI_ONLY
                                && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                            uploadFlag = true;
                        } else if (mClient.getPolicy() == ClientConfiguration.NetworkPolicy.WWAN_OR_WIFI) {
                            uploadFlag = true;
                        }
                        if (uploadFlag) {
                            // Catching here keeps an exception from reaching the subscriber's
                            // error path, which would end the interval for good.
                            try {
                                groupAndUpRecord();
                            } catch (Exception e) {
                                PrintLog.d(TAG, "interval upload error " + e);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Once this runs the interval has terminated, and no more uploads happen
                        // until setupTimer is called again.
                        PrintLog.d(TAG, "interval error " + throwable);
                    }
                });
    }

    public void cancelInterval() {
        if (intervalDispsable != null) {
            PrintLog.d(TAG, "cancelInterval ");
            intervalDispsable.dispose();
        }
        // Resetting the flag lets the next run start even if an upload callback from the old run
        // is still pending.
        isUpRecords = false;
    }

    // 上传完一组后继续上传其他组 直到所有上传完成 该方法不要在主线程调用
    private void groupAndUpRecord() {

        // Skip this tick while the previous run's chain of uploads is still in progress.
        if (isUpRecords) {
            return;
        }
        if (groupStack != null) {
            groupStack.clear();
        }
        // 先从数据库查询最多500条待上传记录
        List<LogEntity> list = SLSDatabaseManager.getInstance().queryRecordFromDB(MAX_SIZE);
        if (!CollectionUtil.isEmpty(list)) {
            isUpRecords = true;
            // 分组入栈 每组50条
            int total = list.size();
            // Example: 120 records give remainder 20 and pageCount 3, with pages [0,50), [50,100)
            // and [100,120); 100 records give remainder 0 and two full pages.
            int remainder = total % PAGE_SIZE;
            int pageCount;
            if (remainder > 0) {
                pageCount = total / PAGE_SIZE + 1;
            } else {
                pageCount = total / PAGE_SIZE;
            }
            // Pages are pushed in order, so the stack pops the last page first; each page is a
            // subList view backed by the queried list.
            for (int i = 1; i <= pageCount; ++i) {
                if (remainder == 0) {
                    List<LogEntity> pageRecord = list.subList((i - 1) * PAGE_SIZE, i * PAGE_SIZE);
                    groupStack.push(createStackItem(pageRecord));
                } else {
                    if (i == pageCount) {
                        List<LogEntity> pageRecord = list.subList((i - 1) * PAGE_SIZE, total);
                        groupStack.push(createStackItem(pageRecord));
                    } else {
                        List<LogEntity> pageRecord = list.subList((i - 1) * PAGE_SIZE, i * PAGE_SIZE);
                        groupStack.push(createStackItem(pageRecord));
                    }
                }
            }
            // 组内数据上传
            if (groupStack.size() > 0) {
                RecordStack recordStack = groupStack.pop();
                doUpRecords(recordStack.getRecords());
            } else {
                isUpRecords = false;
            }

        } else {
            isUpRecords = false;
        }
    }

    // 上传list 成功后递归出栈上传list
    private void doUpRecords(final List<LogEntity> list) {

        // An empty page ends the run.
        if (CollectionUtil.isEmpty(list)) {
            isUpRecords = false;
            return;
        }
        // 构造请求数组
        ReportInfoGroup group = new ReportInfoGroup();
        // Each stored record becomes one ReportInfo that also carries device fields.
        for (LogEntity bean : list) {
            group.PutLog(createOnLogByLogEntity(bean));
        }

        try {
            // Project and log store names are read from the shared log configuration on every
            // upload.
            Conifg logConfig=Conifg.getLogConfig();

            PostLogRequest postLogRequest = new PostLogRequest(logConfig.mProjectName,
                    logConfig.mLogStoreName, group);
            mClient.asyncPostLog(postLogRequest, new CompletedCallback<PostLogRequest,
                    PostLogResult>() {
                @Override
                public void onSuccess(PostLogRequest postLogRequest, PostLogResult result) {
                    // 成功后 删除列表
                    for (LogEntity bean : list) {
                        // Rows are deleted only after the service accepts the page, so a failed or
                        // abandoned page stays in the database and a later run picks it up.
                        SLSDatabaseManager.getInstance().deleteRecordFromDB(bean);
                    }
                    // 继续上传
                    if (!groupStack.empty()) {
                        // Sending the next page from inside the callback keeps at most one request
                        // of this run in flight.
                        RecordStack recordStack = groupStack.pop();
                        doUpRecords(recordStack.getRecords());
                    } else {
                        isUpRecords = false;
                    }
                }

                @Override
                public void onFailure(PostLogRequest postLogRequest, LogException exception) {
                    // The pages left on the stack are cleared when the next run starts, and their
                    // rows are still in the database.
                    isUpRecords = false;
                }
            });
        } catch (LogException e) {
            e.printStackTrace();
            // A LogException thrown while building or sending the request ends the run the same
            // way a failure does.
            isUpRecords = false;
        }
    }

    /**
     * Wrapper that holds one page of records on the upload stack.
     */
    public static class RecordStack {

        private List<LogEntity> logEntities;

        private RecordStack() {
        }

        public List<LogEntity> getRecords() {
            return logEntities;
        }

        public void setRecords(List<LogEntity> logEntities) {
            this.logEntities = logEntities;
        }
    }

    private RecordStack createStackItem(List<LogEntity> logCache) {
        RecordStack stack = new RecordStack();
        stack.setRecords(logCache);
        return stack;
    }

    // 将本地自定义的javabean组装成ReportInfo
    private ReportInfo createOnLogByLogEntity(LogEntity bean) {
        ReportInfo onlineLog = new ReportInfo();
        Context context=BaseApplication.getContext();
        // Without an application context an empty ReportInfo is returned, and the record is sent
        // with no fields.
        if (context != null) {
            // Device fields come from the application context and Build constants rather than from
            // the stored record; the remaining fields are copied from the record, with back and
            // create_time passed through String.valueOf.
            onlineLog.putContent("device_id",
                    DeviceInfoUtil.getAndroidId(context));
            onlineLog.putContent("device_type", android.os.Build.MODEL);
            onlineLog.putContent("rom", android.os.Build.MANUFACTURER);
            onlineLog.putContent("cpu", android.os.Build.CPU_ABI);
            onlineLog.putContent("package",
                    context.getPackageName());

            onlineLog.putContent("uid", bean.getUid());
            onlineLog.putContent("back", String.valueOf(bean.getBack()));
            onlineLog.putContent("plat", "Android");
            onlineLog.putContent("sys_version", bean.getSys_version());
            onlineLog.putContent("ver", bean.getVer());

            onlineLog.putContent("session", bean.getSession());

            onlineLog.putContent("progress", bean.getProgress());
            onlineLog.putContent("create_time", String.valueOf(bean.getCreate_time()));
            onlineLog.putContent("level", bean.getLevel());
            onlineLog.putContent("code", bean.getCode());
            onlineLog.putContent("module", bean.getModule());
            onlineLog.putContent("group", bean.getGroup());
            onlineLog.putContent("tag", bean.getTag());
            onlineLog.putContent("msg", bean.getMsg());
            onlineLog.putContent("source", bean.getSource());
            onlineLog.putContent("net", bean.getNet());
        }

        return onlineLog;
    }

    /**
     * Each call disposes the stored subscription and starts a new interval.
     */
    public void setupTimer() {
        startUpLoadInterval();
    }


}
