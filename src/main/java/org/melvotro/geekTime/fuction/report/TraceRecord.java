/*
 * Records user page-navigation events in a local store and uploads them in batches on a timer.
 * userTraceReport builds a ReportCoreInfo from a counter, a timestamp, a salt, the session and
 * enriched udata that names the previous page. It signs the record with an MD5 checker, encrypts
 * udata and inserts the record through ReportInfoDaoManager. openTraceReport starts an RxJava
 * interval whose ticks call groupAndUpRecord, which splits all stored records into groups of 20 on
 * groupStack. doUpRecords uploads one group at a time, deleting each group on success and then
 * popping the next, while the shared isUpRecords flag keeps a later tick from starting an
 * overlapping round.
 */
package org.melvotro.geekTime.fuction.report;

import com.core.aliyunsls.log.AliLog;
import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.http.exception.ApiException;
import com.core.log.PrintLog;
import com.core.security.AESUtils;
import com.core.util.CollectionUtil;
import com.core.util.DeviceInfoUtil;
import com.core.util.MD5Utils;
import com.core.util.NetWorkUtil;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.melvotro.geekTime.fuction.report.bean.ReportCoreInfo;
import org.melvotro.geekTimeKtx.funtion.vip.VipInfo;
import org.json.JSONException;
import org.json.JSONObject;

public class TraceRecord {

    /**
     * Target keys passed to userTraceReport; each one registered in pageNameMap gets a page_name
     * entry added to its udata.
     */
    public static final String page_course_list = "page_course_list";
    public static final String page_daily_course = "page_daily_course";
    public static final String page_course_filter = "page_course_filter";
    public static final String page_course_intro_unbought = "page_course_intro_unbought";
    public static final String page_course_intro_bought = "page_course_intro_bought";
    public static final String page_course_list_bought = "page_course_list_bought";
    public static final String page_daily_vip_intro = "page_daily_vip_intro";
    public static final String page_course_video_detail = "page_course_video_detail";
    public static final String page_daily_video_detail = "page_daily_video_detail";
    public static final String page_course_article_detail = "page_course_article_detail";

    private static final String TAG = TraceRecord.class.getName();
    /**
     * Initial delay and period of the upload timer, in milliseconds: the first tick comes after 20
     * s, then one every 30 s.
     */
    private static final long DELAY_TIME = 20000;
    private static final long UP_PER_TIME = 30000;
    /**
     * Maximum records per upload batch; groupAndUpRecord slices the stored records into groups of
     * this size.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Set while a chain of batch uploads is running so timer ticks skip overlapping rounds;
     * cleared when the stack drains, on error, on an empty batch and in cancelInterval.
     */
    private boolean isUpRecords = false;
    /**
     * Last record that was inserted successfully; its target becomes the next record's last_page.
     */
    private ReportCoreInfo lastInfo;
    private volatile static TraceRecord mInstance;
    /**
     * Pending batches for the current upload round; rebuilt each round and popped one group at a
     * time.
     */
    private volatile Stack<RecordStack> groupStack = new Stack<>();
    /**
     * Sequence counter starting at 1, stamped into each record's count;
     * userTraceRefreshCountLastPage also advances it, which leaves a gap in the sequence.
     */
    private AtomicLong pageIndex = new AtomicLong(1);
    private Disposable intervalDispsable;


    /**
     * Gate for the reporting, timer, weex-check and counter-refresh methods; while false, each of
     * them returns at once.
     */
    private boolean functionSwitch = false;

    /**
     * Maps target keys to display names; filled once in the static block below.
     */
    private static HashMap<String, PageInfo> pageNameMap = new HashMap<>();
    /**
     * URL prefixes matched by isTraceInWeex; while this list is empty, that check returns false.
     */
    private static List<String> weexTracePage = new ArrayList<>();


