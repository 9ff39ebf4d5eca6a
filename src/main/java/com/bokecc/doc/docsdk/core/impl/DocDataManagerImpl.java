/*
 * Loads replay document data in a fixed chain and then plays it back by time. startFetch stores
 * the token, session and record, then configureContentData, fetchRuleAddress,
 * configureFirstLevelData, fetchContentRule and fetchMetaData run in that order. Each stage starts
 * the next only from its success callback, and the rule address and the ReplayMetaDataApi it
 * yields are kept in fields for later stages. Once pages load, ready is set, and updateTime maps
 * each playback time to the current page, the latest animation and the draws that are due. It uses
 * saved list indexes so each call resumes where the previous one stopped. metaDataState tracks the
 * load and gates the draw-download checks.
 */
package com.bokecc.doc.docsdk.core.impl;

import android.content.Context;
import android.text.TextUtils;

import com.bokecc.doc.docsdk.bean.CCReplayMetaDataRuleAddress;
import com.bokecc.doc.docsdk.bean.ReplayDrawData;
import com.bokecc.doc.docsdk.bean.ReplayStaticPageAnimation;
import com.bokecc.doc.docsdk.bean.ReplayStaticPageInfo;
import com.bokecc.doc.docsdk.core.DataLoadListener;
import com.bokecc.doc.docsdk.core.IDataManager;
import com.bokecc.doc.docsdk.core.data.api.ReplayMetaDataApi;
import com.bokecc.doc.docsdk.core.data.api.ReplayRuleRequest;
import com.bokecc.doc.docsdk.core.request.ResponseListener;
import com.bokecc.doc.docsdk.log.DocLogger;
import com.bokecc.doc.docsdk.log.DocReporter;
import com.bokecc.sdk.mobile.live.common.log.ELog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CountDownLatch;

/**
 * 数据获取的状态管理
 *
 * <p>1、fireContentRoleAddress，
 * 2、fireContentRule
 * 3、fire需要拉取的数据，例如metaData等
 *
 */
public class DocDataManagerImpl implements IDataManager {

  private static final String TAG = "DocDataManagerImpl";

  /**
   * The Response2.type values set in this class are EVENT_META_FETCHING for the rule-address step
   * and EVENT_META_LOADED once all draws finish; handleMetaDataEvent reads EVENT_META_CHECK and
   * EVENT_META_LOADED.
   */
  public interface StatusCodes {
    int EVENT_NONE = 0;
    int EVENT_FAILED = -1;
    int EVENT_SUCCESS = 1;
    int EVENT_RULE_READY = 2;
    int EVENT_CONTENT_READY = 3;
    int EVENT_META_FETCHING = 4;
    int EVENT_DRAW_LOADED = 5;
    int EVENT_META_LOADED = 6;
    int EVENT_PAGE_CHANGE = 61;
    int EVENT_ANIMATION = 62;
    int EVENT_DRAWS = 63;
    int EVENT_PAGE_INFO = 64;
    int EVENT_META_CHECK = 65;
    int EVENT_RETRY = 66;
    int EVENT_TIMEOUT = 66;
    int MAX_EVENT_TYPE = 7;

    int HTTP_CREATED = 201;
    int HTTP_MOVED = 301;
    int HTTP_UNAUTHORIZED = 401;
    int HTTP_SERVER_ERROR = 501;

    int ERROR_INVALID_TOKEN = 601;
    int ERROR_NO_RECORD = 602;
    int ERROR_NO_RULE = 603;
    int ERROR_NO_META = 604;
    int ERROR_NO_CONTENT = 605;
    int ERROR_NO_DRAWS = 606;
    int ERROR_NO_ANIMATION = 607;
  }

  /**
   * Lifecycle of the metadata load: configureContentData and fetchMetaData move it to FETCHING,
   * onAllDrawsFinished moves it to FINISHED, and a failed rule or content-rule stage moves it back
   * to IDLE; the draw-download checks run only in FINISHED.
   */
  public enum FetchState {
    IDLE, FETCHING, FINISHED
  }

