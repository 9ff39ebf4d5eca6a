/*
 * Periodically gathers pending audio, video and article progress records from their three DAO
 * managers, converts them into one common ProgressRecordEntity shape, and fills each entity's
 * track from Sku2VipHelper. The combined list is cut into pages of PAGE_SIZE and pushed onto
 * groupStack. Pages are then sent one at a time: each success resets the stored study time,
 * deletes the matching study-report entries, and pops the next page after a one-second pause. The
 * shared isUpRecords flag makes timer ticks skip while a chain of pages is still in flight.
 */
package org.melvotro.geekTime.fuction.progress;

import com.core.aliyunsls.log.AliLog;
import com.core.app.BaseApplication;
import com.core.app.BaseConfig;
import com.core.http.exception.ApiException;
import com.core.log.PrintLog;
import com.core.util.CollectionUtil;
import com.core.util.NetWorkUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import org.melvotro.geekTime.bean.GkBean;
import org.melvotro.geekTime.bean.article.ArticleProgressInfo;
import org.melvotro.geekTime.bean.function.audio.AudioProgressInfo;
import org.melvotro.geekTime.bean.function.video.VideoProgressInfo;
import org.melvotro.geekTime.fuction.audioplayer.AudioProgressDaoManager;
import org.melvotro.geekTime.fuction.report.ReportCoreUtil;
import org.melvotro.geekTime.fuction.report.ReportSubscriber;
import org.melvotro.geekTime.fuction.report.bean.ReportCoreInfo;
import org.melvotro.geekTime.fuction.vp.db.VideoProgressDaoManager;
import org.melvotro.geekTime.project.article.ArticleProgressDaoManager;
import org.melvotro.geekTimeKtx.db.Sku2VipEntity;
import org.melvotro.geekTimeKtx.funtion.report.StudyReportTimeManager;
import org.melvotro.geekTimeKtx.funtion.report.vipinfo.Sku2VipHelper;

/**
 * 该类是单独处理进度数据上报的类
 */
public class ProgressRecord {

    private static final String TAG = "ProgressRecord";

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile ProgressRecord mInstance;

    private static final long DELAY_TIME = 5 * 1000;//5秒

    private static final long UP_PER_TIME = 10 * 1000;//10秒

    /**
     * Page size is 50 records in publish builds and 10 otherwise.
     */
    private static final int PAGE_SIZE = BaseConfig.isPublish() ? 50 : 10;//每组上报的条数

    private Disposable intervalDispsable;

    /**
     * Holds the pages of the current run that are not sent yet. Each new run clears it, and the
     * success callback drains it.
     */
    private volatile Stack<RecordStack> groupStack = new Stack<>();

    /**
     * Set just before a page is sent and cleared when the chain ends, so overlapping timer ticks
     * do not start a second chain.
     */
    private boolean isUpRecords = false;//当前是否正在上报记录，当正在上报时，则不执行分发操作

    /**
     * Wrapper for one page of records; the list it holds is a subList view of the run's combined
     * list.
     */
    public static class RecordStack {
        private List<ProgressRecordEntity> records;

        private RecordStack() {
        }

        public List<ProgressRecordEntity> getRecords() {
            return records;
        }

        public void setRecords(List<ProgressRecordEntity> records) {
            this.records = records;
        }
    }

    /**
     * Time fields use mixed units: currentUpdateTime and createTime hold seconds, while startTime
     * and endTime keep the same source values in milliseconds.
     */
    public static class ProgressRecordEntity extends GkBean {
        public String product_type; //专栏类型
        public String uid;
        public long articleId;//文章id
        public long sku;
        public int action; //1=退出文章，2=退出音频，3=退出视频
        public int hadPlayTime; //总播放时长
        public int hadMaxPlayTime;  //最大播放时长
        public int hadStayTime; //总学习时长
        public int sourceTime; //总时长
        public long currentUpdateTime;//更新时间 秒
        public long createTime;//创建时间 秒
        public int article_features;
        public String track; //埋点字段
        public long startTime;//开始时间 毫秒
        public long endTime; //结束时间 毫秒
    }


    private ProgressRecord() {
    }

    /**
     * Lazily creates the single instance, locking only while it is still null.
     */
    public static ProgressRecord getInstance() {
        if (mInstance == null) {
            synchronized (ProgressRecord.class) {
                if (mInstance == null) {
                    mInstance = new ProgressRecord();
                }
            }
        }
        return mInstance;
    }

    /**
     * Looks up tracking data per sku for fillEnterpriseInfo.
     */
    public Sku2VipHelper sku2VipHelper = new Sku2VipHelper();

