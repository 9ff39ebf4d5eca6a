/*
 * Runs a document display. prepare builds a view and a rendering engine from the client's scene
 * type and business info, and loadDp loads a page whose URL is built from that info. Page,
 * animation, drawing and free-page actions reach onDocActionInput either straight from the client
 * or, in replay, from data-manager callbacks driven by onDocUpdate playback time. They wait in
 * four queues until status becomes READY, and then flushQueue drains them in a fixed order. Status
 * is an atomic state shared by the load callbacks and the input calls. prepare must come before
 * any load, release is final, and listener notifications are posted to the main looper.
 */
package com.bokecc.doc.docsdk.core.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bokecc.doc.docsdk.bean.CCRePlayMetaDataRule;
import com.bokecc.doc.docsdk.bean.CCReplayMetaDataRuleAddress;
import com.bokecc.doc.docsdk.bean.ReplayDrawData;
import com.bokecc.doc.docsdk.bean.ReplayStaticPageAnimation;
import com.bokecc.doc.docsdk.bean.ReplayStaticPageInfo;
import com.bokecc.doc.docsdk.bean.ReplayWaterMarkFilter;
import com.bokecc.doc.docsdk.core.DataLoadListener;
import com.bokecc.doc.docsdk.core.DocErrorCode;
import com.bokecc.doc.docsdk.core.IDataManager;
import com.bokecc.doc.docsdk.core.IDocManager;
import com.bokecc.doc.docsdk.core.IDocManagerListener;
import com.bokecc.doc.docsdk.core.IDocView;
import com.bokecc.doc.docsdk.core.annotation.NonNull2;
import com.bokecc.doc.docsdk.core.data.DocCallback;
import com.bokecc.doc.docsdk.core.data.DocEngine2;
import com.bokecc.doc.docsdk.util.DocCacheManager;
import com.bokecc.doc.docsdk.util.DocLogger;
import com.bokecc.doc.docsdk.util.DocReporter;
import com.bokecc.doc.docsdk.util.DocUrlBuilder;
import com.bokecc.doc.docsdk.ui.CoverView;
import com.bokecc.doc.docsdk.ui.DocView;
import com.bokecc.sdk.mobile.live.doc.DocActionType;
import com.bokecc.sdk.mobile.live.doc.DocBusinessInfo;
import com.bokecc.sdk.mobile.live.doc.DocListener;
import com.bokecc.sdk.mobile.live.doc.IDocClient;
import com.bokecc.sdk.mobile.live.doc.ScaleType;
import com.bokecc.sdk.mobile.live.doc.SceneType;
import com.bokecc.sdk.mobile.live.doc.SwitchType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONTokener;

/**
 * Serves three roles at once: the manager the client drives, the doc listener registered on the
 * client in the constructor, and the load listener handed to the data manager in replay.
 */
public class DocManagerImpl implements IDocManager, DocListener, DataLoadListener {

    private static final String TAG = "DocManagerImpl";

    /**
     * Status moves from IDLE to LOADING in loadDp, then to READY or FAILED in the load callbacks,
     * and to RELEASED in release. No method here sets it back to IDLE, so after a failure or a
     * release both loadDp and prepare refuse to run.
     */
    private static final int STATUS_IDLE = 0;
    private static final int STATUS_LOADING = 1;
    private static final int STATUS_READY = 2;
    private static final int STATUS_FAILED = 3;
    private static final int STATUS_RELEASED = 4;

    /**
     * Throttle counter for onDocUpdate. The data manager is queried when the counter is 0 or a
     * multiple of 5, and onClientStop sets it to 0 so the next update queries at once.
     */
    private int updateCount = 0;

    //按时间分组的画笔数据
    private List<List<ReplayDrawData>> drawDataGroups = new ArrayList<>();

    /**
     * Created in prepare and set to null in release, which is why every engine call is guarded by
     * a null check.
     */
    private DocEngine2 docController;
    private DocView docView;

    private Handler mainHandler;
    private Context context;
    private SceneType sceneType;
    private DocBusinessInfo businessInfo;
    private IDocManagerListener listener;

    private IDocClient docClient;
    private IDataManager dataManager;