  private String token;
  private String sessionId;
  private String recordId;
  /**
   * Page list cached on the first showDocPages call after ready; nothing in this class reloads it
   * afterwards.
   */
  private ArrayList<ReplayStaticPageInfo> pageInfos;
  private List<ReplayStaticPageAnimation> animations;
  private List<ReplayDrawData> drawDatas;
  /**
   * Resume points for the animation, draw and page scans: each scan starts at its index instead of
   * the list head, and a backward seek in showDocPages sets all three to 0.
   */
  private int animationIndex;
  private int drawIndex;
  private int pageInfoIndex;
  /**
   * Set only when acquireReplayPages succeeds; showDocPages does nothing until then.
   */
  private boolean ready;
  private ReplayMetaDataApi metaDataApi;
  /**
   * Held weakly; fetchContentRule stops if the context has been collected, because it needs the
   * files directory for the cache path.
   */
  private WeakReference<Context> contextRef;
  /**
   * The page shown now, compared by reference in showDocPages to detect a page change; showDraws
   * and showDocAnimation read it to pick and filter their data.
   */
  private ReplayStaticPageInfo currentPageInfo;
  private DataLoadListener fetchListener;
  private ReplayRuleRequest ruleRequest;
  private CCReplayMetaDataRuleAddress ruleAddress;
  private FetchState metaDataState = FetchState.IDLE;
  /**
   * Time of the previous showDocPages call; a later call with a smaller time counts as a backward
   * seek. Starting at -1 keeps the first call, even at time 0, from counting as one.
   */
  private long lastTime = -1;
  /**
   * Starts true and becomes false for good once the global draw list is found empty; after that,
   * mergeDrawDatas returns at once for every page.
   */
  private boolean needsDrawLoad = true;
  private long fetchStartTime = 0;
  /**
   * Passed to ReplayMetaDataApi when fetchContentRule builds it; nothing in this class changes it.
   */
  private boolean useLocalCache = true;

  /**
   * True only during the updateTime call in which showDocPages switched pages, so showDraws sends
   * that call's final batch through onDrawsPageChanged.
   */
  private boolean isPageChanged = false;
  /**
   * Stage result passed between the fetch steps: type is a StatusCodes event, success decides
   * whether the next stage runs, and code and msg carry the error detail.
   */
  public static class Response2 {

    public int type;
    public boolean success;
    public int code;
    public String msg = "";

    public Response2(int type, boolean success, int code, String msg) {
      this.code = code;
      this.msg = msg;
      this.success = success;
      this.type = type;
    }

    /**
     * Leaves code at 0 and msg empty.
     */
    public Response2(int type, boolean success) {
      this.type = type;
      this.success = success;
    }

    @Override
    public String toString() {
      return " Response{type=" + type + ", isSuccess=" + success + ", code=" + code + ", msg='" + msg
          + '\'' + '}';
    }
  }

  /**
   * Callback.
   */
  public interface Callback2<T> {
    void onResult(T result);
  }

  /**
   * LatchCallback.
   */
  public interface LatchCallback<T> {
    void onLatchResult(CountDownLatch latch, T result);
  }

