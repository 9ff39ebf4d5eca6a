/*
 * Records how long a logged-in user studies as start/end segments, in seconds, in a local store,
 * and uploads the stored segments over the socket connection in pages of twenty. firstStart opens
 * a segment, starts two interval timers and listens on RxBus for the first successful socket
 * connection. The playback timer and touch events feed saveTime, which extends, splits or restarts
 * the current segment; the upload timer and the connection event call groupAndUpRecord.
 * groupAndUpRecord fills groupStack with pages, and doUpRecords sends one page, deletes its local
 * rows and pops the next page on each success. isUpRecords keeps a second upload from starting
 * while one runs, and cancelInterval, firstStart and saveTime return at once while functionSwitch
 * is false.
 */
package org.melvotro.geekTime.project.mine.study;

import com.core.aliyunsls.log.AliLog;
import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.log.PrintLog;
import com.core.rxcore.RxBus;
import com.core.util.CollectionUtil;
import com.core.util.strformat.TimeFromatUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import org.melvotro.geekTime.bean.framework.log.StudyRecordLogBean;
import org.melvotro.geekTime.bean.function.im.HeadInfo;
import org.melvotro.geekTime.bean.function.im.OpcodeConst;
import org.melvotro.geekTime.bean.function.im.UpStudyRecordInfo;
import org.melvotro.geekTime.bean.project.mine.study.StudyTimeRecord;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.fuction.im.WsManager;
import org.melvotro.geekTime.fuction.im.callback.ICallback;
import org.melvotro.geekTime.fuction.im.message.AbsMessage;
import org.melvotro.geekTime.fuction.im.request.AbsRequest;
import org.melvotro.geekTime.fuction.vp.VideoPlayerManager;
import org.melvotro.geekTime.project.mine.study.dbmanager.StudyTimeRecordManager;

/**
 * 简述：学习时长记录管理
 */
public class StudyRecord {
    private static final String TAG = StudyRecord.class.getName();
    /**
     * 可使用功能的开关 true打开功能
     */
    private boolean functionSwitch = false;

    /**
     * 分组上报时长记录
     */
    private volatile Stack<RecordStack> groupStack = new Stack<>();


    /**
     * 上报轮询间隔
     */
    private static final long UP_PER_TIME = 5 * 60 * 1000;


    /**
     * 单次记录最长时长
     */
    private static final long PER_TIME = 5 * 60 * 1000;

    /**
     * 毫秒转秒的单位
     */
    private static final long SAVE_UINI = 1000;

    /**
     * 自动上报轮询任务延时开始时间
     */
    private static final long DELAY_TIME = 10 * 60 * 1000;


    /**
     * 一次上报一个组的数据量单位
     */
    private static final int PAGE_SIZE = 20;


    /**
     * 当前记录段的开始时间
     */
    private long mStartTime;


    /**
     * 上次触摸时间(终点某处，用来比较是接着更新上次还是再单独处理一条单次记录)
     */
    private long lastTouchTime;

    /**
     * 是否正在看直播
     */
    private boolean isLiving = false;


    /**
     * 上报定时器与音视频记录定时器
     */
    private Disposable intervalDispsable;
    /**
     * Polls playback state on RxJava's default computation scheduler; it is kept here so
     * cancelInterval can dispose it.
     */
    private Disposable audioPlayerIntervalDispsable;

    /**
     * 音频播放相关中持续计算并更新学习记录时间的周期
     */
    private static final long AUDIO_PER_TIME = 5000;
    /**
     * Delay in milliseconds before the first playback poll; AUDIO_PER_TIME is the period after
     * that.
     */
    private static final long AUDIO_DELAY_TIME = 2000;


    /**
     * 是否已经在上报中
     */
    private boolean isUpRecords = false;


    /**
     * volatile so that the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile StudyRecord mInstance;

    private StudyRecord() {

    }

    /**
     * Lazily creates the single shared instance; the second null check inside the lock stops two
     * threads that both passed the first check from each creating one.
     */
    public static StudyRecord getInstance() {
        if (mInstance == null) {
            synchronized (StudyRecord.class) {
                if (mInstance == null) {
                    mInstance = new StudyRecord();
                }
            }
        }
        return mInstance;
    }