    /**
     * 开启进度条上报
     */
    public void openProgressReport() {
        // Each call subscribes a new timer and stores its Disposable for cancelInterval.
        startInterval();
    }

    /**
     * 开始上报进度条
     */
    private void startInterval() {
        showLog("startInterval", "5000后，每隔10000进行一次分组上报", false);
        // The first tick fires after 5 s and then every 10 s; each tick may start at most one
        // upload chain.
        intervalDispsable = Observable.interval(DELAY_TIME, UP_PER_TIME, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // With no network the tick does nothing, so no record is reset and the
                        // same records are read again on a later tick.
                        if (!NetWorkUtil.isNetworkConnected(BaseApplication.getContext())) {
                            showLog("startInterval", "网络未连接，则不执行上报操作", false);
                            return;
                        }
                        // Catching here keeps an exception in one run from reaching the
                        // subscriber's error path, which would end the timer stream.
                        try {
                            groupAndUpRecord();
                        } catch (Exception e) {
                            showLog("startInterval", "分组上报出现异常:" + e.toString(), true);
                        }
                    }
                });
    }

    /**
     * 取消上报进度条的动作
     */
    public void cancelInterval() {
        // Null until openProgressReport has run at least once.
        if (intervalDispsable != null) {
            intervalDispsable.dispose();
        }
        // The flag is left to a chain still in flight, which clears it when it ends.
    }

    /**
     * Audio progress, maxSecond and sourceTime are divided by 1000, so progress 65432 becomes 65,
     * while studySecond is copied unchanged. A non-numeric aid makes parseLong throw, and the
     * tick's catch then abandons the whole run.
     */
    private ProgressRecordEntity createPRByAudioPI(AudioProgressInfo info) {
        ProgressRecordEntity entity = new ProgressRecordEntity();
        entity.product_type = info.product_type;
        entity.uid = info.uid;
        entity.articleId = Long.parseLong(info.aid);
        entity.sku = info.sku;
        entity.action = 2;
        entity.hadPlayTime = info.progress / 1000;
        entity.hadMaxPlayTime = info.maxSecond / 1000;
        entity.hadStayTime = info.studySecond;
        entity.sourceTime = info.sourceTime / 1000;
        entity.currentUpdateTime = info.currentUpdateTime / 1000;
        entity.createTime = info.createTime / 1000;
        entity.article_features = 0;
        entity.startTime = info.createTime;
        entity.endTime = info.currentUpdateTime;
        return entity;
    }


    /**
     * Same conversion as audio, with action 3 and the record's own article_features.
     */
    private ProgressRecordEntity createPRByVideoPI(VideoProgressInfo info) {
        ProgressRecordEntity entity = new ProgressRecordEntity();
        entity.product_type = info.product_type;
        entity.uid = info.uid;
        entity.articleId = Long.parseLong(info.aid);
        entity.sku = info.sku;
        entity.action = 3;
        entity.hadPlayTime = info.progress / 1000;
        entity.hadMaxPlayTime = info.maxSecond / 1000;
        entity.hadStayTime = info.studySecond;
        entity.sourceTime = info.sourceTime / 1000;
        entity.currentUpdateTime = info.currentUpdateTime / 1000;
        entity.createTime = info.createTime / 1000;
        entity.article_features = info.article_features;
        entity.startTime = info.createTime;
        entity.endTime = info.currentUpdateTime;
        return entity;
    }

    /**
     * Unlike audio and video, progress, maxSecond and sourceTime are copied without dividing by
     * 1000; only the two timestamps are converted to seconds.
     */
    private ProgressRecordEntity createPRByArticlePI(ArticleProgressInfo info) {
        ProgressRecordEntity entity = new ProgressRecordEntity();
        entity.product_type = info.product_type;
        entity.uid = info.uid;
        entity.articleId = Long.parseLong(info.aid);
        entity.sku = info.sku;
        entity.action = 1;
        entity.hadPlayTime = info.progress;
        entity.hadMaxPlayTime = info.maxSecond;
        entity.hadStayTime = info.studySecond;
        entity.sourceTime = info.sourceTime;
        entity.currentUpdateTime = info.currentUpdateTime / 1000;
        entity.createTime = info.createTime / 1000;
        entity.article_features = info.article_features;
        entity.startTime = info.createTime;
        entity.endTime = info.currentUpdateTime;
        return entity;
    }

    /**
     * 分组和上报数据
     */
    private void groupAndUpRecord() throws InterruptedException {
        showLog("startInterval", "开始进行分组上报", false);
        // While a chain of groups is still being sent, whole ticks are skipped. The flag is
        // cleared only on error, on an empty group, or when the last group succeeds.
        if (isUpRecords) {
            showLog("startInterval", "之前还有没上报完的，本次不进行上报", false);
            return;
        }
        // Leftover pages from a failed chain are dropped here, because the next run rebuilds the
        // pages from storage.
        if (groupStack != null) {
            groupStack.clear();
        }
        // Records are appended audio first, then video, then article; fillEnterpriseInfo relies on
        // this list order when it matches by index.
        List<ProgressRecordEntity> scheduleList = new ArrayList<>();
        List<AudioProgressInfo> audioInfoList = AudioProgressDaoManager.getInstance().getNeedReoprtAudioProgressInfos();
        if (!CollectionUtil.isEmpty(audioInfoList)) {
            for (AudioProgressInfo info : audioInfoList) {
                scheduleList.add(createPRByAudioPI(info));
            }
        }
        showLog("startInterval", "本次将要上报的音频时长记录有 " + audioInfoList.size() + " 条", false);
        List<VideoProgressInfo> videoInfoList = VideoProgressDaoManager.getInstance().getNeedReoprtVideoProgressInfos();
        if (!CollectionUtil.isEmpty(videoInfoList)) {
            for (VideoProgressInfo info : videoInfoList) {
                scheduleList.add(createPRByVideoPI(info));
            }
        }
        showLog("startInterval", "本次将要上报的视频时长记录有 " + videoInfoList.size() + " 条", false);
        List<ArticleProgressInfo> articleInfoList = ArticleProgressDaoManager.getInstance().getNeedReoprtArticleProgressInfos();
        if (!CollectionUtil.isEmpty(articleInfoList)) {
            for (ArticleProgressInfo info : articleInfoList) {
                scheduleList.add(createPRByArticlePI(info));
            }
        }
        showLog("startInterval", "本次将要上报的文章时长记录有 " + articleInfoList.size() + " 条", false);

        if (!CollectionUtil.isEmpty(scheduleList)) {
            // Tracks are filled before paging, so every page's subList view already carries them.
            fillEnterpriseInfo(scheduleList);
            int size = scheduleList.size();
            int mod = size % PAGE_SIZE;
            int max;
            if (mod > 0) {
                max = size / PAGE_SIZE + 1;
            } else {
                max = size / PAGE_SIZE;
            }
            // Ceiling division: 23 records with page size 10 give mod 3 and max 3, so the pages
            // cover indices 0–10, 10–20 and 20–23; 20 records give mod 0 and two full pages.
            for (int page = 1; page <= max; page++) {
                if (mod == 0) {
                    List<ProgressRecordEntity> tempList = scheduleList.subList((page - 1) * PAGE_SIZE, PAGE_SIZE * (page));
                    groupStack.push(createStackItem(tempList));
                } else {
                    if (page == max) {
                        List<ProgressRecordEntity> tempList = scheduleList.subList((page - 1) * PAGE_SIZE, size);
                        groupStack.push(createStackItem(tempList));
                    } else {
                        List<ProgressRecordEntity> tempList = scheduleList.subList((page - 1) * PAGE_SIZE, PAGE_SIZE * (page));
                        groupStack.push(createStackItem(tempList));
                    }
                }
            }
            showLog("startInterval", "本次将要分 " + groupStack.size() + " 组上报，每组 " + PAGE_SIZE + " 条", false);
            if (groupStack.size() > 0) {
                // The stack is LIFO, so the last page, which holds the tail of the article
                // records, is sent first and pages go out from the end of the list backwards.
                RecordStack recordStack = groupStack.pop();
                doUpRecords(recordStack.getRecords());
            } else {
                isUpRecords = false;
            }
        } else {
            isUpRecords = false;
        }
    }

    /**
     * 填充企业信息
     */
    private void fillEnterpriseInfo(List<ProgressRecordEntity> scheduleList) throws InterruptedException {
        if (CollectionUtil.isEmpty(scheduleList)) {
            return;
        }
        // Sku values are collected in list order, duplicates included, so position i matches
        // record i.
        List<Long> skuList = new ArrayList<>();
        for (ProgressRecordEntity info : scheduleList) {
            skuList.add(info.sku);
        }
        List<Sku2VipEntity> sku2VipEntities = sku2VipHelper.getVipsBySkus(skuList);
        // Tracks are copied by position only when the helper returns exactly one entry per record.
        // Otherwise no record gets a track in this run.
        if (!CollectionUtil.isEmpty(sku2VipEntities) && sku2VipEntities.size() == scheduleList.size()) {
            for (int i = 0; i < sku2VipEntities.size(); i++) {
                ProgressRecordEntity scheduleEntity = scheduleList.get(i);
                scheduleEntity.track = sku2VipEntities.get(i).getTrack();
            }
        }
        showLog("fillEnterpriseInfo", "填充企业信息数据完成 " + sku2VipEntities.toString(), false);
    }

    /**
     * Wraps a page without copying it; the page stays a view of the combined list.
     */
    private RecordStack createStackItem(List<ProgressRecordEntity> tempList) {
        RecordStack recordStack = new RecordStack();
        recordStack.setRecords(tempList);
        return recordStack;
    }

    /**
     * Sends one page. Its success callback chains to the next popped page, so a whole run goes
     * through nested calls of this method.
     */
    private void doUpRecords(List<ProgressRecordEntity> records) {
        if (!CollectionUtil.isEmpty(records)) {
            List<ReportCoreInfo> reportCoreInfos = new ArrayList<>();
            for (ProgressRecordEntity recordInfo : records) {
                reportCoreInfos.add(ReportCoreInfo.createProgressReportInfo(recordInfo));
            }
            showLog("doUpRecords", "本次本组将要上报 " + records.size() + " 条，\n详情如下：" + records.toString(), false);
            // Raised before the async send so ticks that arrive during the request are skipped.
            isUpRecords = true;
            ReportCoreUtil.reportInfos(reportCoreInfos, new ReportSubscriber<String>(BaseApplication.getContext()) {
                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    showLog("doUpRecords",
                            "进度记录具备上报条件，但是上报出现了异常,异常原因:" + ((e != null) ? e.getDisplayMessage() : "未知") + "\n异常数据为：" + records.toString()
                            , true);
                    // Ending the chain here leaves this page and any remaining pages unchanged in
                    // storage, and the next tick rebuilds the pages from it.
                    isUpRecords = false;
                }

                @Override
                public void onResultSuccess(String data) {
                    // Each sent record is looked up again by aid, and its studySecond and
                    // operation are zeroed so it is not reported twice. If no row is found, the
                    // record is skipped.
                    for (ProgressRecordEntity recordInfo : records) {
                        //上报成功后清理已上报的学习时长
                        if (recordInfo.action == 2) {
                            AudioProgressInfo info = AudioProgressDaoManager.getInstance().getAudioProgressInfoByAid(recordInfo.articleId + "");
                            if (info != null) {
                                info.studySecond = 0;
                                info.operation = 0;
                                AudioProgressDaoManager.getInstance().updateAudioProgressInfo(info);
                                // The type code passed to deleteByInfo differs from action: audio
                                // (action 2) uses 0, video (3) uses 1, article (1) uses 2.
                                StudyReportTimeManager.deleteByInfo(
                                        info.aid,
                                        info.uid,
                                        0,
                                        recordInfo.startTime
                                );
                            }
                        } else if (recordInfo.action == 3) {
                            VideoProgressInfo info = VideoProgressDaoManager.getInstance().getVideoProgressInfoByAid(recordInfo.articleId + "");
                            if (info != null) {
                                info.studySecond = 0;
                                info.operation = 0;
                                VideoProgressDaoManager.getInstance().saveProgress(info);
                                StudyReportTimeManager.deleteByInfo(
                                        info.aid,
                                        info.uid,
                                        1,
                                        recordInfo.startTime
                                );
                            }
                        } else if (recordInfo.action == 1) {
                            ArticleProgressInfo info = ArticleProgressDaoManager.getInstance().getArticleProgressInfoByAid(recordInfo.articleId + "");
                            if (info != null) {
                                info.studySecond = 0;
                                info.operation = 0;
                                ArticleProgressDaoManager.getInstance().saveProgress(info);
                                StudyReportTimeManager.deleteByInfo(
                                        info.aid,
                                        info.uid,
                                        2,
                                        recordInfo.startTime
                                );
                            }
                        }

                    }
                    // The one-second pause blocks the callback thread before the next page is
                    // sent.
                    if (!groupStack.empty()) {
                        showLog("doUpRecords", "本次本组上报成功，还有下一组，延时1s后继续上报", false);
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        RecordStack recordStack = groupStack.pop();
                        doUpRecords(recordStack.getRecords());
                    } else {
                        showLog("doUpRecords", "本次本组上报成功，没有下一组了，本次上报结束", false);
                        isUpRecords = false;
                    }
                }
            });
        } else {
            // An empty page ends the chain.
            isUpRecords = false;
        }
    }

    /**
     * Always writes to the local log, and also sends to the remote log when report2ALi is true,
     * which the error paths use.
     */
    private void showLog(String method, String content, boolean report2ALi) {
        PrintLog.i(TAG, "method: " + method + "\n" + "content: " + content);
        if (report2ALi) {
            AliLog.logReportE(this, method, content, true);
        }
    }

}