  /**
   * First stage: requests the rule address with the stored token and record id. On success the
   * result is kept in ruleAddress, which fetchContentRule requires, and the callback gets a
   * successful EVENT_META_FETCHING response. On failure the listener gets an error and the
   * callback gets an unsuccessful response with the parsed code. Both outcomes are reported with
   * their elapsed time.
   */
  public void fetchRuleAddress(final DocDataManagerImpl.Callback2<DocDataManagerImpl.Response2> callback,
      final LatchCallback<Response2> latchCallback) {

    // Captured before the request so both listener branches can report its duration.
    final long startTime = System.currentTimeMillis();
    ruleRequest = new ReplayRuleRequest(token, recordId, new ResponseListener<CCReplayMetaDataRuleAddress>() {

      @Override
      public void onSuccess(CCReplayMetaDataRuleAddress result) {
        String url = "https://view.docs.example/api/replay/rule";
        int responseCode = 200;
        String responseString = "success";
        DocReporter.reportRequest(url, responseCode, responseString, System.currentTimeMillis() - startTime);
        // Must be set before the callback runs, because the callback starts
        // configureFirstLevelData, which reads ruleAddress.
        ruleAddress = result;
        Response2 response = new Response2(StatusCodes.EVENT_META_FETCHING, true, 200, "");
        if (fetchListener != null) {
          fetchListener.onLoadRuleDataSuccess(result);
        }
        if (callback != null) {
          callback.onResult(response);
        }
      }

      @Override
      public void onFailure(String errorCode, String msg) {
        String url = "https://view.docs.example/api/replay/rule";
        // Non-numeric codes such as "timeout" are reported as -1.
        int responseCode = parseIntOrNegative(errorCode);
        String responseString = "failed:" + msg;
        DocReporter.reportRequest(url, responseCode, responseString, System.currentTimeMillis() - startTime);
        Response2 response = new Response2(StatusCodes.EVENT_META_FETCHING, false,
          parseIntOrNegative(errorCode), msg);
        DocLogger.error("DocDataManagerImpl", "fireContentRoleAddress:" + response.toString());
        if (fetchListener != null) {
          fetchListener.onLoadMetaDataError(-1, "get rule fail");
        }
        if (callback != null) {
          callback.onResult(response);
        }
      }
    });
  }

  /**
   * 拉取内容数据.
   *
   * @param callback Callback
   * @param latchCallback LatchCallback
   */
  public void fetchContentRule(final Callback2<Response2> callback,
      LatchCallback<Response2> latchCallback) {
    if (ruleAddress == null) {
      DocLogger.error("DocDataManagerImpl", "fireContentRule error,not call fireContentRoleAddress ");
      return;
    }

    DocLogger.debug("DocDataManagerImpl", "fireContentRule");

    if (contextRef == null || contextRef.get() == null) {
      DocLogger.error("DocDataManagerImpl","contextWeakReference context is null");
      return;
    }
    // The cache directory is per session and record: docsdk_metadata2/sessionId/recordId under the
    // app's files directory.
    String path = contextRef.get().getFilesDir().getAbsolutePath()
        + "/docsdk_metadata2/" + sessionId + "/" + recordId;
    // Replacing metaDataApi here means the getters and playback read from this new instance from
    // now on.
    metaDataApi = new ReplayMetaDataApi(path, ruleAddress, sessionId, useLocalCache, fetchListener);
    final long startTime = System.currentTimeMillis();
    metaDataApi.acquireReplayMetaRule(new DocDataManagerImpl.Callback2<Response2>() {

      @Override
      public void onResult(Response2 result) {
        if (result != null) {
          DocReporter.reportMetaRule(result.code, result.msg, System.currentTimeMillis() - startTime);
        }
        if (callback != null) {
          callback.onResult(result);
        }
      }
    });
  }

  /**
   * 拉取文档数据.
   *
   * @param callback Callback
   * @param latchCallback LatchCallback
   */
  public void fetchMetaData(final Callback2<Response2> callback,
      LatchCallback<Response2> latchCallback) {
    DocLogger.debug("DocDataManagerImpl", "fireMetaData");
    final ReplayMetaDataApi api = metaDataApi;

    // Without the api built by fetchContentRule there is nothing to load, and the callback is not
    // invoked.
    if (api == null) {
      DocLogger.error("DocDataManagerImpl", "fireMetaData metaDataApi == null");
      return;
    }

    api.setListener(new ReplayMetaDataApi.MetaDataListener() {
      @Override
      public void onLoadResult(int type, boolean success) {
        if (!success) {
          DocLogger.error("DocDataManagerImpl", "fireMetaData error dataType:" + type);
        }
      }

      @Override
      public void onAllDrawsFinished() {
        metaDataState = FetchState.FINISHED;
        //需要清空
        drawDatas = null;
        drawIndex = 0;
        DocLogger.info("DocDataManagerImpl", "fireMetaData onMetaLoadSuccess...");
        Response2 response = new Response2(StatusCodes.EVENT_META_LOADED, true);
        if (callback != null) {
          callback.onResult(response);
        }
      }
    });

    // Set before the requests start, so the state reads FETCHING while they run.
    metaDataState = FetchState.FETCHING;
    metaDataApi.acquireReplayPages(new Callback2<Response2>() {

      @Override
      public void onResult(Response2 result) {
        // ready lets showDocPages run; draws are requested only after the pages succeed.
        if (result.success) {
          ready = true;
          metaDataApi.acquireReplayDraws();
        } else {
          ready = false;
        }
        callback.onResult(result);
      }
    });

    // Animations are requested whatever the page result is.
    metaDataApi.acquireReplayAnimations();
  }

