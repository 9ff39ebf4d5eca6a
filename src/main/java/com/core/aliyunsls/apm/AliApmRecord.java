/*
 * Periodically uploads buffered APM records held by AliApmManager to Aliyun SLS through an
 * AliClient, which init must supply before doReport does anything. setupTimer starts an RxJava
 * interval that first fires after 25 s and then every 6 s; each tick records hardware samples and,
 * when the manager allows a report and no upload is running, calls doReport. doReport checks
 * connectivity and the client's network policy, then groupAndUpRecord snapshots the records,
 * splits them into pages of 200 on a stack and uploads one page. Each successful callback deletes
 * that page from the manager and pops the next. The isUpRecords flag, shared by the timer and the
 * callbacks, keeps a new chain from starting while one runs; a failure ends the chain until a
 * later tick.
 */
package com.core.aliyunsls.apm;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.core.aliyunsls.apm.entity.ApmEntity;
import com.core.aliyunsls.common.AliClient;
import com.core.aliyunsls.common.ClientConfiguration;
import com.core.aliyunsls.common.Conifg;
import com.core.aliyunsls.common.LogException;
import com.core.aliyunsls.core.callback.CompletedCallback;
import com.core.aliyunsls.model.ReportInfo;
import com.core.aliyunsls.model.ReportInfoGroup;
import com.core.aliyunsls.request.PostLogRequest;
import com.core.aliyunsls.result.PostLogResult;
import com.core.apm.performance.PerformanceDataManager;
import com.core.apm.utils.ApmSwitcher;
import com.core.app.BaseApplication;
import com.core.log.PrintLog;
import com.core.util.CollectionUtil;
import com.core.util.DeviceInfoUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public class AliApmRecord {
    private static final String TAG = "AliApmRecord";
    /**
     * volatile so the double-checked getInstance publishes a fully built instance.
     */
    private static volatile AliApmRecord mInstance;
    private AliClient mClient;
    private Disposable intervalDisposable;
    /**
     * Maximum number of records per upload request.
     */
    private static final int PAGE_SIZE = 200;//分页单页大小
    /**
     * Interval period in milliseconds between ticks.
     */
    private static final int UP_PER_TIME = 6000;//轮询时间
    /**
     * Initial delay in milliseconds before the first tick.
     */
    private static final int DELAY_TIME = 25000;//轮询延时
    /**
     * True from the moment pages are built until the stack drains, an upload fails or throws, a
     * page is empty, or cancelInterval runs.
     */
    private boolean isUpRecords;//当前是否处于上报中
    // 分组上报栈
    private volatile Stack<RecordStack> groupStack = new Stack<>();

    /**
     * Holds one page of records, a subList view of the snapshot taken in getReportDatas.
     */
    public static class RecordStack {
        private List<ApmEntity> logEntities;

        private RecordStack() {

        }

        public List<ApmEntity> getRecords() {
            return logEntities;
        }

        public void setRecords(List<ApmEntity> logEntities) {
            this.logEntities = logEntities;
        }
    }

    private AliApmRecord() {

    }

    public static AliApmRecord getInstance() {
        if (mInstance == null) {
            synchronized (AliApmRecord.class) {
                if (mInstance == null) {
                    mInstance = new AliApmRecord();
                }
            }
        }
        return mInstance;
    }

    private RecordStack createStackItem(List<ApmEntity> arrays) {
        RecordStack stack = new RecordStack();
        stack.setRecords(arrays);
        return stack;
    }

    /**
     * 将ApmEntity 转为阿里SLS需要的ReportInfo
     *
     * @param entity 实体
     * @return ReportInfo
     */
    private ReportInfo createOnLogByApmEntity(ApmEntity entity) {
        // If the application context is null, an empty ReportInfo is returned; otherwise device
        // fields come from Build and the rest from the entity, with non-string values converted by
        // String.valueOf.
        ReportInfo log = new ReportInfo();
        Context ctx = BaseApplication.getContext();
        if (ctx != null) {
            log.putContent("device_id", DeviceInfoUtil.getAndroidId(ctx));
            log.putContent("device_type", Build.MODEL);
            log.putContent("rom", Build.MANUFACTURER);
            log.putContent("cpu", Build.CPU_ABI);
            log.putContent("package", ctx.getPackageName());
            log.putContent("plat", "Android");
            log.putContent("uid", entity.getUser_id());//userid
            log.putContent("back", String.valueOf(entity.getBack()));
            log.putContent("sys_version", entity.getSys_version());
            log.putContent("ver", entity.getApp_version());
            log.putContent("session", entity.getSession());
            log.putContent("progress", entity.getProgress());
            log.putContent("thread", entity.getThread());
            log.putContent("create_time", String.valueOf(entity.getCreate_time()));
            log.putContent("net", entity.getNet());
            log.putContent("mode", entity.getMode());
            log.putContent("level", entity.getLevel());
            log.putContent("module", entity.getApm_module());
            log.putContent("type", entity.getApm_type());
            log.putContent("value", String.valueOf(entity.getApm_total_value()));
            log.putContent("key_value", entity.getApm_value_json());
            log.putContent("detail", entity.getApm_detail());
        }
        return log;
    }

    /**
     * 整理需要上报的实体
     *
     * @return 所有需要上报的记录
     */
    private List<ApmEntity> getReportDatas() {
        // Copies the manager's CopyOnWriteArrayList into a new list, so records added during
        // upload do not shift the page boundaries of the subList views.
        List<ApmEntity> mDatas = new ArrayList<>();
        CopyOnWriteArrayList<ApmEntity> recordList = AliApmManager.getInstance().getRecords();
        if (!CollectionUtil.isEmpty(recordList)) {
            mDatas.addAll(recordList);
        }
        return mDatas;
    }

    /*
     * 创建真实的硬件参数上报对象
     */
    private void createRealApmEntity() {
        // Each enabled monitor adds its latest sample as a new record, which the next report round
        // will include.
        if (ApmSwitcher.isMonitorCpu()) {
            float cpuRate = PerformanceDataManager.getInstance().getLastCpuRate();
            AliApm.apmHardware("apm_hardware_cpu", "i", cpuRate, "", "");
        }
        if (ApmSwitcher.isMonitorRam()) {
            float memory = PerformanceDataManager.getInstance().getLastMemoryInfo();
            AliApm.apmHardware("apm_hardware_memory", "i", memory, "", "");
        }
        if (ApmSwitcher.isMonitorFps()) {
            int frame = PerformanceDataManager.getInstance().getLastFrameRate();
            AliApm.apmHardware("apm_hardware_fps", "i", frame, "", "");
        }
    }

    private void log(String message) {
        PrintLog.i(TAG, message);
    }

    /*
        将数据分页上报处理，在上一组请求完成的情况下去发新组请求。
     */
    private void groupAndUpRecord() {
        // Skips while a chain is running, so a second call cannot rebuild the stack under it.
        if (isUpRecords) {// 已经开始上报了，不要打扰到人家执行
            return;
        }
        if (this.groupStack != null) {
            // Drops pages left behind by a failed chain; their records are still in the manager
            // and are picked up by the new snapshot.
            this.groupStack.clear();
        }
        List<ApmEntity> allRecords = getReportDatas();
        if (CollectionUtil.isEmpty(allRecords)) {// 上报内容为空了
            isUpRecords = false;
            return;
        }
        isUpRecords = true;// 标记为上报中
        int totalCount = allRecords.size();
        // Ceiling division: 450 records gives 450 % 200 = 50 > 0, so 2 + 1 = 3 pages; 400 gives
        // exactly 2.
        int pageCount = totalCount % PAGE_SIZE > 0 ? totalCount / PAGE_SIZE + 1 : totalCount / PAGE_SIZE;
        // For 450 records the pages are [0,200), [200,400) and [400,450), pushed in that order, so
        // the last page is popped first; only the final page of a non-multiple is shorter.
        for (int i = 1; i <= pageCount; i++) {
            if (totalCount % PAGE_SIZE == 0) {
                List<ApmEntity> subPageRecords = allRecords.subList((i - 1) * PAGE_SIZE, i * PAGE_SIZE);
                groupStack.push(createStackItem(subPageRecords));
            } else if (i == pageCount) { // 最后一页
                List<ApmEntity> subPageRecords = allRecords.subList((i - 1) * PAGE_SIZE, totalCount);
                groupStack.push(createStackItem(subPageRecords));
            } else {
                List<ApmEntity> subPageRecords = allRecords.subList((i - 1) * PAGE_SIZE, i * PAGE_SIZE);
                groupStack.push(createStackItem(subPageRecords));
            }
        }
        // The list is non-empty here, so at least one page exists; uploading starts with the top
        // page and later pages follow from the success callback.
        if (groupStack.size() > 0) {
            log("总共有" + totalCount + "条数据需要上报，将分" + pageCount + "次上报");
            RecordStack recordStack = groupStack.pop();
            doUpRecords(recordStack.getRecords());
        } else {
            isUpRecords = false;
        }
    }

    public void doReport(boolean isInterval) {
        if (mClient == null) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) mClient.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which makes both checks
        // below false for Wi-Fi.
        NetworkInfo info = cm.getActiveNetworkInfo();
        boolean isConnected = info != null && info.isConnectedOrConnecting();
        boolean shouldPost = false;
        // WIFI_ONLY posts only on a Wi-Fi network and WWAN_OR_WIFI on any; any other policy never
        // posts, and connectivity is still required separately.
        if (mClient.getPolicy() == ClientConfiguration.NetworkPolicy.WIFI_ONLY && info != null && info.getType() == ConnectivityManager.TYPE_WIFI) {
            shouldPost = true;
        } else if (mClient.getPolicy() == ClientConfiguration.NetworkPolicy.WWAN_OR_WIFI) {
            shouldPost = true;
        }
        log("满足了上报的网络环境  isConnected=" + isConnected + ", shouldPost=" + shouldPost + ", 是否轮训自动上报" + isInterval);
        if (isConnected && shouldPost) {
            groupAndUpRecord();
        }
    }

    /**
     * 实际的上报
     *
     * @param recordList 需要上报的数据
     */
    private void doUpRecords(List<ApmEntity> recordList) {
        // An empty page ends the chain and clears the flag.
        if (CollectionUtil.isEmpty(recordList)) {
            isUpRecords = false;
            return;
        }
        ReportInfoGroup group = new ReportInfoGroup();
        for (ApmEntity entity : recordList) {
            ReportInfo rifo = createOnLogByApmEntity(entity);
            group.PutLog(rifo);
        }
        try {
            // Project and logstore names come from the APM configuration; a LogException thrown
            // while building or sending the request is caught below.
            Conifg conifg = Conifg.getApmConfig();
            PostLogRequest request = new PostLogRequest(conifg.mProjectName, conifg.mLogStoreName, group);
            mClient.asyncPostLog(request, new CompletedCallback<PostLogRequest, PostLogResult>() {
                @Override
                public void onSuccess(PostLogRequest request, PostLogResult result) {
                    // The counts are taken only for the log line below.
                    int commitCount = recordList.size();
                    int originalCount = AliApmManager.getInstance().getRecords().size();
                    // Only this page's entities are removed, so records added since the snapshot
                    // stay for a later round.
                    AliApmManager.getInstance().delete(recordList);
                    int residueCount = AliApmManager.getInstance().getRecords().size();
                    int stack = groupStack.size();
                    // Recursing from the callback uploads the pages strictly one after another,
                    // never in parallel.
                    if (!groupStack.empty()) {
                        RecordStack recordStack = groupStack.pop();
                        doUpRecords(recordStack.getRecords());
                    } else {
                        isUpRecords = false; // 上报完毕
                    }
                    log("本次上报情况:共上报了" + commitCount + "条，上报前内存中有" + originalCount + "条，上报成功删除后剩余" + residueCount
                            + "条，还剩" + stack + "组需要上报");
                }

                @Override
                public void onFailure(PostLogRequest request, LogException exception) {
                    log("本次上报失败，等下次吧");
                    // Pages left on the stack are not retried here; the next groupAndUpRecord
                    // clears them and re-reads the manager.
                    isUpRecords = false;
                }
            });
        } catch (LogException e) {
            e.printStackTrace();
            isUpRecords = false;
        }
    }

    private void startUpLoadInterval() {
        log("开启轮训");
        // interval emits on RxJava's computation scheduler by default, and observeOn moves each
        // tick's work onto the io scheduler.
        intervalDisposable = Observable
                .interval(DELAY_TIME, UP_PER_TIME, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long item) {
                        // 每次轮询时创建硬件参数记录
                        createRealApmEntity();
                        // 轮询仅仅是的判定是否达到了上报时机
                        if (AliApmManager.getInstance().canReport() && !isUpRecords) {
                            log("上报触发情况:  达到了上报条数100条，且当前处于非上报状态");
                            // doReport may still skip the upload because of the network checks.
                            doReport(true); // 真正是否上报还需要网络环境的允许
                        }
                    }
                });
    }

    /**
     * Disposing stops future ticks; clearing the flag lets the next doReport start a new chain
     * even if callbacks from an earlier one arrive later.
     */
    public void cancelInterval() {
        if (intervalDisposable != null) {
            intervalDisposable.dispose();
        }
        isUpRecords = false;
    }

    /**
     * Must be called before doReport, which returns immediately while the client is null.
     */
    public void init(AliClient client) {
        this.mClient = client;
    }

    public void setupTimer() {
        startUpLoadInterval();
    }
}