    private AtomicInteger status = new AtomicInteger(STATUS_IDLE);
    /**
     * Counts onTimeOut callbacks for the current load and is reset to 0 at the start of each
     * loadDp.
     */
    private AtomicInteger timeoutCount = new AtomicInteger(0);
    /**
     * Makes sure onPrepared fires once, even if the engine reports init success more than once.
     */
    private AtomicBoolean prepared = new AtomicBoolean(false);

    /**
     * Each queue holds action JSON until the engine is READY; flushQueue is the only place that
     * drains them. Page changes, reset doc, reset web view, clear doc and prepare all empty them.
     */
    private LinkedBlockingDeque<String> pageQueue = new LinkedBlockingDeque<>();
    private LinkedBlockingDeque<String> animQueue = new LinkedBlockingDeque<>();
    private LinkedBlockingDeque<String> drawQueue = new LinkedBlockingDeque<>();
    private LinkedBlockingDeque<String> freePageQueue = new LinkedBlockingDeque<>();

    /**
     * -1 means no update has been seen yet. The value is compared against in onDocUpdate to detect
     * a backward seek, and reused by reloadReplayPageChange.
     */
    private AtomicLong lastUpdateTime = new AtomicLong(-1);
    /**
     * Remembers an onLoadDp request that arrived before prepare, so prepare can still load when
     * the client has not asked for automatic loading.
     */
    private AtomicBoolean dpLoadRequested = new AtomicBoolean(false);

    private String dpUrl;

    /**
     * Only sets up the main-looper handler and registers for client callbacks; the view, the
     * engine and the business info are created later, in prepare.
     */
    public DocManagerImpl(@NonNull2 Context context, IDocManagerListener listener, IDocClient docClient) {
        DocLogger.info(TAG, "[DocManagerImpl]  [context, listener, docClient]");
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.context = context;
        this.listener = listener;
        this.docClient = docClient;
        this.docClient.setDocListener(this);
    }

    //---------------------------------------------------------
    // region Helper methods
    //---------------------------------------------------------

    private void clearQueues() {
        // Drops actions that have not been flushed yet; actions already applied to the engine are
        // not affected.
        pageQueue.clear();
        animQueue.clear();
        drawQueue.clear();
        freePageQueue.clear();
    }

    /**
     * Synchronized so that a flush from onInitSuccess and one from onDocActionInput cannot
     * interleave their drains. When the engine is missing or not READY it returns and leaves the
     * queues untouched, so actions pile up until the next flush. Pages go first, then animations,
     * then draws, then free pages, so a page is shown before its animations and strokes are
     * applied.
     */
    private synchronized void flushQueue() {
        DocLogger.info(TAG, "[flushQueue]  " + "[mStatus=" + status + ", pageDataQueue=" + pageQueue.size() + ", animDataQueue=" + animQueue.size() + ", drawDataQueue=" + drawQueue.size() + "]");
        if (docController == null || status.get() != STATUS_READY) {
            return;
        }
        while (pageQueue.size() > 0) {
            docController.changePage(pageQueue.poll());
        }
        while (animQueue.size() > 0) {
            docController.animationChange(animQueue.poll());
        }
        while (drawQueue.size() > 0) {
            // A payload whose first JSON value is an array, such as "[{..},{..}]", goes to
            // cacheHistory; a single object such as "{..}" goes to cacheAndDraw.
            String data = drawQueue.poll();
            JSONTokener jsonTokener = new JSONTokener(data);
            try {
                Object nextValue = jsonTokener.nextValue();
                if (nextValue instanceof JSONArray) {
                    docController.cacheHistory(data);
                } else {
                    docController.cacheAndDraw(data);
                }
            } catch (JSONException e) {
                // An unparsable payload is dropped and the loop moves on to the next one.
                e.printStackTrace();
            }
        }
        while (freePageQueue.size() > 0) {
            String data = freePageQueue.poll();
            docController.changePageFree(data);
        }
    }