  @Override
  public void release() {
    // Cancels the pending rule request and the metadata api's work; metaDataApi keeps its
    // reference.
    DocLogger.info("DocDataManagerImpl", "[release]  []");

    if (ruleRequest != null) {
      ruleRequest.cancleRequest();
      ruleRequest = null;
    }
    if (metaDataApi != null) {
      metaDataApi.cancel();
    }
  }

  /**
   * Runs fetchContentRule and, if it succeeds, fetchMetaData with the same callback. The callback
   * also receives the content-rule result itself, so it sees one response per stage.
   */
  public void configureFirstLevelData(final Callback2<Response2> callback,
      final LatchCallback<Response2> latchCallback) {
    DocLogger.debug("DocDataManagerImpl", "configureFirstLevelData");
    fetchContentRule(new Callback2<Response2>() {
      @Override
      public void onResult(Response2 result) {
        if (result.success) {
          fetchMetaData(callback, latchCallback);
        } else {
          // A failed content rule drops the state back to IDLE.
          metaDataState = FetchState.IDLE;
        }
        callback.onResult(result);
      }
    }, latchCallback);
  }


  /**
   * Entry of the chain: marks the load FETCHING, starts a report session, then runs
   * fetchRuleAddress and, on success, configureFirstLevelData. The callback gets the rule-address
   * result too, so across the chain it is called for the rule address, the content rule, the pages
   * and the final meta-loaded event.
   */
  public void configureContentData(final Callback2<Response2> callback,
      final LatchCallback<Response2> latchCallback) {
    DocLogger.debug("DocDataManagerImpl", "configureContentData");

    metaDataState = FetchState.FETCHING;

    DocReporter.beginReport();
    fetchRuleAddress(new Callback2<Response2>() {
      @Override
      public void onResult(Response2 result) {
        if (result.success) {
          configureFirstLevelData(callback, latchCallback);
        } else {
          metaDataState = FetchState.IDLE;
        }
        callback.onResult(result);
      }
    }, latchCallback);
  }


  /**
   * 更新回放时间用来更新页面和画笔.
   * @param time 更新时间
   * @param listener 回调
   */
  @Override
  public synchronized void updateTime(long time, PlaybackListener listener) {

    DocLogger.info("DocDataManagerImpl", "[updateTime]  [time=" + time + ", callBack]");

    // Each step has its own try, so an exception in one does not skip the others. showDocPages
    // runs first so that showDocAnimation and showDraws see, in the same call, the page, the
    // cleared draw list and the isPageChanged flag it sets. synchronized keeps calls from
    // interleaving on the shared indexes.
    try {
      showDocPages(time, listener);
    } catch (Exception e) {
      e.printStackTrace();
      DocLogger.info("DocDataManagerImpl",
              "[updateTime]  [time, callBack] showDocPages error=" + e.getMessage());
    }

    try {
      showDocAnimation(time, listener);
    } catch (Exception e) {
      e.printStackTrace();
      DocLogger.info("DocDataManagerImpl",
              "[updateTime]  [time, callBack] showDocAnimation error=" + e.getMessage());
    }

    try {
      showDraws(time, listener);
    } catch (Exception e) {
      e.printStackTrace();
      DocLogger.info("DocDataManagerImpl",
              "[updateTime]  [time, callBack] showDraws error=" + e.getMessage());

    }
  }