    static {
        pageNameMap.put(page_course_list, PageInfo.buildInfo().setPageName("讲堂之课程"));
        pageNameMap.put(page_daily_course, PageInfo.buildInfo().setPageName("讲堂之每日一课"));
        pageNameMap.put(page_course_filter, PageInfo.buildInfo().setPageName("课程筛选页面"));
        pageNameMap.put(page_course_intro_unbought, PageInfo.buildInfo().setPageName("课程详情页未购"));
        pageNameMap.put(page_course_intro_bought, PageInfo.buildInfo().setPageName("课程详情页已购"));
        pageNameMap.put(page_course_list_bought, PageInfo.buildInfo().setPageName("课程目录页已购"));
        pageNameMap.put(page_daily_vip_intro, PageInfo.buildInfo().setPageName("每日一课VIP续费页"));
        pageNameMap.put(page_course_video_detail, PageInfo.buildInfo().setPageName("视频课程视频详情页"));
        pageNameMap.put(page_daily_video_detail, PageInfo.buildInfo().setPageName("每日一课视频详情页"));
        pageNameMap.put(page_course_article_detail, PageInfo.buildInfo().setPageName("专栏课程文章详情页"));
    }

    /**
     * 用户轨迹上报
     *
     * @param view 目的页面
     */
    public void userTraceReport(String view) {
        // Delegates with no extra parameters; the two-argument form then creates an empty
        // JSONObject.
        userTraceReport(view, null);
    }

    /**
     * 用户轨迹上报
     *
     * @param view  目的页面
     * @param udata 扩展参数
     */
    public void userTraceReport(String view, JSONObject udata) {
        if (!functionSwitch) return;

        // Fixed header fields: tag, type 1, action 1 and version 2, with ctime in whole seconds.
        ReportCoreInfo info = new ReportCoreInfo();
        info.setTag("b_user_trace");
        info.setType(1);
        info.setAction(1);
        info.setVer(2);
        info.setTarget(view);
        info.setCtime(System.currentTimeMillis() / 1000);
        info.setCount(pageIndex.getAndIncrement());
        // Random salt between 200 and Integer.MAX_VALUE + 199, computed as a long so the addition
        // can't overflow.
        info.setSalt(String.valueOf((long) (Math.random() * Integer.MAX_VALUE) + 200));
        info.setSession(BaseFunction.getSession());
        if (BaseFunction.isLogin(BaseApplication.getContext())) {
            info.setUid(BaseFunction.getUserId(BaseApplication.getContext()));
        }

        if (udata == null) {
            udata = new JSONObject();
        }

        // Caller-supplied udata is changed in place: page_type falls back to "1" only when it is
        // missing or empty. A JSONException leaves udata partly filled, and the record is still
        // stored.
        try {
            udata.putOpt("version", "1");
            String pageType = udata.optString("page_type");
            udata.putOpt("page_type", StrOperationUtil.isEmpty(pageType) ? "1" : pageType);
            if (pageNameMap.containsKey(view)) {
                udata.putOpt("page_name", pageNameMap.get(view).getPageName());
            }
            // last_page links consecutive records; it is empty for the first record and after an
            // untracked page.
            if (lastInfo != null) {
                udata.putOpt("last_page", lastInfo.getTarget());
            } else {
                udata.putOpt("last_page", "");
            }
            udata.putOpt("is_daily_vip", String.valueOf(VipInfo.getDailyVipStatus()));
            udata.putOpt("is_course_vip", String.valueOf(VipInfo.getYearVipStatus()));
        } catch (JSONException e) {
        }

        // Signing string: salt, Android ID, tag and target joined by underscores, then ctime,
        // type, action and count joined by plus signs, e.g.
        // 500_ID_b_user_trace_page_course_list+1000+1+1+7.
        String source = info.getSalt() + '_' + DeviceInfoUtil.getAndroidId(BaseApplication.getContext())
                + '_' + info.getTag() + '_' + info.getTarget() + "+" + info.getCtime() + "+" + info.getType() + "+" + info.getAction() + "+" + info.getCount();
        // The raw string and plain udata are set first so the log line shows them; the checker is
        // then replaced by its MD5, and udata by its encrypted form when encryption returns
        // non-null.
        info.setChecker(source);
        String udataTemp = udata.toString();
        info.setUdata(udataTemp);

        showLog("产生上报原始的数据:" + info.toString());
        String checker = MD5Utils.getMD5String(source);
        info.setChecker(checker);
        if (!StrOperationUtil.isEmpty(udataTemp)) {
            // The second and third arguments are 16-character slices of the MD5 hex checker, at
            // offsets 2–17 and 1–16; a null result keeps the plain udata.
            udataTemp = AESUtils.encrypt(udataTemp, checker.substring(2, 18), checker.substring(1, 17));
            if (udataTemp != null) {
                info.setUdata(udataTemp);
            }
        }


        // lastInfo advances only when insert returns an id other than -1, so a failed insert never
        // becomes the next record's last_page.
        long id = ReportInfoDaoManager.getInstance().insert(info);
        if (id != -1) {
            lastInfo = info;
        }

    }