    /**
     * Called from prepare and from onLoadDp. Only one of those calls can pass the guard, because
     * status leaves IDLE below.
     */
    private void loadDp() {
        DocLogger.info(TAG, "[loadDp]  " + "[mStatus=" + status + "]");
        // Loads only from IDLE once prepare has set up the engine. Any other call does nothing.
        if (status.get() != STATUS_IDLE || businessInfo == null || docController == null) {
            return;
        }
        timeoutCount.set(0);
        // The URL builder is initialised before the first buildUrl; onTimeOut builds later URLs
        // from the same builder.
        DocUrlBuilder.init();
        dpUrl = DocUrlBuilder.buildUrl(sceneType, businessInfo.getAccountId(), businessInfo.getRoomId(), businessInfo.getRecordId(), businessInfo.getRoomWatermark(), businessInfo.getOpenWaterMark(), businessInfo.getToken(), businessInfo.getDocumentDisplayMode());
        final boolean enableX5 = docClient.isEnableX5();
        // Status is set to LOADING before the engine call, so a repeated loadDp returns early and
        // onDocActionInput keeps queueing.
        status.set(STATUS_LOADING);
        docController.prepare(sceneType, dpUrl, 10, enableX5, new DocCallback() {
            @Override
            public void onDpLoadSuccess() {
                DocLogger.info(TAG, "[prepare:onDpLoadSuccess]  " + "[]");
                // Marks the engine READY but does not flush, so queued actions wait for
                // onInitSuccess or for the next onDocActionInput.
                status.set(STATUS_READY);
            }

            @Override
            public void onDpLoadFailed() {
                DocLogger.info(TAG, "[prepare:onDpLoadFailed]  " + "[]");
                // With status FAILED, onDocActionInput rejects new input and loadDp will not run
                // again for this manager.
                status.set(STATUS_FAILED);
                if (docController != null) {
                    docController.resetWebView();
                }
            }

            @Override
            public void onInitSuccess() {
                DocLogger.info(TAG, "[prepare:onInitSuccess]  " + "[]");
                DocReporter.reportDpLoad(true, dpUrl);
                status.set(STATUS_READY);
                // Page state in the data manager is reset before the queued actions are applied to
                // the fresh engine.
                if (dataManager != null) {
                    dataManager.resetPage();
                }
                flushQueue();
                if (!prepared.get()) {
                    prepared.set(true);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                try {
                                    listener.onPrepared();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onTimeOut() {
                DocLogger.info(TAG, "[prepare:onTimeOut]  " + "[]");
                // Tracing the count: on timeouts 1 to 6 the URL is rebuilt and reloaded, and on
                // the 3rd and 6th the builder is cleared first. From the 7th timeout on, nothing
                // is reloaded and only a failed load is reported with the rebuilt URL.
                int timeout = timeoutCount.incrementAndGet();
                if (timeout <= 6) {
                    if (timeout % 3 == 0) {
                        DocUrlBuilder.clear();
                    }

                    if (docController != null && businessInfo != null && sceneType != null) {
                        String f_url = DocUrlBuilder.buildUrl(sceneType, businessInfo.getAccountId(), businessInfo.getRoomId(), businessInfo.getRecordId(), businessInfo.getRoomWatermark(), businessInfo.getOpenWaterMark(), businessInfo.getToken(), businessInfo.getDocumentDisplayMode());
                        docController.loadWebViewUrl(f_url);
                    }
                } else if (sceneType != null && businessInfo != null) {
                    String f_url = DocUrlBuilder.buildUrl(sceneType, businessInfo.getAccountId(), businessInfo.getRoomId(), businessInfo.getRecordId(), businessInfo.getRoomWatermark(), businessInfo.getOpenWaterMark(), businessInfo.getToken(), businessInfo.getDocumentDisplayMode());
                    DocReporter.reportDpLoad(false, f_url);
                }
            }
        });
    }

    @Override
    public void onLoadDrawDataSuccess() {
        DocLogger.info(TAG, "[onLoadDrawDataSuccess] ");
    }

    /**
     * A null list is skipped, but an empty list is still serialised and queued, unlike
     * handlePageHistoryDrawByTime. Routing through onDocActionInput gives replay draws the same
     * status check and queueing as client input.
     */
    private void handleDrawChange(long timeMills, List<ReplayDrawData> drawData) {
        if (drawData == null) {
            return;
        }
        String replayData = ReplayDrawData.listToJsonString(drawData);
        onDocActionInput(DocActionType.DRAW_CHANGE, replayData);
    }

    /**
     * The listener is always notified on the main looper, whatever thread the data manager calls
     * back on.
     */
    @Override
    public void onLoadMetaDataSuccess() {
        DocLogger.info(TAG, "[onLoadMetaDataSuccess]  " + "[]");
        if (mainHandler != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        try {
                            listener.onMetaDataLoadSuccess();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Null fields are reported as empty strings, and the scenario falls back to "1" when no scene
     * type is given; prepare never calls this with a null scene type.
     */
    private void reportBusinessInfo(DocBusinessInfo info, SceneType sceneType) {
        if (info == null) {
            return;
        }
        String accountId = info.getAccountId() != null ? info.getAccountId() : "";
        String roomId = info.getRoomId() != null ? info.getRoomId() : "";
        String liveId = info.getLiveId() != null ? info.getLiveId() : "";
        String recordId = info.getRecordId() != null ? info.getRecordId() : "";
        String viewerId = info.getViewerId() != null ? info.getViewerId() : "";
        String token = info.getToken() != null ? info.getToken() : "";
        String scenario = sceneType != null ? sceneType.value + "" : "1";
        DocReporter.reportBusiness(roomId, liveId, recordId, scenario, token, accountId, viewerId);
    }

    /**
     * Strokes that belong to the page's history before the given time enter the same DRAW_CHANGE
     * path. The time is only logged, and a null or empty list is skipped.
     */
    private void handlePageHistoryDrawByTime(final long timeMills, final List<ReplayDrawData> pageHistoryDrawData) {
        DocLogger.info(TAG, "[handlePageHistoryDrawByTime]  " + "[time=" + timeMills + ", list]");
        if (pageHistoryDrawData == null || pageHistoryDrawData.size() == 0) {
            return;
        }
        String replayData = ReplayDrawData.listToJsonString(pageHistoryDrawData);
        onDocActionInput(DocActionType.DRAW_CHANGE, replayData);
    }

    /**
     * Expects a non-null animation, since toJsonString is called on it directly.
     */
    private void handleAnimChange(long timeMills, ReplayStaticPageAnimation animation) {
        String replayData = animation.toJsonString();
        onDocActionInput(DocActionType.ANIM_CHANGE, replayData);
    }

    private void resetPageInput(String inputJson) {
    }

    /**
     * Queueing a PAGE_CHANGE first empties all four queues in onDocActionInput, so actions still
     * pending from the previous page are discarded.
     */
    private void handlePageChange(final long time, final ReplayStaticPageInfo info) {
        final String actionJson = info.toJsonString();
        onDocActionInput(DocActionType.PAGE_CHANGE, actionJson);

        if (businessInfo != null) {
            // A room watermark that is missing or not a number stays 0, which turns off the signed
            // cover.
            int openWatermark = 0;
            try {
                if (businessInfo.getRoomWatermark() != null) {
                    openWatermark = Integer.parseInt(businessInfo.getRoomWatermark());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // For example, a watermark of "1" with sign 5 shows a cover from the signed URL built
            // from the token, account, doc, page and room. A watermark of "0", or sign 0, shows
            // the page's own URL instead. The cover is shown only when mode is 0.
            if (info.getSign() != 0 && openWatermark != 0) {
                String signImgUrl = DocUrlBuilder.buildSignUrl(info.getSign(), businessInfo.getToken(), businessInfo.getAccountId(), info.getDocId(), info.getPageNum(), businessInfo.getRoomId());
                doShowCover(signImgUrl, info.getMode() == 0);
            } else {
                doShowCover(info.getUrl(), info.getMode() == 0);
            }
        }

        // The client's page-change callback is posted so that it runs on the main looper.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                notifyDocPageChange(info.getDocId(), info.getDocName(), info.getWidth(), info.getHeight(), info.getPageNum(), info.getDocTotalPage());
            }
        });
    }

    private void notifyDocPageChange(String docId, String docFileName, int w, int h, int curPage, int totalPage) {
        if (docClient != null) {
            docClient.onDocPageChange(docId, docFileName, w, h, curPage, totalPage);
        }
    }

    /**
     * Groups adjacent entries with equal timeMills into sub-lists appended to drawDataGroups. For
     * example, times [100,100,200,100] give [[100,100],[200],[100]]: equal times that are not next
     * to each other stay in separate groups. Existing groups are kept; only a backward seek in
     * onDocUpdate clears them.
     */
    public void groupDrawList(List<ReplayDrawData> drawDataList) {
        DocLogger.info(TAG, "[subDrawList]");
        if (drawDataList == null || drawDataList.size() == 0) {
            return;
        }

        List<ReplayDrawData> temp = null;
        ReplayDrawData data = null;
        for (int i = 0; i < drawDataList.size(); i++) {
            if (temp == null) {
                temp = new ArrayList<>();
            }
            data = drawDataList.get(i);
            if (temp.size() == 0) {
                temp.add(data);
            } else {
                if (temp.get(0).getTimeMills() == data.getTimeMills()) {
                    temp.add(data);
                } else {
                    drawDataGroups.add(temp);
                    temp = new ArrayList<>();
                    temp.add(data);
                }
            }
        }

        // Adds the last open group, which the loop never closes.
        if (temp != null) {
            drawDataGroups.add(temp);
        }
    }

    /**
     * Runs on the caller's thread rather than being posted, and an exception thrown by the
     * listener is swallowed.
     */
    private void notifyError(DocErrorCode errorCode, String msg) {
        if (listener != null) {
            try {
                listener.onError(errorCode, msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Throws on the first null argument, which stops prepare before any state is built.
     */
    private void checkParamsNotNull(Object... params) {
        for (Object p : params) {
            if (p == null) {
                throw new RuntimeException("check params is null:" + Object.class.getSimpleName());
            }
        }
    }

    /**
     * Fills in empty fields on the client's own object in place. This lets the later
     * Integer.parseInt calls on the room watermark see "0" instead of an empty string.
     */
    private void applyDefaultBusinessInfo(DocBusinessInfo businessInfo){
        if (businessInfo == null){
            return;
        }

        if(TextUtils.isEmpty(businessInfo.getDocumentDisplayMode())){
            businessInfo.setDocumentDisplayMode("1");
        }
        if(TextUtils.isEmpty(businessInfo.getOpenWaterMark())){
            businessInfo.setOpenWaterMark("0");
        }
        if(TextUtils.isEmpty(businessInfo.getRoomWatermark())){
            businessInfo.setRoomWatermark("0");
        }
    }

    //---------------------------------------------------------
    // endregion
    //---------------------------------------------------------

    //---------------------------------------------------------
    // region DataLoadListener [文档数据回调]
    //---------------------------------------------------------

    @Override
    public void onStartFetch() {
        DocLogger.info(TAG, "[onStartFetch]  " + "[]");
    }

    @Override
    public void onLoadRuleDataSuccess(CCReplayMetaDataRuleAddress data) {
        DocLogger.info(TAG, "[onLoadRuleDataSuccess]  " + "[data]");
    }

    @Override
    public void onLoadFirstLevelDataSuccess(CCRePlayMetaDataRule firstLevel) {
        DocLogger.info(TAG, "[onLoadFirstLevelDataSuccess]  " + "[data]");
    }

    @Override
    public void onLoadPageDataSuccess(final ArrayList<ReplayStaticPageInfo> pageInfoList) {
        DocLogger.info(TAG, "[onLoadPageDataSuccess]  " + "[data=" + ((pageInfoList != null) ? pageInfoList.size() : "null") + "]");

        ArrayList<ReplayStaticPageInfo> data = new ArrayList<>();

        if (pageInfoList != null && pageInfoList.size() > 0) {
            data = pageInfoList;
        }

        if (businessInfo != null) {
            int openWatermark = 0;
            try {
                // Relies on applyDefaultBusinessInfo for a non-empty value; text that is not a
                // number makes the watermark 0.
                openWatermark = Integer.parseInt(businessInfo.getRoomWatermark());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The filter receives the watermark flag together with the token, account and room,
            // which are needed for signed page URLs.
            final ArrayList<ReplayStaticPageInfo> f_pageInfoList = ReplayStaticPageInfo.toReplayPageInfoList(data, new ReplayWaterMarkFilter(openWatermark, businessInfo.getToken(), businessInfo.getAccountId(), businessInfo.getRoomId()));

            if (mainHandler != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            try {
                                listener.onPageInfoList(f_pageInfoList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onLoadPageDrawDataSuccess(String docName, int url, int pageEntityCount) {
        DocLogger.info(TAG, "[onLoadPageDrawDataSuccess]  " + "[docId=" + docName + ", pageNum=" + url + ", totalPage=" + pageEntityCount + "]");

    }

    @Override
    public void onLoadMetaDataError(int code, String msg) {
        DocLogger.info(TAG, "[onLoadMetaDataError]  " + "[code=" + code + ", msg=" + msg + "]");
    }

    //---------------------------------------------------------
    // endregion
    //---------------------------------------------------------

    //---------------------------------------------------------
    // region DocClient's invoke to control DocManager
    //---------------------------------------------------------

    @Override
    public void doClearDoc() {
        DocLogger.info(TAG, "[doClearDoc]  " + "[]");
        clearQueues();
        if (docController != null) {
            docController.clearDoc();
        }
    }

    @Override
    public void doReloadDraw(String data) {
        if (docController != null) {
            docController.reloadDraw(data);
        }
    }

    @Override
    public void doResetDPLoading() {
        DocLogger.info(TAG, "[doResetDPLoading]  " + "[]");
        if (docController != null) {
            docController.resetDpLoading();
        }
    }

    @Override
    public void doResetWebView() {
        DocLogger.info(TAG, "[doResetWebView]  " + "[]");
        clearQueues();
        if (docController != null) {
            docController.resetWebView();
        }
    }

    @Override
    public void doSetWebViewBackground(String color) {
        DocLogger.info(TAG, "[doSetWebViewBackground]  " + "[color=" + color + "]");
        if (docController != null) {
            docController.setWebViewBackground(color);
        }
    }

    @Override
    public void doShowCover(String url, boolean show) {
        DocLogger.info(TAG, "[doShowCover]  " + "[url=" + url + ", enableCover=" + show + "]");
        if (docView == null) {
            return;
        }
        docView.enableCover(show);
        CoverView coverImg = docView.getCoverImage();
        if (coverImg != null) {
            coverImg.setImageURL(url, 1000, 600);
        }
    }

    @Override
    public IDocView getDocView() {
        return docView;
    }

    /**
     * Skips teardown when release has already run, so a destroy coming after a release does not
     * repeat it.
     */
    @Override
    public void onClientDestroy() {
        DocLogger.info(TAG, "[onClientDestroy]  " + "[]");
        if (status.get() == STATUS_RELEASED) {
            return;
        }
        release();
    }

    @Override
    public void onClientStop() {
        DocLogger.info(TAG, "[onClientStop]  " + "[]");
        updateCount = 0;
    }

    /**
     * A PAGE_CHANGE empties the queues before the empty-input check, so even an empty page change
     * discards pending actions.
     */
    @Override
    public void onDocActionInput(DocActionType actionType, String inputJson) {
        if (actionType == DocActionType.DRAW_CHANGE) {
            DocLogger.info(TAG, "[onDocActionInput]  " + "[actionType=" + actionType + "]");
        } else if (actionType == DocActionType.PAGE_CHANGE) {
            DocLogger.info(TAG, "[onDocActionInput]  " + "[actionType=" + actionType + ", inputJson=" + inputJson + "]");
            clearQueues();
            resetPageInput(inputJson);
        } else {
            DocLogger.info(TAG, "[onDocActionInput]  " + "[actionType=" + actionType + ", inputJson=" + inputJson + "]");
        }
        if (TextUtils.isEmpty(inputJson)) {
            return;
        }
        // Input is accepted in IDLE, LOADING and READY and rejected after a failed load or a
        // release.
        if (status.get() != STATUS_READY && status.get() != STATUS_LOADING && status.get() != STATUS_IDLE) {
            DocLogger.warn(TAG, "[onDocActionInput]  " + "onDocActionInput run failed, status = " + status);
            return;
        }

        // Action types other than these four pass the checks but are not queued; the flush below
        // still runs.
        if (actionType == DocActionType.PAGE_CHANGE) {
            pageQueue.offer(inputJson);
        } else if (actionType == DocActionType.ANIM_CHANGE) {
            animQueue.offer(inputJson);
        } else if (actionType == DocActionType.DRAW_CHANGE) {
            drawQueue.offer(inputJson);
        } else if (actionType == DocActionType.FREE_PAGE_CHANGE) {
            freePageQueue.offer(inputJson);
        }
        // Applies the input at once only when READY; otherwise it waits in its queue until the
        // engine finishes initialising.
        flushQueue();
    }

    /**
     * currentTime is playback time in milliseconds. A value below the last one means the user
     * seeked backwards, so the grouped draw data is dropped.
     */
    @Override
    public void onDocUpdate(long currentTime) {
        if (lastUpdateTime.get() > currentTime) {
            DocLogger.info(TAG, "[onDocUpdate]  " + "[mills=" + currentTime + "], 回拖进度");
            drawDataGroups.clear();
        }
        lastUpdateTime.set(currentTime);
        // Tracing the counter: on the 1st call it is 0, so the data manager is queried and the
        // counter becomes 1. Calls 2 to 5 skip the query, and on the 6th call it is 5, so it
        // resets and queries again. The data manager is therefore queried on the 1st, 6th, 11th...
        // call.
        if (updateCount == 0 || updateCount % 5 == 0) {
            updateCount = 0;
            if (dataManager != null) {
                // Time is passed in whole seconds, so 12345 ms becomes 12. Each callback kind is
                // routed to its handler and from there into the action queues.
                dataManager.updateTime(currentTime / 1000, new DocDataManagerImpl.PlaybackListener() {
                    @Override
                    public void onPageInfo(long timeMills, ReplayStaticPageInfo pageInfo) {
                        handlePageChange(timeMills, pageInfo);
                    }

                    @Override
                    public void onAnimation(long timeMills, ReplayStaticPageAnimation animation) {
                        handleAnimChange(timeMills, animation);
                    }

                    @Override
                    public void onDraws(long timeMills, List<ReplayDrawData> drawData) {
                        handleDrawChange(timeMills, drawData);
                    }

                    @Override
                    public void onDrawsPageChanged(long timeMills, List<ReplayDrawData> pageHistoryDrawData) {
                        handlePageHistoryDrawByTime(timeMills, pageHistoryDrawData);
                    }
                });
            }
        }
        updateCount++;
    }

    @Override
    public void onLoadDp() {
        DocLogger.info(TAG, "[onLoadDp]  " + "[]");
        dpLoadRequested.set(true);
        loadDp();
    }

    @Override
    public void onPageListPrepared(String pageList) {
    }

    @Override
    public void onResetDoc() {
        DocLogger.info(TAG, "[onResetDoc]  " + "[]");
        clearQueues();
    }

    @Override
    public void onResetPage() {
        DocLogger.info(TAG, "[onResetPage]  " + "[]");
        if (dataManager != null) {
            dataManager.resetPage();
        }
    }

    /**
     * The cache is cleared and the queues emptied even when the status check below then rejects
     * the call.
     */
    @Override
    public void prepare() {
        DocCacheManager.clear();
        checkParamsNotNull(context, docClient);
        clearQueues();
        DocLogger.info(TAG, "[prepare]  " + "[mStatus=" + status + "]");
        // Allowed only from IDLE. In any other state the listener gets DP_PREPARE_FAILED and
        // nothing is rebuilt.
        if (status.get() != STATUS_IDLE) {
            String msg = "can not prepare, because status is: " + status;
            DocLogger.warn(TAG, msg);
            notifyError(DocErrorCode.DP_PREPARE_FAILED, msg);
            return;
        }

        // An engine can already exist here when an earlier prepare returned on missing parameters
        // while the status stayed IDLE; it is released before a new view and engine are built.
        if (docController != null) {
            docController.release();
        }
        docView = new DocView(context, mainHandler);
        docController = new DocEngine2(docView, mainHandler);

        //获取客户端的场景类型
        sceneType = docClient.getSceneType();
        DocLogger.info(TAG, "[prepare]  " + "[mClientSceneType=" + sceneType + "]");

        if (sceneType == null) {
            DocLogger.warn(TAG, "sceneType is null");
            throw new RuntimeException("sceneType is null, please set sceneType return at doc client which like DWLive");
        }

        //获取客户端的业务数据
        businessInfo = docClient.getDocUrlInfo();
        if (businessInfo == null) {
            throw new RuntimeException("docUrlInfo is null");
        }

        // Defaults are applied before anything reads the watermark or display-mode fields.
        applyDefaultBusinessInfo(businessInfo);
        DocLogger.info(TAG, "[prepare]  " + "[mClientDocBusinessInfo=" + businessInfo.toString() + "]");

        // A local replay skips every parameter check and needs no data manager.
        if (sceneType != SceneType.LOCAL_REPLAY) {
            if (sceneType == SceneType.REPLAY) {
                //可回放的时候初始化元数据
                String token = businessInfo.getToken();
                String userId = businessInfo.getAccountId();
                String recordId = businessInfo.getRecordId();
                // Missing replay parameters return without loading and without reporting, leaving
                // the status IDLE so prepare can be retried.
                if (TextUtils.isEmpty(token) || TextUtils.isEmpty(userId) || TextUtils.isEmpty(recordId)) {
                    DocLogger.warn(TAG, "replay clientInfo params is empty, " + "[token=" + (TextUtils.isEmpty(token) ? token : "***") + ", userId=" + userId + ", recordId=" + recordId + "]");
                    return;
                }
                DataManagerFactory factory = new DataManagerFactory();
                dataManager = factory.create(context, mainHandler);
                // This manager is the load listener, so the page list and meta data come back
                // through the DataLoadListener methods above.
                dataManager.startFetch(token, userId, recordId, this);
            } else if (sceneType == SceneType.LIVE) {
                //直播时检查业务参数是否齐全
                String token = businessInfo.getToken();
                String userId = businessInfo.getAccountId();
                String roomId = businessInfo.getRoomId();
                if (TextUtils.isEmpty(token) || TextUtils.isEmpty(userId) || TextUtils.isEmpty(roomId)) {
                    DocLogger.warn(TAG, "live clientInfo params is empty, " + "[token=" + (TextUtils.isEmpty(token) ? token : "***") + ", userId=" + userId + ", roomId=" + roomId + "]");
                    return;
                }
            }
        }

        reportBusinessInfo(businessInfo, sceneType);

        // Loads now when the client asks for automatic loading; otherwise only when onLoadDp
        // already requested it, and a later onLoadDp will load instead.
        if (docClient.loadDpAuto()) {
            loadDp();
        } else {
            if (dpLoadRequested.get()) {
                loadDp();
            }
        }
    }

    @Override
    public void release() {
        DocLogger.info(TAG, "[release]  " + "[]");
        DocCacheManager.clear();
        // RELEASED is set first, so input arriving during teardown is rejected by
        // onDocActionInput.
        status.set(STATUS_RELEASED);
        // Drops every pending main-looper post, so listener callbacks already queued do not run
        // after release.
        mainHandler.removeCallbacksAndMessages(null);
        if (dataManager != null) {
            dataManager.release();
        }
        if (docController != null) {
            docController.release();
            docController = null;
            docView = null;
        }
        DocReporter.reset();
        lastUpdateTime.set(-1);
        // After this, any listener path is a no-op, and prepare cannot run again because the
        // status is no longer IDLE.
        context = null;
        listener = null;
    }

    @Override
    public void reloadReplayPageChange() {
        if (docController == null || dataManager == null || lastUpdateTime == null || lastUpdateTime.get() <= 0) {
            return;
        }
        doResetWebView();
        onDocUpdate(lastUpdateTime.get());
    }

    @Override
    public void setDocScaleType(ScaleType scaleType) {
        DocLogger.info(TAG, "[setDocScaleType]  " + "[scaleType=" + scaleType + "]");
        if (docController != null) {
            docController.setScaleType(scaleType);
        }
    }

    @Override
    public void setPageChangeMode(SwitchType switchType) {
        DocLogger.info(TAG, "[setPageChangeMode]  " + "[switchType=" + switchType + "]");
        if (docController != null) {
            docController.setPageChangeMode(switchType);
        }

    }
    //---------------------------------------------------------
    // endregion
    //---------------------------------------------------------

}