  /**
   * Asks for the draw files of the next page in pageInfos to be downloaded again when that page
   * differs in doc id or page number from the current one. It runs only after all draws have
   * finished. If the current page is not in the list, indexOf gives -1 and the first page is
   * checked.
   */
  private void checkNextPageDrawFileDownload() {
    ELog.i(TAG,"checkNextPageDrawFileDownload?");
    if (currentPageInfo == null){
      ELog.e(TAG,"checkNextPageDrawFileDownload?currentPageInfo==null");
      return;
    }
    if (metaDataApi == null){
      ELog.e(TAG,"checkNextPageDrawFileDownload?metaDataApi==null");
      return;
    }
    if (metaDataState != FetchState.FINISHED){
      ELog.e(TAG,"checkNextPageDrawFileDownload?metaDataState!=DataFetchState.FINISHED");
      return;
    }

    try {
      int index = pageInfos.indexOf(currentPageInfo) + 1;
      if(pageInfos.size() > index) {
        ReplayStaticPageInfo replayStaticPageInfo = pageInfos.get(index);
        final String currentDocId = replayStaticPageInfo.getDocId();
        final int currentDocPage = replayStaticPageInfo.getPageNum();
        if (currentPageInfo == null) {
          return;
        }
        if (!currentPageInfo.getDocId().equals(currentDocId) ||
            currentPageInfo.getPageNum() != currentDocPage) {
          if (metaDataApi != null){
            metaDataApi.retryPageDrawDownloads(currentDocId, currentDocPage);
          }
        }
      }
    }catch (Exception e){
      ELog.e(TAG,"checkNextPageDrawFileDownload?exception="+e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Reports the draw result for the current page, looked up in pageInfos, once metadata loading
   * has finished; exceptions thrown here are caught by showDocPages.
   */
  private void checkCurrentPageDrawFileDownloadAndReport() {
    ELog.i(TAG,"checkCurrentPageDrawFileDownloadAndReport?");

    if (currentPageInfo == null) {
      ELog.e(TAG,"checkCurrentPageDrawFileDownloadAndReport?currentPageInfo==null");
      return;
    }
    if (metaDataApi == null) {
      ELog.e(TAG,"checkCurrentPageDrawFileDownloadAndReport?metaDataApi==null");
      return;
    }
    if (metaDataState != FetchState.FINISHED) {
      ELog.e(TAG,"checkCurrentPageDrawFileDownloadAndReport?metaDataState!=DataFetchState.FINISHED");
      return;
    }

    int index = pageInfos.indexOf(currentPageInfo);
    ReplayStaticPageInfo replayStaticPageInfo = pageInfos.get(index);
    final String currentDocId = replayStaticPageInfo.getDocId();
    final int currentDocPage = replayStaticPageInfo.getPageNum();
    if (currentPageInfo == null) {
      ELog.e(TAG,"checkCurrentPageDrawFileDownloadAndReport?currentPageInfo==null");
      return;
    }

    if (metaDataApi != null) {
      metaDataApi.reportPageDrawResult(currentDocId,currentDocPage);
    }

  }

  /**
   * 渲染文档页面.
   *
   * @param time 当前播放时间
   * @param maker 播放文档更新监听器
   */
  public void showDocPages(long time, PlaybackListener maker) {
    // Picks the latest page whose time is strictly before the playback time, scanning from
    // pageInfoIndex, or the first page scanned when the time is 0. E.g. with pages at 0, 5000 and
    // 12000 ms and time 8000, pages 0 and 1 match, so page 1 is chosen and pageInfoIndex becomes
    // 1; a later call at 13000 starts at index 1 and moves to page 2.
    if (!ready) {
      return;
    }

    // Backward seek: the scans only move forward, so the current page and all three resume indexes
    // restart from the beginning.
    if (lastTime > time) {
      currentPageInfo = null;
      pageInfoIndex = 0;
      animationIndex = 0;
      drawIndex = 0;
    }
    lastTime = time;

    // Cleared on each call so a page change is reported to showDraws only once.
    isPageChanged = false;

    // Loaded on first use after ready.
    if (pageInfos == null) {
      pageInfos = getPageInfos();
    }

    ListIterator<ReplayStaticPageInfo> infoListIterator = pageInfos.listIterator(pageInfoIndex);
    ReplayStaticPageInfo item = null;
    while (infoListIterator.hasNext()) {
      final ReplayStaticPageInfo thizInfo = infoListIterator.next();

      // At time 0 the first page from the resume index is taken at once. Otherwise pages with a
      // time at or after the playback time are skipped and the loop keeps going, so the last
      // earlier page wins.
      if (time == 0 || time > thizInfo.getTime()) {
        if (time == 0) {
          item = thizInfo;
          break;
        }
      } else {
        continue;
      }
      item = thizInfo;

      // After next(), previousIndex is the index of the element just returned; it is saved so the
      // next call starts from this page.
      if (infoListIterator.hasPrevious()) {
        pageInfoIndex = infoListIterator.previousIndex();
      }
    }

    // Reference comparison, so a page is announced only when a different list element is chosen,
    // including after resetPage or a backward seek has cleared currentPageInfo.
    if (item != null && item != currentPageInfo) {
      currentPageInfo = item;
      // Exceptions from the download checks are caught here so they cannot stop the page switch.
      try{
        checkNextPageDrawFileDownload();
        checkCurrentPageDrawFileDownloadAndReport();
      }catch (Exception e){
        ELog.e(TAG,"showDocPages?currentPosition&e="+e.getMessage());
        e.printStackTrace();
      }

      maker.onPageInfo(time, item);
      //需要清空
      drawDatas = null;
      // The old page's draws no longer apply; showDraws reloads the new page's draws from index 0
      // and sends them through onDrawsPageChanged.
      drawIndex = 0;
      isPageChanged = true;
    }
  }

  /**
   * Receives playback output from updateTime: page switches, the latest animation on the current
   * page, and batches of due draws. onDrawsPageChanged carries the last batch in the call that
   * switched pages.
   */
  public interface PlaybackListener {

    void onPageInfo(long time, ReplayStaticPageInfo pageInfo);

    void onAnimation(long time, ReplayStaticPageAnimation animation);

    void onDraws(long time, List<ReplayDrawData> drawData);

    void onDrawsPageChanged(long time, List<ReplayDrawData> drawData);
  }

  /**
   * 渲染动画.
   *
   * @param time 当前播放时间
   * @param listener 播放文档更新监听器
   */
  public void showDocAnimation(long time, PlaybackListener listener) {
    // Emits the last animation whose time is strictly before the playback time, scanning from
    // animationIndex; it fires again on every call while that animation stays the latest. The list
    // is fetched again while it is null or empty, so an empty list is retried on later calls.
    if (animations == null || animations.isEmpty()) {
      animations = getAnimations();
    }

    ListIterator<ReplayStaticPageAnimation> animationListIterator = animations
        .listIterator(animationIndex);
    ReplayStaticPageAnimation item = null;
    while (animationListIterator.hasNext()) {
      final ReplayStaticPageAnimation thiz = animationListIterator.next();

      if (time > thiz.getTime()) {
        item = thiz;

        if (animationListIterator.hasPrevious()) {
          animationIndex = animationListIterator.previousIndex();
        }
      }
    }

    if (item != null) {
      //获取当前页索引
      if (currentPageInfo != null) {
        String curDocId = currentPageInfo.getDocId();
        int curTargetPage = currentPageInfo.getPageNum();
        String docId = item.getDocId();
        int targetPage = item.getPageNum();
        // Animations for another doc or page are dropped; with no current page, the animation is
        // sent unfiltered.
        if (!curDocId.equals(docId) || curTargetPage != targetPage) {
          return;
        }
      }

      listener.onAnimation(time, item);
    }
  }

  /**
   * 渲染画笔.
   */
  public void showDraws(long time, PlaybackListener maker) {
    // Sends each draw of the current page whose time is at or before the playback time and that
    // has not been sent yet, resuming at drawIndex. E.g. with draws at 100, 200 and 300 and time
    // 250, the first two are sent and drawIndex becomes 2. At time 400 the scan sends the draw at
    // 300 and sets drawIndex to 3, the list size, so later calls send nothing until the page
    // changes or a seek goes back.
    if (currentPageInfo == null) {
      DocLogger.info("DocDataManagerImpl", "showDraws null,currentPageInfo is null");
      return;
    }
    // Null means the page changed or the draws finished loading: reload this page's draws and
    // merge in the global draws.
    if (drawDatas == null) {
      drawDatas = getDrawDatasForPage(currentPageInfo.getDocId(), currentPageInfo.getPageNum());
      mergeDrawDatas(drawDatas);
    }

    ArrayList<ReplayDrawData> currentDraws = new ArrayList<>();

    if (drawDatas != null) {
      if (drawDatas.size() > drawIndex) {
        ListIterator<ReplayDrawData> drawIndexListItor = drawDatas.listIterator(drawIndex);
        while (drawIndexListItor.hasNext()) {
          ReplayDrawData drawData = drawIndexListItor.next();

          if (drawData.getTime() <= time) {
            currentDraws.add(drawData);
            // Once a batch passes 3000 draws it is flushed through onDraws and a new list is
            // started, so a large catch-up arrives in several calls of at most 3001 draws each.
            if (currentDraws.size() > 3000) {
              maker.onDraws(time, currentDraws);
              currentDraws = new ArrayList<>();
            }
          } else {
            if (drawIndexListItor.hasPrevious()) {
              drawIndex = drawIndexListItor.previousIndex();
            }
            break;
          }
        }

        // If the scan ran off the end with the last draw due, drawIndex moves past the end so the
        // next call skips the list.
        if (!drawIndexListItor.hasNext() && drawDatas.get(drawDatas.size() - 1).getTime() <= time) {
          drawIndex = drawDatas.size();
        }
      }
    }

    if (currentDraws.size() > 0) {
      if (isPageChanged){
        DocLogger.info(TAG,"[showDraws]  [isPageChange is true]");
        maker.onDrawsPageChanged(time, currentDraws);
      }else{
        maker.onDraws(time, currentDraws);
      }
    }

    // An empty page list is dropped so the next call asks for the page's draws again.
    if (drawDatas != null && drawDatas.size() == 0) {
      drawDatas = null;
    }
  }

  /**
   * Create DocDataManagerImpl.
   *
   * @param context Context
   */
  public DocDataManagerImpl(Context context) {
    // Only keeps the context; no loading happens until startFetch.
    contextRef = new WeakReference<Context>(context);
  }


  /**
   * Forgets the current page and its draws, so the next updateTime announces the page again and
   * resends its draws from the start; pageInfoIndex is kept, so the page scan resumes where it
   * was.
   */
  @Override
  public void resetPage() {
    //需要清空
    currentPageInfo = null;
    drawDatas = null;
    drawIndex = 0;
  }

  /**
   * Stores the ids and listener, then starts the load chain unless the token or record id is
   * empty; the fields are set even when it returns early. Each stage result reaching the chain's
   * callback is only logged and checked for the final load time.
   */
  @Override
  public void startFetch(String token, String sessionId, String recordId,
      DataLoadListener fetchListener) {
    fetchStartTime = System.currentTimeMillis();
    DocLogger.info("DocDataManagerImpl", "[startFetch]  [recordId=" + recordId + "]");
    this.token = token;
    this.sessionId = sessionId;
    this.recordId = recordId;
    this.fetchListener = fetchListener;

    if (TextUtils.isEmpty(token) || TextUtils.isEmpty(recordId)) {
      DocLogger.error("DocDataManagerImpl", "token or recordId is empty");
      return;
    }

    if (this.fetchListener != null) {
      this.fetchListener.onStartFetch();
    }
    configureContentData(new Callback2<Response2>() {
      @Override
      public void onResult(Response2 result) {
        DocLogger.info("DocDataManagerImpl", "[startFetch onResult]  [response=" + result.toString() + "]");
        handleMetaDataEvent(result);

      }
    }, null);
  }

  /**
   * Each getter returns an empty list until fetchContentRule has built metaDataApi.
   */
  public ArrayList<ReplayStaticPageInfo> getPageInfos() {
    if (metaDataApi != null) {
      return metaDataApi.getPages();
    }
    return new ArrayList<>();
  }

  public ArrayList<ReplayStaticPageAnimation> getAnimations() {
    if (metaDataApi != null) {
      return metaDataApi.getAnimations();
    }
    return new ArrayList<>();
  }

  public ArrayList<ReplayDrawData> getDrawDatas() {
    if (metaDataApi != null) {
      return metaDataApi.getGlobalDraws();
    }
    return new ArrayList<>();
  }

  public List<ReplayDrawData> getDrawDatasForPage(String docId, int docPage) {
    if (metaDataApi != null) {
      return metaDataApi.getDrawDatas(docId, docPage);
    }
    return Collections.synchronizedList(new ArrayList<ReplayDrawData>());
  }

  /**
   * Merge draw datas.
   *
   * @param datas List data
   */
  private void mergeDrawDatas(List<ReplayDrawData> datas) {

    // Adds global draws to a page's draw list in place. If the page starts after the last global
    // draw, only that last global draw is put in front; otherwise each global draw earlier than
    // the page's last draw is appended and the list is sorted by time. E.g. page draws at 100 and
    // 900 with global draws at 50, 400 and 1200 give 50, 100, 400, 900. Page draws at 2000 and
    // 3000 give 1200, 2000, 3000. Nothing is added when the page ends before the first global
    // draw.
    if (!needsDrawLoad) {
      return;
    }

    if (datas == null) {
      return;
    }

    if (datas.size() == 0) {
      return;
    }

    List<ReplayDrawData> draws = getDrawDatas();

    boolean enable = false;
    int nDrawsSize = 0;
    if (draws != null && draws.size() > 0) {
      nDrawsSize = draws.size();
      enable = true;
    }

    // Once the global draws are found empty, merging stays off for all later pages.
    needsDrawLoad = enable;

    if (needsDrawLoad) {
      if (datas.get(datas.size() - 1).getTime() >= draws.get(0).getTime()) {
        if (datas.get(0).getTime() > draws.get(nDrawsSize - 1).getTime()) {
          datas.add(0, draws.get(nDrawsSize - 1));
        } else {
          try {
            long prevTime = datas.get(datas.size() - 1).getTime();
            for (int i = 0; i < draws.size(); i++) {
              ReplayDrawData replayDrawData = draws.get(i);
              if (replayDrawData.getTime() < prevTime) {
                datas.add(replayDrawData);
              }
            }
          } catch (Exception e) {
            e.printStackTrace();
          }

          Collections.sort(datas, new Comparator<ReplayDrawData>() {
            @Override
            public int compare(ReplayDrawData o1, ReplayDrawData o2) {
              return o1.getTime() - o2.getTime();
            }
          });
        }
      }
    }
  }

  /**
   * Only logs, and only for EVENT_META_LOADED, the time since startFetch.
   */
  private void handleMetaDataEvent(Response2 msg) {
    if (msg == null) {
      return;
    }
    int type = msg.type;
    if (type != StatusCodes.EVENT_META_CHECK && type == StatusCodes.EVENT_META_LOADED) {
      DocLogger.info("DocDataManagerImpl", "[handleMetaDataEvent]  [load meta cost:"
              + (System.currentTimeMillis() - fetchStartTime) + "]");
    }
  }

  /**
   * Any parse failure, including null or non-numeric text, yields -1.
   */
  private int parseIntOrNegative(String text) {
    try {
      int code = Integer.parseInt(text);
      return code;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return -1;
  }

}