    /**
     * Private constructor; instances come only from getInstance.
     */
    private TraceRecord() {
        isUpRecords = false;
    }

    private RecordStack createStackItem(List<ReportCoreInfo> list) {
        RecordStack item = new RecordStack();
        item.setRecords(list);
        return item;
    }

    /**
     * Uploads one batch; on success it deletes exactly those records and recurses with the next
     * popped group, so groups go out one after another. An error stops the chain, and the failed
     * and remaining records stay stored for the next round, which rebuilds the groups from getAll.
     */
    private void doUpRecords(List<ReportCoreInfo> records) {
        if (!CollectionUtil.isEmpty(records)) {
            showLog("本次共上报" + records.size() + "条数据为:\n    " + records.toString());
            isUpRecords = true;
            ReportCoreUtil.reportTraceInfos(records, new ReportSubscriber<String>(BaseApplication.getContext()) {
                @Override
                public void onResultSuccess(String bean) {
                    for (ReportCoreInfo info : records) {
                        ReportInfoDaoManager.getInstance().delete(info);
                    }

                    showLog("上报成功，并完成已上报的数据删除工作");

                    if (!groupStack.empty()) {
                        showLog("本次轮训还有" + groupStack.size() + "组要上报，将继续");
                        RecordStack recordStack = groupStack.pop();
                        doUpRecords(recordStack.getRecords());
                    } else {
                        showLog("本次轮训所有分组都上报完成了");
                        isUpRecords = false;
                    }

                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    String msg = "本次页面路径埋点记录具备上报条件，但是上报出现了异常:" + (e != null ? e.getDisplayMessage() : "未知");
                    showLog(msg);
                    AliLog.logReportE(TraceRecord.this, "doUpRecords", msg, true);
                    // Clearing the flag lets the next timer tick retry the records that weren't
                    // deleted.
                    isUpRecords = false;
                }
            });
        } else {
            isUpRecords = false;
        }

    }

    /**
     * Double-checked locking; because mInstance is volatile, a thread never sees a partly
     * constructed instance.
     */
    public static TraceRecord getInstance() {
        if (mInstance == null) {
            synchronized (TraceRecord.class) {
                if (mInstance == null) {
                    mInstance = new TraceRecord();
                }
            }
        }
        return mInstance;
    }