    /**
     * 清除周期性上报定时器
     */
    public void cancelInterval() {
        //功能未打开 直接返回
        if (!this.functionSwitch) {
            return;
        }
        if (intervalDispsable != null) {
            PrintLog.d(TAG, "cancelInterval ");
            // Disposing ends the upload poll; groupStack is left as it is and is cleared by the
            // next groupAndUpRecord.
            intervalDispsable.dispose();
        }

        if (audioPlayerIntervalDispsable != null) {
            audioPlayerIntervalDispsable.dispose();
        }
        //清空缓存时间
        mStartTime = 0;
        // With mStartTime at 0, saveTime stops at its start-time guard until firstStart runs
        // again; clearing isUpRecords lets the next groupAndUpRecord start even if a send was
        // still pending.
        isUpRecords = false;
    }

    /**
     * 更改直播状态
     */
    public void changeLiveStatus(boolean livingStatus) {
        // Read by saveTime and the playback poll: while true, touch calls are not recorded and the
        // poll records time the same way as for audio or video.
        this.isLiving = livingStatus;
    }


    /**
     * 开始记录并启动定时器
     */
    public void firstStart() {
        //功能未打开 直接返回
        if (!this.functionSwitch) {
            return;
        }
        // Cleared before the login check, so every new start lets the next upload run.
        isUpRecords = false;
        // 未登录不做后续处理
        if (!BaseFunction.isLogin(BaseApplication.getContext())) {
            return;
        }
        // Opens a new segment at the current time; no row is written here, and saveTime writes the
        // first one.
        mStartTime = System.currentTimeMillis();
        startInterval();
        // Lets the first socket connection trigger an upload right away instead of waiting out the
        // ten-minute delay of the upload timer.
        regFirstConnectSuccess();
    }