    /**
     * Runs on the io scheduler, called from the timer in startInterval.
     */
    private void groupAndUpRecord() {
        showLog("上报操作所在线程:" + Thread.currentThread().getName());
        if (this.isUpRecords) {
            showLog("上次还没报完，本次轮训不上报");
            return;  //上次还没报完
        }

        // Drops any groups left from a round that stopped on error; their records are still in the
        // store and are read again below.
        if (groupStack != null) {
            groupStack.clear();
        }

        List<ReportCoreInfo> infoList = ReportInfoDaoManager.getInstance().getAll();

        if (!CollectionUtil.isEmpty(infoList)) {

            // The batch count is the ceiling of total / PAGE_SIZE: 45 records give remainder 5 and
            // times 3, while 40 give remainder 0 and times 2.
            int total = infoList.size();
            int remainder = total % PAGE_SIZE;
            int times = 0;
            if (remainder > 0) {
                times = total / PAGE_SIZE + 1;
            } else {
                times = total / PAGE_SIZE;
            }

            // Slices are pushed in order, so the stack pops the last one first: for 45 records,
            // [40,45) goes out first, then [20,40), then [0,20). Only the final slice can be
            // shorter, and only when remainder is non-zero.
            for (int i = 1; i <= times; i++) {
                RecordStack item;
                if (remainder == 0) {
                    item = createStackItem(infoList.subList((i - 1) * PAGE_SIZE, PAGE_SIZE * i));
                    groupStack.push(item);
                } else {
                    if (i == times) {
                        item = createStackItem(infoList.subList((i - 1) * PAGE_SIZE, total));
                        groupStack.push(item);
                    } else {
                        item = createStackItem(infoList.subList((i - 1) * PAGE_SIZE, PAGE_SIZE * i));
                        groupStack.push(item);
                    }
                }
            }
            // Always true here, because a non-empty list yields at least one group; the upload
            // starts with the top group.
            if (groupStack.size() > 0) {
                showLog("有数据上报，将分" + times + "次上报");
                doUpRecords(groupStack.pop().getRecords());
            } else {
                isUpRecords = false;
            }
        } else {
            showLog("本次轮训无数据要上报");
            isUpRecords = false;
        }

    }

    private void showLog(String content) {
        PrintLog.i(TAG, content);
    }

    /**
     * Emits after DELAY_TIME and then every UP_PER_TIME; ticks without a network connection are
     * skipped. Exceptions are caught inside accept so they don't end the subscription.
     */
    private void startInterval() {
        PrintLog.i(TAG, "页面埋点记录上报定时器启动，延时" + (DELAY_TIME / 1000) + "秒后开始,每隔" + (UP_PER_TIME / 1000) + "秒上报一次");
        intervalDispsable = Observable.interval(DELAY_TIME, UP_PER_TIME, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        PrintLog.d(TAG, "interval " + aLong);
                        if (!NetWorkUtil.isNetworkConnected(BaseApplication.getContext())) {
                            return;
                        }
                        try {
                            groupAndUpRecord();
                        } catch (Exception e) {
                            showLog("interval upload error " + e);
                        }
                    }
                });


    }

    /**
     * Disposes the timer and clears isUpRecords, so a later restart can begin a round at once.
     */
    public void cancelInterval() {
        if (!functionSwitch) return;

        if (intervalDispsable != null) {
            intervalDispsable.dispose();
        }
        isUpRecords = false;
    }


    /**
     * 本次跳转的页面是否是weex页面
     * 当上报功能关闭的时候，返回false
     */
    public boolean isTraceInWeex(String urlPath) {
        if (!functionSwitch) return false;

        if (CollectionUtil.isEmpty(weexTracePage) || StrOperationUtil.isEmpty(urlPath)) {
            return false;
        }

        for (String page : weexTracePage) {
            if (urlPath.startsWith(page)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Starts the periodic upload; records inserted by userTraceReport wait in the store until a
     * tick uploads them.
     */
    public void openTraceReport() {
        if (!functionSwitch) return;

        startInterval();
    }


    /**
     * Called on entering an untracked page: it uses up one count value and clears lastInfo, so the
     * next record's last_page is empty.
     */
    public void userTraceRefreshCountLastPage() {
        if (!functionSwitch) return;

        long page = pageIndex.getAndIncrement();
        lastInfo = null;
        showLog("进入了一个非追踪页面，计数器新增为:" + page + ",lastInfo=null");
    }


    /**
     * Holds a page's display name; built with the chained setter in the static block.
     */
    public static class PageInfo {

        private String pageName;

        public static PageInfo buildInfo() {
            return new PageInfo();
        }

        private PageInfo() {
        }

        public String getPageName() {
            return pageName;
        }

        public PageInfo setPageName(String pageName) {
            this.pageName = pageName;
            return this;
        }
    }

    /**
     * Wraps one batch of records so groupStack can hold it.
     */
    public static class RecordStack {

        private List<ReportCoreInfo> records;

        private RecordStack() {
        }

        public List<ReportCoreInfo> getRecords() {
            return records;
        }

        public void setRecords(List<ReportCoreInfo> records) {
            this.records = records;
        }
    }
}