    private void regFirstConnectSuccess() {
        // Drops any earlier subscription under the same keys, so repeated firstStart calls do not
        // stack handlers that each start an upload.
        RxBus.getInstance().unRegister("socket_first_success", "socket_first_success_subject");
        RxBus.getInstance().register("socket_first_success", "socket_first_success_subject")
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object content) throws Exception {
                        // Only a Boolean true payload starts an upload; null or other payloads are
                        // ignored, and the handler runs on the io scheduler.
                        if (content != null && content instanceof Boolean && (Boolean) content) {
                            StudyRecordLogBean.recordLog("第一次与服务器建联成功，立即尝试上报历史学习记录");
                            groupAndUpRecord();
                        }
                    }
                });

    }


    /**
     * 保存学习时长
     *
     * @param isTouch 是否由触摸触发
     */
    public void saveTime(boolean isTouch) {
        //功能未打开 直接返回
        if (!this.functionSwitch) {
            return;
        }
        //未登录不做记录
        if (!BaseFunction.isLogin(BaseApplication.getContext())) {
            return;
        }
        // Touch calls are ignored while audio, video or a live stream plays, so the playback poll
        // alone writes time then.
        if (isTouch) {
            // 有音视频或直播在进行时由定时任务负责记录
            if (AudioPlayer.isPlaying() || VideoPlayerManager.hasPlaying() || this.isLiving) {
                return;
            }
        }

        //未开始记录 直接返回
        if (mStartTime == 0) {
            // Zero means no segment is open: either firstStart has not run or cancelInterval reset
            // it.
            return;
        }
        //当前时间
        long currentTime = System.currentTimeMillis();
        //距开始时间的时长
        long deltaTime = currentTime - mStartTime;

        StudyRecordLogBean.recordLog("学习记录");
        StudyRecordLogBean.recordLog("     当前记录类型为:" + (isTouch ? "触摸" : AudioPlayer.isPlaying() ? "听音频" : VideoPlayerManager.hasPlaying() ? "看视频" : this.isLiving ? "看直播" : ""));

        // The segment is still under five minutes, so the row keyed by the segment start in
        // seconds gets its end moved to now. Example: start 1,000,000 ms and now 1,120,000 ms give
        // the row (1000, 1120).
        if (deltaTime < PER_TIME) {
            long startTime = mStartTime / SAVE_UINI;
            long endTime = currentTime / SAVE_UINI;
            StudyTimeRecordManager.getInstance().updateByStartTime(startTime, endTime);
            StudyRecordLogBean.recordLog("     更新学习记录:开始时间为:" + TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMDHMS, startTime) + " 结束时间为" + TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMDHMS, endTime));
        } else if (currentTime - lastTouchTime < PER_TIME) {
            long startTime = (mStartTime) / SAVE_UINI;
            long endTime = (mStartTime + PER_TIME) / SAVE_UINI;
            StudyTimeRecordManager.getInstance().updateByStartTime(startTime, endTime);
            StudyRecordLogBean.recordLog("     跨段更新学习记录:开始时间为:" + TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMDHMS, startTime) + " 结束时间为" + TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMDHMS, endTime));
            mStartTime = mStartTime + PER_TIME;
            StudyTimeRecord record = new StudyTimeRecord();
            long newStartTime = mStartTime / SAVE_UINI;
            long newEndTime = currentTime / SAVE_UINI;
            // createTime is kept in milliseconds, unlike start and end, which are in seconds.
            record.setCreateTime(currentTime);
            record.setStartTime(newStartTime);
            record.setEndTime(newEndTime);
            StudyTimeRecordManager.getInstance().insert(record);
            StudyRecordLogBean.recordLog("     新增一条学习记录:开始时间为:" + TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMDHMS, newStartTime) + " 结束时间为" + TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMDHMS, newEndTime));
        } else {
            // The gap since the last call is five minutes or more, so the idle time is dropped and
            // a new segment starts now without writing any row.
            mStartTime = currentTime;
            StudyRecordLogBean.recordLog("     学习间隔大于300000开始时间更新为:" + TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMDHMS, currentTime / SAVE_UINI));
        }
        // Updated on every call that gets past the guards, timer-driven ones included, so the gap
        // check measures time since any recorded activity.
        lastTouchTime = currentTime;
    }

    /**
     * 将一组记录包装为栈元素
     */
    private RecordStack createStackItem(List<StudyTimeRecord> subList) {
        // The list is stored as given; groupAndUpRecord passes subList views of the list it
        // queried.
        RecordStack item = new RecordStack();
        item.setRecords(subList);
        return item;
    }


    /**
     * 组装一组时长数据单位对象进行上报
     */
    private void doUpRecords(List<StudyTimeRecord> studyTimeRecords) {
        // An empty page ends the upload chain and releases the isUpRecords guard.
        if (CollectionUtil.isEmpty(studyTimeRecords)) {
            isUpRecords = false;
            return;
        }
        UpStudyRecordInfo.UpStudyRecord.Builder builder = UpStudyRecordInfo.UpStudyRecord.newBuilder();
        // The head id comes from the socket manager's request id and is copied onto the wrapper
        // message with setHeadId.
        HeadInfo.Head head = HeadInfo.Head.newBuilder()
                .setId(WsManager.getInstance().getReqId())
                .build();
        builder.setHead(head);
        UpStudyRecordInfo.UpStudyBody.Builder body = UpStudyRecordInfo.UpStudyBody.newBuilder();
        UpStudyRecordInfo.UpStudyTime.Builder upStudyTime = UpStudyRecordInfo.UpStudyTime.newBuilder();
        StringBuffer sb = new StringBuffer();
        // Each stored row becomes one detail with uid, start and end in seconds, and the same rows
        // are written to the study log.
        for (StudyTimeRecord record : studyTimeRecords) {
            UpStudyRecordInfo.UpStudyDetail upStudyDetail = UpStudyRecordInfo.UpStudyDetail.newBuilder()
                    .setUid(record.uId)
                    .setStartTime(record.startTime)
                    .setEndTime(record.endTime)
                    .build();
            upStudyTime.addDetails(upStudyDetail);
            sb.append(record.toString()).append("\n");
        }

        StudyRecordLogBean.recordLog("本次共上报" + studyTimeRecords.size() + "条数据为:" + "\n    " + sb.toString());
        builder.setBody(body.setUpStudyTime(upStudyTime.build()).build());
        UpStudyRecordInfo.UpStudyRecord upReq = builder.build();
        final AbsMessage<UpStudyRecordInfo.UpStudyRecord> msg = new UpStudyRecordMessage(upReq);
        msg.setHeadId(head.getId());
        // Set before sending, so timer or connection triggers that arrive during the round trip
        // are turned away by groupAndUpRecord.
        isUpRecords = true;
        WsManager.getInstance().sendReq("action_up_study_record", OpcodeConst.Opcode.BUSI_GKTIME_USED, msg, new ICallback() {
            @Override
            public void onFail(AbsRequest req, String error) {
                StudyRecordLogBean.recordLog("上报数据失败:" + error);
                AliLog.logReportE(StudyRecord.this, "doUpRecords", "学习时长通过长连接上报，在具备条件下上报失败了:" + error, true);
                // On failure the pages still on groupStack are not sent, and their rows stay in
                // the store; the next groupAndUpRecord clears the stack and queries them again.
                isUpRecords = false;
            }

            @Override
            public void onSuccess(AbsRequest req, Object resp) {
                // Deletion uses the details of the request that was sent, not the response, and
                // removes each local row by its start time in seconds; the log compares expected
                // and actual deletions.
                AbsMessage msg = req.getMessage();
                if (msg != null) {
                    if (msg instanceof UpStudyRecordMessage) {
                        StudyRecordLogBean.recordLog("上报成功");
                        UpStudyRecordInfo.UpStudyRecord message = ((UpStudyRecordMessage) msg).getMsg();
                        if (message != null) {
                            UpStudyRecordInfo.UpStudyBody body = message.getBody();
                            if (body != null) {
                                UpStudyRecordInfo.UpStudyTime upStudyTime = body.getUpStudyTime();
                                if (upStudyTime != null) {
                                    List<UpStudyRecordInfo.UpStudyDetail> detailsList = upStudyTime.getDetailsList();
                                    if (!CollectionUtil.isEmpty(detailsList)) {
                                        int size = detailsList.size();
                                        int ret = 0;
                                        for (UpStudyRecordInfo.UpStudyDetail detail : detailsList) {
                                            if (StudyTimeRecordManager.getInstance().delete(detail.getStartTime())) {
                                                ret++;
                                            }
                                        }
                                        StudyRecordLogBean.recordLog("删除本地已上报数据,应删除" + size + "条,成功删除" + ret + "条");

                                    }

                                }
                            }
                        }
                    }
                }
                // The next page is sent from this callback, so pages go out one at a time; the
                // flag is cleared only once the stack is empty.
                if (!groupStack.empty()) {
                    RecordStack stack = groupStack.pop();
                    doUpRecords(stack.getRecords());
                } else {
                    isUpRecords = false;
                }
            }
        });

    }


    /**
     * 分页上报数据
     */
    private void groupAndUpRecord() {
        StudyRecordLogBean.recordLog("上报操作所在线程:" + Thread.currentThread().getName());
        // Skips while an upload chain is still running, so only one chain uses the stack at a
        // time; both callers run on the io scheduler.
        if (isUpRecords) {
            StudyRecordLogBean.recordLog("之前的还没上报完，本次就不上报了");
            return;
        }
        if (groupStack != null) {
            // Leftover pages from a failed chain are discarded; their rows are still stored and
            // come back in this query.
            groupStack.clear();
        }
        // The cutoff is five minutes before now, in seconds, the unit of the stored times, and
        // records are fetched from the store with this value.
        long endTime = (System.currentTimeMillis() - PER_TIME) / SAVE_UINI;
        TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMDHMS, endTime);
        List<StudyTimeRecord> records = StudyTimeRecordManager.getInstance().getByEndTime(endTime);
        if (!CollectionUtil.isEmpty(records)) {
            int sum = records.size();
            int total = 0;
            // Ceiling division: 45 records give a total of 3 pages.
            if (sum % PAGE_SIZE > 0) {
                total = sum / PAGE_SIZE + 1;
            } else {
                total = sum / PAGE_SIZE;
            }
            List<StudyTimeRecord> subRecords;
            // Pages are pushed in order, so the last one is popped and sent first: for 45 records
            // the stack holds [0,20), [20,40) and [40,45), and [40,45) goes out first. When sum is
            // a multiple of 20 every page is full; otherwise only the last page ends at sum.
            for (int i = 1; i <= total; i++) {
                if (sum % PAGE_SIZE == 0) {
                    subRecords = records.subList((i - 1) * PAGE_SIZE, i * PAGE_SIZE);
                    groupStack.push(createStackItem(subRecords));
                } else if (i == total) {
                    subRecords = records.subList((i - 1) * PAGE_SIZE, sum);
                    groupStack.push(createStackItem(subRecords));
                } else {
                    subRecords = records.subList((i - 1) * PAGE_SIZE, i * PAGE_SIZE);
                    groupStack.push(createStackItem(subRecords));
                }
            }
            if (groupStack.size() > 0) {
                RecordStack item = groupStack.pop();
                StudyRecordLogBean.recordLog("有数据上报，将分" + total + "次上报");
                doUpRecords(item.getRecords());
            } else {
                isUpRecords = false;
            }
        } else {
            isUpRecords = false;
        }
    }

    /**
     * Holds one page of records while it waits on groupStack.
     */
    public static class RecordStack {
        private List<StudyTimeRecord> records;

        private RecordStack() {

        }

        public List<StudyTimeRecord> getRecords() {
            return records;
        }

        public void setRecords(List<StudyTimeRecord> records) {
            this.records = records;
        }
    }


    /**
     * 开始定时器
     */
    private void startInterval() {
        // Both timers are started together here and disposed together by cancelInterval.
        startUpLoadInterval();
        startAudioPlayerInterval();
    }

    private void startAudioPlayerInterval() {
        //每间隔AUDIO_PER_TIME毫秒去查询一次当前是否有音视频或直播在进行 有则更新学习时长信息入库
        audioPlayerIntervalDispsable = Observable.interval(AUDIO_DELAY_TIME, AUDIO_PER_TIME, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // saveTime(false) skips the touch check, so during playback this poll
                        // extends the segment every five seconds.
                        if (AudioPlayer.isPlaying() || VideoPlayerManager.hasPlaying() || isLiving) {
                            saveTime(false);
                        }
                    }
                });
    }


    /**
     * 定时上传定时器
     */
    private void startUpLoadInterval() {
        // The interval first fires after DELAY_TIME (ten minutes) and then every UP_PER_TIME (five
        // minutes), and each tick is handled on the io scheduler.
        StudyRecordLogBean.recordLog("学习记录上报定时器启动，开始时间为:" + mStartTime + "延时" + DELAY_TIME / SAVE_UINI + "秒后开始,每隔" + UP_PER_TIME / SAVE_UINI + "秒上报一次,操作失效时间" + PER_TIME / SAVE_UINI + "秒");

        //延时10分钟开始，每隔5分钟执行一次
        intervalDispsable = Observable.interval(DELAY_TIME, UP_PER_TIME, TimeUnit.MILLISECONDS).observeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        PrintLog.d(TAG, "interval " + aLong);
                        // Ticks while the socket is closed are skipped; the rows stay stored for a
                        // later tick or for the first-connection event.
                        if (!WsManager.getInstance().isOpen()) {
                            StudyRecordLogBean.recordLog("本次轮询因链接没有打开而不能上报操作");
                            return;
                        }
                        groupAndUpRecord();
                    }
                });
    }


}
