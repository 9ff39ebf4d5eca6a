/*
 * Downloads or reads replay metadata for a document and keeps it in memory and under cacheDir: a
 * rule (fetched from the index addresses, or read from cacheDir/meta/rule.json), then page and
 * animation lists, then global and per-page draw shards. Each load runs as a MetaDataJob on the
 * shared TaskExecutor. Network file URLs are built as resource base + "/" + rule prefix + file
 * name, and the bases are tried in order until one works. The pendingTasks counter is raised
 * before each page, animation, global-draw or shard job and lowered when it ends; at zero the
 * status callback and listener hear that all draws finished, and stale draw files are deleted.
 * Per-page shard countdowns and per-page failure lists let callers ask whether a page's draws are
 * ready, retry failed shards and report the outcome.
 */
package com.bokecc.doc.docsdk.core.data.api;

import android.content.Context;
import android.text.TextUtils;

import com.bokecc.common.utils.FileUtil;
import com.bokecc.doc.docsdk.bean.CCRePlayMetaDataRule;
import com.bokecc.doc.docsdk.bean.CCReplayMetaDataRuleAddress;
import com.bokecc.doc.docsdk.bean.DownLoadResponseBean;
import com.bokecc.doc.docsdk.bean.ReplayCacheDrawData;
import com.bokecc.doc.docsdk.bean.ReplayDrawData;
import com.bokecc.doc.docsdk.bean.ReplayStaticPageAnimation;
import com.bokecc.doc.docsdk.bean.ReplayStaticPageInfo;
import com.bokecc.doc.docsdk.core.DataLoadListener;
import com.bokecc.doc.docsdk.core.cpu.TaskExecutor;
import com.bokecc.doc.docsdk.core.data.api.job.JobTask;
import com.bokecc.doc.docsdk.core.metadata.job.MetaDataJob;
import com.bokecc.doc.docsdk.core.impl.DocDataManagerImpl;
import com.bokecc.doc.docsdk.core.request.DocRequestHelper;
import com.bokecc.doc.docsdk.core.request.TypeReference;
import com.bokecc.doc.docsdk.util.DocFiles;
import com.bokecc.doc.docsdk.util.DocLogger;
import com.bokecc.doc.docsdk.util.DocReporter;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;

/**
 * One instance serves one load sequence, and the order matters. The rule job must have filled rule
 * before pages, animations or draws are requested, and pages must be requested before draws. After
 * cancel() every acquire method returns at once, because nothing in this class clears the
 * cancelled flag again.
 */
public class ReplayMetaDataApi {
   private static final String TAG = "ReplayMetaDataApi";

   /**
    * Base URLs for page, animation, global-draw and shard files, tried in list order; null in
    * local-only mode. Failure reports always name the last base.
    */
   private final List<String> resources;
   /**
    * URLs that may each serve the rule text, tried in order until one returns non-null; null in
    * local-only mode.
    */
   private final List<String> indexes;
   /**
    * Root for all files here: shard downloads go directly in it, local-only sources live in
    * cacheDir/meta and copies in cacheDir/metacache.
    */
   private final String cacheDir;
   /**
    * When false, fetchAndSaveRule deletes cacheDir before parsing the rule. When true, a shard
    * download is skipped if its target file already exists and the existing file is counted as
    * saved.
    */
   private boolean checkExisting;
   /**
    * Read by every download loop and every page or animation loop, which stop at their next check
    * once it is set.
    */
   private final AtomicBoolean cancelled = new AtomicBoolean(false);
   /**
    * May be null (the local-only constructor never sets it), so every use is null-checked.
    */
   private DataLoadListener statusCallback;
   private TaskExecutor executor;
   /**
    * Must be set before any counted job finishes, because onTaskFinished calls onAllDrawsFinished
    * on it without a null check.
    */
   public MetaDataListener listener;

   /**
    * Null until a rule job parses successfully; isUnusable treats null as "cannot load anything
    * else".
    */
   private CCRePlayMetaDataRule rule;
   /**
    * Replaced with a new empty list when a page load starts and filled later on a worker thread,
    * so being non-null does not mean loading is complete.
    */
   private ArrayList<ReplayStaticPageInfo> pages;
   private ArrayList<ReplayStaticPageAnimation> animations;

   /**
    * Outstanding counted jobs across all phases. It is raised on the calling thread before a job
    * is submitted so that a fast job cannot drive it to zero early.
    */
   private final AtomicInteger pendingTasks = new AtomicInteger(0);
   /**
    * Shard file paths written during this instance's life; a later scheduling pass or retry skips
    * any path already in it. The list is synchronized because worker threads add to it.
    */
   private final List<String> savedFilePaths = Collections.synchronizedList(new ArrayList<>());
   /**
    * docId -> pageNum -> shard file paths for that page; rebuilt empty by each draw scheduling
    * pass and read by getDrawDatas.
    */
   private ConcurrentHashMap<String, ConcurrentHashMap<Integer, ReplayCacheDrawData>> drawCache;
   private ArrayList<ReplayDrawData> globalDraws;
   /**
    * Passed as the third argument of every shard download; the rule download passes null instead.
    */
   private final byte[] header = {1, 0, 0, 0};
   /**
    * Path segment taken from the rule and placed between the resource base and every file name.
    */
   private String prefix;
   private boolean localOnly = false;
   /**
    * Last path segment of prefix, appended to shard file names so files from another prefix can be
    * recognised and removed by clearUnusedDrawFiles.
    */
   private String uniqueId;
   /**
    * Start time of the current shard batch; the batch report sends the time elapsed since then.
    */
   private long drawStartTime = 0;
   /**
    * Failed shard downloads in the current batch; cleared once the batch is reported.
    */
   private ArrayList<DocReporter.FailedItem> failures = new ArrayList<>();
   /**
    * Shards of the current batch not yet settled (saved or failed); the batch report is sent when
    * it reaches zero.
    */
   private final AtomicInteger pendingShards = new AtomicInteger(0);
   /**
    * Shards saved or reused in the current batch; reset to 0 after each batch report.
    */
   private final AtomicInteger savedShards = new AtomicInteger(0);
   /**
    * Shards scheduled since the last batch report; added to only on the scheduling thread and
    * reset after the report.
    */
   private int totalShards = 0;

   /**
    * docId -> pageNum -> shards still unsettled for that page. Access goes through
    * synchronized(pageCountdowns) so the per-doc map is created only once.
    */
   private HashMap<String, ConcurrentHashMap<Integer, AtomicInteger>> pageCountdowns = new HashMap<>();

   /**
    * docId -> pageNum -> shard json names whose download failed; read by the retry and page report
    * methods, and emptied by successful retries.
    */
   private HashMap<String, ConcurrentHashMap<Integer, ArrayList<String>>> failedDrawFiles = new HashMap<>();

   private ArrayList<ReplayDrawData> pendingDraws = null;

   /**
    * 元数据加载结果回调
    */
   public interface MetaDataListener {
      /**
       * type is 65 for the page list and 66 for animations; success is false if any file failed,
       * even when other files loaded.
       */
      void onLoadResult(int type, boolean success);

      /**
       * Called each time pendingTasks drops to zero or below. This can happen between phases, for
       * example once after pages finish and again after the draw shards finish.
       */
      void onAllDrawsFinished();
   }

   // 任务完成时递减计数,全部完成后回调并清理多余画笔文件
   private void onTaskFinished(String tag) {
      // The <= 0 test also fires if the count goes negative, so the finish actions run every time
      // the counter reaches or passes zero, not just once.
      int i = pendingTasks.decrementAndGet();
      if (i <= 0) {
         if (statusCallback != null) {
            statusCallback.onLoadDrawDataSuccess();
         }
         // 回调
         listener.onAllDrawsFinished();
         // 清除干扰数据
         clearUnusedDrawFiles();
      }
   }

   /**
    * Removes leftover shard files from earlier prefixes. Only top-level regular files in cacheDir
    * are considered, and only names that contain both "draw_" and ".json" but not the current
    * uniqueId. A shard saved now is named docId + jsonName + pageNum + "_" + uniqueId, so it
    * survives. When uniqueId is empty or null nothing is deleted, which keeps everything when no
    * rule with a usable prefix has been loaded.
    */
   private void clearUnusedDrawFiles() {
      DocLogger.debug(TAG,"clearExtraUnusedDrawFile?");
      File file = new File(this.cacheDir);
      if (file.isDirectory()) {
         String[] fileArr = file.list();
         if (fileArr != null && fileArr.length > 0) {
            for (String tempS : fileArr) {
               if (!TextUtils.isEmpty(tempS)){
                  if (tempS.contains("draw_") && tempS.contains(".json")
                        && !TextUtils.isEmpty(uniqueId) && !tempS.contains(uniqueId)) {
                     File tempFile = new File(cacheDir, tempS);
                     if (tempFile.exists() && tempFile.isFile()) {
                        if (tempFile.delete()) {
                           DocLogger.debug(TAG, "clearExtraUnusedDrawFile?delete file success:" + tempS);
                        } else {
                           DocLogger.error(TAG,"clearExtraUnusedDrawFile?delete file failed:" + tempS);
                        }
                     }
                  }
               }
            }
         }
      }
   }

   public ReplayMetaDataApi(String cacheDir, CCReplayMetaDataRuleAddress address, String appId,
                            boolean checkExisting, DataLoadListener statusCallback) {
      // Both address lists come from the given address object. All methods that fetch over the
      // network iterate these lists.
      this.indexes = address.getIndexes();
      this.resources = address.getResources();
      this.cacheDir = cacheDir;
      this.statusCallback = statusCallback;
      this.checkExisting = checkExisting;
      // statusCallback may be null; checkExisting decides whether cacheDir is wiped when the rule
      // is fetched.
      this.executor = TaskExecutor.getInstance();
   }

   /**
    * Local-only mode: no addresses are set, and files are read from cacheDir.
    */
   public ReplayMetaDataApi(String cacheDir) {
      // Only the Local methods work on this instance. The network methods iterate indexes or
      // resources, which stay null here, and statusCallback stays null, so no status events are
      // sent.
      this.localOnly = true;
      this.indexes = null;
      this.resources = null;
      this.cacheDir = cacheDir;
      this.executor = TaskExecutor.getInstance();
   }

   // 依次尝试多个地址下载index,成功即停止
   private String fetchIndexText() {
      // Each index URL gets an 8000 ms fetch. The loop ends at the first non-null text, so the
      // result is null if the list is empty, every address fails, or cancel happened first.
      String text = null;
      for (int i = 0; i < indexes.size() && text == null && !cancelled.get(); i++) {
         text = DocRequestHelper.fetchText(indexes.get(i), 8 * 1000);
      }
      return text;
   }

   // 只负责下载rule.json
   private void downloadRuleFile() {
      submitTask(new MetaDataJob(new JobTask() {
         @Override
         public void run() {
            String localFilePath = new File(cacheDir, "rule.json1").getAbsolutePath();
            boolean isOk = false;
            for (int i = 0; i < indexes.size() && !isOk && !cancelled.get(); i++) {
               String link = indexes.get(i);
               DownLoadResponseBean retrieves = DocRequestHelper.downloadFile(link, localFilePath, null);
               isOk = retrieves.isSuccess();
            }
         }
      }));
   }

   public CCRePlayMetaDataRule getRule() {
      // Null until a rule job has parsed successfully.
      return rule;
   }

   public ArrayList<ReplayDrawData> getGlobalDraws() {
      // Returns a fresh empty list before any global load starts. Afterwards it returns the live
      // list, which the worker thread may still be filling.
      if (globalDraws == null) {
         return new ArrayList<ReplayDrawData>();
      }
      return globalDraws;
   }

   public ArrayList<ReplayStaticPageInfo> getPages() {
      if (pages == null) {
         return new ArrayList<ReplayStaticPageInfo>();
      }
      return pages;
   }

   /**
    * 获取指定页剩余未下载完成的画笔分片计数
    */
   private AtomicInteger getPageCountDown(String docId, int pageNum) {
      // Returns the live counter for a page, or null when docId is empty, the page was never given
      // shards in this batch, or the maps were cleared by cancel. A lookup also creates an empty
      // per-doc map if none exists.
      if(TextUtils.isEmpty(docId)) {
         return null;
      } else {
         if (pageCountdowns != null) {
            synchronized (pageCountdowns) {
               ConcurrentHashMap<Integer, AtomicInteger> concurrentHashMap = pageCountdowns.get(docId);
               if(concurrentHashMap == null) {
                  concurrentHashMap = new ConcurrentHashMap<>();
                  pageCountdowns.put(docId, concurrentHashMap);
               }
               return concurrentHashMap.get(pageNum);
            }
         }
         return null;
      }
   }

   public void acquireReplayMetaRule(DocDataManagerImpl.Callback2<DocDataManagerImpl.Response2> callback) {
      // Runs asynchronously; the callback receives a Response2 of type 5 with success or a 400
      // code and message.
      DocLogger.info(TAG,"acquireReplayMetaRule");
      fetchAndSaveRule(callback);
   }

   public void acquireReplayPages(DocDataManagerImpl.Callback2<DocDataManagerImpl.Response2> callback) {
      // When cancelled or the rule is missing, the failure is reported synchronously on the
      // caller's thread as type 65 with a message.
      if (isUnusable()) {
         DocLogger.error(TAG,"acquireReplayPages error:cannotFetchMeta");
         if (callback != null) {
            DocDataManagerImpl.Response2 response = new DocDataManagerImpl.Response2(65, false);
            response.msg = "metaData fetch Failed!";
            callback.onResult(response);
         }
         return;
      }
      List<CCRePlayMetaDataRule.MetaData> pageFiles = rule.getPages();
      // If the rule lists no page files, nothing is loaded and the callback is never called, so
      // callers must not wait on it in that case.
      if (pageFiles != null && pageFiles.size() > 0) {
         DocLogger.info(TAG,"acquireReplayPages");
         // Counted before submission; loadPagesWithReport calls onTaskFinished once, when the job
         // finishes without being cancelled.
         pendingTasks.incrementAndGet();
         loadPagesWithReport(callback, pageFiles);
      }
   }

   public void cancel() {
      // Running jobs see the flag at their next check. Loops that return early then skip their
      // callbacks and onTaskFinished, so pendingTasks can stay above zero after a cancel.
      this.cancelled.set(true);
      if (pageCountdowns != null) {
         synchronized (pageCountdowns) {
            // With the countdowns gone, checkPageCountDown finds no counter, isPageDrawsReady
            // returns false and no per-page ready event is sent.
            this.pageCountdowns.clear();
         }
      }
      if (failedDrawFiles != null) {
         this.failedDrawFiles.clear();
      }
   }

   public void acquireLocalReplayPages(DocDataManagerImpl.Callback2<DocDataManagerImpl.Response2> callback) {
      // Same guard and failure response as acquireReplayPages; the page files are then read from
      // cacheDir/meta instead of the network.
      if (isUnusable()) {
         DocLogger.error(TAG,"acquireReplayPages error:cannotFetchMeta");
         if (callback != null) {
            DocDataManagerImpl.Response2 response = new DocDataManagerImpl.Response2(65, false);
            response.msg = "metaData fetch Failed!";
            callback.onResult(response);
         }
         return;
      }
      List<CCRePlayMetaDataRule.MetaData> pageFiles = rule.getPages();
      if (pageFiles != null && pageFiles.size() > 0) {
         DocLogger.info(TAG,"acquireReplayPages");
         pendingTasks.incrementAndGet();
         loadPages(callback, pageFiles);
      }
   }

   public void acquireReplayAnimations() {
      // Silent when unusable: no callback is called here, and results arrive only through
      // listener.onLoadResult with type 66.
      if (isUnusable()) {
         return;
      }
      List<CCRePlayMetaDataRule.MetaData> animationFiles = rule.getAnimations();
      if (animationFiles != null && animationFiles.size() > 0) {
         DocLogger.info(TAG,"acquireReplayAnimation");
         pendingTasks.incrementAndGet();
         loadAnimationsWithReport(animationFiles);
      }
   }

   public void setListener(MetaDataListener listener) {
      this.listener = listener;
   }

   public void acquireLocalReplayMetaRule(DocDataManagerImpl.Callback2<DocDataManagerImpl.Response2> callback) {
      DocLogger.info(TAG, "acquireLocalReplayMetaRule");
      loadLocalRule(callback);
   }

   private boolean isUnusable() {
      // True after cancel or while no rule has been parsed; the acquire methods need both
      // conditions to be false.
      if (cancelled.get() || rule == null) {
         return true;
      }
      return false;
   }

   // 每个分片结束后递减页倒计时,归零时通知该页画笔数据就绪
   private void checkPageCountDown(String docId, int pageNum) {
      // Called exactly once per shard, after a success or a failure. For a page with 3 shards the
      // counter goes 3 -> 2 -> 1 -> 0 and the ready event fires on the third call only. Ready
      // therefore means every shard was tried, not that all of them saved; reportPageDrawResult
      // tells the two apart.
      DocLogger.debug(TAG,"checkPageCountDown?docId=" + docId + "&pageNum=" + pageNum);
      AtomicInteger mCount = getPageCountDown(docId, pageNum);
      if (mCount != null) {
         int count = mCount.decrementAndGet();
         DocLogger.debug(TAG, "checkPageCountDown?docId=" + docId + "&pageNum=" + pageNum + "&count=" + count);
         // The test is for exactly 0, so the event fires once per page per batch even if later
         // calls push the counter below zero.
         if (count == 0) {
            DocLogger.debug(TAG, "checkPageCountDown?msg=第"+pageNum+"页画笔数据下载完成&docId=" + docId
                         + "&pageNum=" + pageNum);
            if (statusCallback != null) {
               statusCallback.onLoadPageDrawDataSuccess(docId, pageNum,0);
            }
         }
      }
   }

   private void fetchAndSaveRule(DocDataManagerImpl.Callback2<DocDataManagerImpl.Response2> callback) {
      submitTask(new MetaDataJob(new JobTask() {
         @Override
         public void run() {
            // The index is fetched before the optional wipe below, so cacheDir is deleted even
            // when every index address failed.
            String retrieve = fetchIndexText();
            DocDataManagerImpl.Response2 response;
            if (!checkExisting) {
               FileUtil.deleteFile(cacheDir);
            }
            if (retrieve != null) {
               try {
                  // A JSONException leaves rule, prefix and uniqueId as they were; the failure
                  // response carries the exception text with code 400.
                  rule = new CCRePlayMetaDataRule(retrieve);
                  prefix = rule.getPrefix();
                  // uniqueId is derived right after the prefix, because scheduleDrawDownloads and
                  // clearUnusedDrawFiles need it for shard file names.
                  uniqueId = uniqueIdFromPrefix(prefix);
                  DocLogger.debug(TAG,"saveRuleToMemory/run?uniqueId=" + uniqueId);
                  response = new DocDataManagerImpl.Response2(5, true);
               } catch (JSONException e) {
                  DocLogger.error(TAG,"acquireReplayMetaRule:" + e.toString());
                  response = new DocDataManagerImpl.Response2(5,
                        false, 400, e.toString());
               }
            } else {
               DocLogger.error(TAG,"acquireReplayMetaRule: retrieve == null");
               response =
                     new DocDataManagerImpl.Response2(5, false, 400, "retrieve metadata rule failed");
            }

            if (statusCallback != null) {
               // Called on success and on failure alike, with whatever rule holds (null if no rule
               // has ever been parsed).
               statusCallback.onLoadFirstLevelDataSuccess(rule);
            }

            if (callback != null) {
               callback.onResult(response);
            }
         }
      }));
   }

   public void acquireLocalReplayAnimations() {
      if (isUnusable()) {
         return;
      }
      List<CCRePlayMetaDataRule.MetaData> animationFiles = rule.getAnimations();
      if (animationFiles != null && animationFiles.size() > 0) {
         DocLogger.info(TAG,"acquireReplayAnimation");
         pendingTasks.incrementAndGet();
         loadAnimationsLocal(animationFiles);
      }
   }

   public ArrayList<ReplayStaticPageAnimation> getAnimations() {
      if (animations == null) {
         return new ArrayList<ReplayStaticPageAnimation>();
      }
      return animations;
   }

   private void loadGlobalDraws(CCRePlayMetaDataRule.DrawData drawData) {
      DocLogger.info(TAG,"acquireReplayDrawGlobal");
      // The list is replaced on the caller's thread, so getGlobalDraws returns an empty live list
      // until the job below fills it.
      globalDraws = new ArrayList<>();
      // Counted before submission; every path in the job ends with onTaskFinished, so this count
      // is always returned unless the executor drops the job.
      pendingTasks.incrementAndGet();// 增加待执行任务计数
      submitTask(new MetaDataJob(new JobTask() {
         @Override
         public void run() {
            DocLogger.debug(TAG,"acquireReplayDrawGlobal thread start");
            long start = System.currentTimeMillis();
            // Type 1 marks this as the network global load in the report; reported codes are 200
            // on success, 401 on bad JSON, 402 when every address failed.
            int type = 1 ;
            String path = drawData.global;
            String retrieve = fetchResourceText(path);
            if (retrieve != null) {
               try {
                  List<ReplayDrawData> mGlobalDraws = ReplayDrawData.toGlobalList(retrieve);
                  // array.sort排序
                  Collections.sort(mGlobalDraws, new Comparator<ReplayDrawData>() {
                     @Override
                     public int compare(final ReplayDrawData object1, final ReplayDrawData object2) {
                        // Ascending by time; equal times keep their relative order because
                        // Collections.sort is stable.
                        return object1.getTime() - object2.getTime();
                     }
                  });
                  globalDraws.addAll(mGlobalDraws);
                  DocReporter.reportGlobalDrawResult(200, "success",
                        (System.currentTimeMillis()-start), type);
               } catch (JSONException e) {
                  DocLogger.error(TAG,"acquireReplayDraw global error:" + e.toString());
                  DocReporter.reportGlobalDrawResult(401, "json error:"+e.getMessage(),
                        (System.currentTimeMillis()-start), type);

               }
            } else {
               DocLogger.error(TAG,"acquireReplayDraw global retrieve is null");
               DocReporter.reportGlobalDrawResult(402, "down file failed",
                     (System.currentTimeMillis()-start), type);
            }
            onTaskFinished("acquireReplayDrawGlobal");
         }
      }));
   }

   public void acquireReplayDraws() {
      if (isUnusable()) {
         return;
      }
      // pages is assigned as soon as a page load starts and filled in the background, so this
      // guard passes before pages have actually arrived. Draws should be requested after the page
      // result callback.
      if (pages == null) {
         DocLogger.error(TAG,"acquireReplayDraw error,acquireReplayPages not call");
         return;
      }
      DocLogger.info(TAG,"acquireReplayDraw");
      CCRePlayMetaDataRule.DrawData localDrawData = rule.getDraws();
      // The global draw file is optional; shards are scheduled whether or not it exists.
      if (!TextUtils.isEmpty(localDrawData.global)) {
         loadGlobalDraws(localDrawData);
      }
      scheduleDrawDownloads(localDrawData);
   }

   public void acquireLocalReplayDraws() {
      if (isUnusable()) {
         return;
      }
      // Same precondition as acquireReplayDraws: the local page load must have been started, and
      // should have finished, first.
      if (pages == null) {
         DocLogger.error(TAG,"acquireReplayDraw error,acquireReplayPages not call");
         return;
      }
      DocLogger.info(TAG,"acquireReplayDraw");
      CCRePlayMetaDataRule.DrawData localDrawData = rule.getDraws();
      if (!TextUtils.isEmpty(localDrawData.global)) {
         loadGlobalDrawsLocal(localDrawData);
      }
      scheduleLocalDrawLoads(localDrawData);
   }

   private void loadGlobalDrawsLocal(CCRePlayMetaDataRule.DrawData drawData) {
      DocLogger.info(TAG, "acquireReplayDrawGlobal");
      globalDraws = new ArrayList<ReplayDrawData>();
      pendingTasks.incrementAndGet();// 增加待执行任务计数
      submitTask(new MetaDataJob(new JobTask() {
         @Override
         public void run() {
            String path = drawData.global;
            try {
               TypeReference<List<ReplayDrawData>> typeReference = new TypeReference<List<ReplayDrawData>>(){};
               // The rule's global entry names a file relative to cacheDir/meta.
               String filePath = cacheDir + File.separator + "meta" + File.separator + path;
               // readJsonFile throws when the file is missing and returns null on bad JSON. Both
               // end up as "nothing added", and onTaskFinished still runs.
               List<ReplayDrawData> item = (List<ReplayDrawData>) readJsonFile(filePath, typeReference.type);
               if (item != null) {
                  // array.sort排序
                  Collections.sort(item, new Comparator<ReplayDrawData>() {
                     @Override
                     public int compare(final ReplayDrawData object1, final ReplayDrawData object2) {
                        return object1.getTime() - object2.getTime();
                     }
                  });
                  globalDraws.addAll(item);
               } else {
                  DocLogger.error(TAG,"acquireReplayDraw global retrieve is null");
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
            onTaskFinished("acquireReplayDrawGlobal");
         }
      }));
   }

   // 加载pages数据,将分散在多个文件里的数据整合,并按时序排序
   private void loadPages(DocDataManagerImpl.Callback2<DocDataManagerImpl.Response2> callback,
                          List<CCRePlayMetaDataRule.MetaData> pageFiles) {
      // Replaced on the caller's thread so acquireLocalReplayDraws can see a non-null list even
      // while this job runs.
      pages = new ArrayList<ReplayStaticPageInfo>();
      submitTask(new MetaDataJob(new JobTask() {
         @Override
         public void run() {
            boolean result = true;
            for (int i = 0; i < pageFiles.size(); i++) {
               // On cancel the job returns without callbacks and without onTaskFinished.
               if (cancelled.get()) {
                  return;
               }
               String file = pageFiles.get(i).filename;
               // A missing or unreadable file stops the loop (break), while a malformed one is
               // skipped and the loop goes on. Either case clears result.
               String retrieve = readLocalFile("meta" + File.separator + file);
               if (retrieve != null) {
                  try {
                     List<ReplayStaticPageInfo> item = ReplayStaticPageInfo.toList(retrieve);
                     pages.addAll(item);
                  } catch (JSONException e) {
                     DocLogger.error(TAG,"acquireReplayPages error:" + e.toString());
                     result = false;
                  }
               } else {
                  DocLogger.error(TAG,"acquireReplayPages retrieve is null");
                  result = false;
                  break;
               }
            }
            // Orders by time, then by server time for equal times, so entries from several files
            // merge into one timeline.
            Collections.sort(pages,new Comparator<ReplayStaticPageInfo>() {
               @Override
               public int compare(final ReplayStaticPageInfo object1, final ReplayStaticPageInfo object2) {
                  if((object1.getTime() - object2.getTime()) == 0) {
                     return object1.getServerTime() - object2.getServerTime();
                  }else {
                     return object1.getTime() - object2.getTime();
                  }
               }
            });
            if (callback != null) {
               // Success here means only that at least one page loaded. With 3 files and the
               // second malformed, this reports true while the listener below gets false.
               DocDataManagerImpl.Response2 response = new DocDataManagerImpl.Response2(65, pages.size()>0);
               callback.onResult(response);
            }
            if (listener != null) {
               listener.onLoadResult(65, result);
            }
            onTaskFinished("acquireReplayPages");
         }
      }));
   }

   private void loadAnimationsWithReport(final List<CCRePlayMetaDataRule.MetaData> animationFiles) {
      animations = new ArrayList<ReplayStaticPageAnimation>();
      submitTask(new MetaDataJob(new JobTask() {
         @Override
         public void run() {
            // The elapsed time since here goes into the animation report along with the number of
            // listed files.
            long start = System.currentTimeMillis();
            boolean isOk = true;
            for (int i = 0; i < animationFiles.size(); i++) {
               if (cancelled.get()) {
                  return;
               }
               String file = animationFiles.get(i).filename;
               String retrieve = fetchResourceText(file);
               if (retrieve != null) {
                  try {
                     List<ReplayStaticPageAnimation> item = ReplayStaticPageAnimation.toList(retrieve);
                     animations.addAll(item);
                  } catch (Exception e) {
                     DocLogger.error(TAG,"saveAnimationToMemory error:" + e.toString());
                     isOk = false;
                  }
               } else {
                  DocLogger.error(TAG,"saveAnimationToMemory retrieve is null");
                  isOk = false;
                  break;
               }
            }
            if (listener != null) {
               listener.onLoadResult(66, isOk);
            }
            // Reported code is 200 when all files loaded and 402 otherwise.
            DocReporter.reportAnimationResult(isOk?200:402,
                  isOk?"success ":"failed ",
                  (System.currentTimeMillis()-start), animationFiles.size());

            onTaskFinished("acquireReplayAnimation");
         }
      }));
   }

   private void loadAnimationsLocal(final List<CCRePlayMetaDataRule.MetaData> animationFiles) {
      animations = new ArrayList<ReplayStaticPageAnimation>();
      submitTask(new MetaDataJob(new JobTask() {
         @Override
         public void run() {
            boolean isOk = true;
            for (int i = 0; i < animationFiles.size(); i++) {
               if (cancelled.get()) {
                  return;
               }
               String file = animationFiles.get(i).filename;
               // Same loop rules as the network version, but the files come from cacheDir/meta and
               // nothing is reported.
               String retrieve = readLocalFile("meta" + File.separator + file);
               if (retrieve != null) {
                  try {
                     List<ReplayStaticPageAnimation> item = ReplayStaticPageAnimation.toList(retrieve);
                     animations.addAll(item);
                  } catch (Exception e) {
                     DocLogger.error(TAG,"saveAnimationToMemory error:" + e.toString());
                     isOk = false;
                  }
               } else {
                  DocLogger.error(TAG,"saveAnimationToMemory retrieve is null");
                  isOk = false;
                  break;
               }
            }
            if (listener != null) {
               listener.onLoadResult(66, isOk);
            }
            onTaskFinished("acquireReplayAnimation");
         }
      }));
   }

   // 获取规则文件
   private void loadLocalRule(final DocDataManagerImpl.Callback2<DocDataManagerImpl.Response2> callback) {
      submitTask(new MetaDataJob(new JobTask() {
         @Override
         public void run() {
            DocDataManagerImpl.Response2 response;
            try {
               // Reads cacheDir/meta/rule.json. Unlike fetchAndSaveRule, this does not set prefix
               // or uniqueId and does not notify statusCallback.
               String retrieve = readLocalFile("meta" + File.separator + "rule.json");
               // Any failure here, including a missing file that leaves retrieve null, becomes a
               // type 5 failure response with code 400.
               rule = new CCRePlayMetaDataRule(retrieve);
               response = new DocDataManagerImpl.Response2(5, true);
            } catch (Exception e) {
               DocLogger.error(TAG,"acquireReplayMetaRule:" + e.toString());
               response = new DocDataManagerImpl.Response2(5, false, 400, e.toString());
            }
            if (callback != null) {
               callback.onResult(response);
            }
         }
      }));
   }

   private String readLocalFile(String name) {
      String content = null;
      try {
         // name is relative to cacheDir. Any exception is swallowed and gives null, which callers
         // treat as a missing file.
         content = DocFiles.readText(cacheDir + File.separator + name);
      } catch (Exception e) {
         e.printStackTrace();
      }
      return content;
   }

   /**
    * 判断指定json文件是否需要下载,文件不存在时才下载
    */
   private boolean checkDrawFileIsNeedDown(String jsonName, String filePath) {
      DocLogger.debug(TAG,"checkDrawFileIsNeedDown?jsonName="+jsonName+"&filePath="+filePath);
      boolean isNeedDown = false;
      File file = new File(filePath);
      // Only existence is checked, not size or content, so a partly written file from an earlier
      // run counts as present; jsonName is used only for logging.
      if(!file.exists()) {// 如果文件不存在，才下载
         isNeedDown = true;
      }
      return isNeedDown;
   }

   /**
    * 获取指定页的全部画笔数据，并按时间排序
    */
   public List<ReplayDrawData> getDrawDatas(String docId, int pageNum) {
      // Reads every shard file of the page synchronously on the calling thread. It returns an
      // empty list before draws are scheduled or for an unknown doc or page.
      if (drawCache == null) {
         return new ArrayList<ReplayDrawData>();
      }
      ConcurrentHashMap<Integer, ReplayCacheDrawData> pageCaches = drawCache.get(docId);
      if (pageCaches == null) {
         return new ArrayList<ReplayDrawData>();
      }
      ReplayCacheDrawData drawData = pageCaches.get(pageNum);
      if (drawData == null) {
         return new ArrayList<ReplayDrawData>();
      }
      ArrayList<ReplayDrawData> values = new ArrayList<ReplayDrawData>();
      List<String> drawFiles = drawData.filePaths;
      for (int i = 0; i < drawFiles.size(); i++) {
         String file = drawFiles.get(i);
         try {
            TypeReference<ArrayList<ReplayDrawData>> typeReference = new TypeReference<ArrayList<ReplayDrawData>>(){};
            // A shard whose file is missing or fails to parse is logged and skipped, so the result
            // holds whatever the other shards contributed.
            List<ReplayDrawData> item = (List<ReplayDrawData>)readJsonFile(file, typeReference.type);
            if (item != null) {
               values.addAll(item);
            }
         } catch (Exception e) {
            DocLogger.error(TAG,"getDrawDatas:" + e.toString());
         }
      }
      // array.sort排序
      Collections.sort(values,new Comparator<ReplayDrawData>() {
         @Override
         public int compare(final ReplayDrawData object1, final ReplayDrawData object2) {
            // Sorted by time, and by timeMills when times are equal; a null entry compares equal
            // to anything, so it stays near where it was read.
            if(object1 != null && object2 != null) {
               if (object1.getTime() - object2.getTime() != 0){
                  return object1.getTime() - object2.getTime();
               } else {
                  if(object1.getTimeMills() > object2.getTimeMills()){
                     return 1;
                  } else if(object1.getTimeMills() == object2.getTimeMills()){
                     return 0;
                  } else {
                     return -1;
                  }
               }
            }else{
               return  0;
            }
         }
      });
      return values;
   }

   private <T> T readJsonFile(String filePath, Type typeOfT) throws FileNotFoundException {
      // Opened outside the try, so a missing file throws FileNotFoundException to the caller
      // instead of returning null.
      FileInputStream localFileStream = new FileInputStream(filePath);
      T var = null;
      InputStreamReader reader = null;
      try {
         reader = new InputStreamReader(localFileStream, "UTF-8");
         // Any parse error gives null. The reader is closed in finally, which also closes the file
         // stream under it.
         var = (T) new GsonBuilder().create().fromJson(reader, typeOfT);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      } finally {
         try {
            if (reader != null) {
               reader.close();
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
      return var;
   }

   private void setPageCountDown(String docId, int pageNum, int drawShardCount) {
      // An empty docId or a non-positive count leaves the countdowns untouched, so that page never
      // becomes ready through isPageDrawsReady.
      if(TextUtils.isEmpty(docId) || drawShardCount <=0) {

      } else {
         DocLogger.debug(TAG, "setPageCountDown?docId=" + docId + "&pageNum=" + pageNum + "&drawShardCount=" + drawShardCount);
         if (pageCountdowns != null) {
            synchronized (pageCountdowns) {
               ConcurrentHashMap<Integer, AtomicInteger> pageHashMap = pageCountdowns.get(docId);
               if(pageHashMap == null) {
                  pageHashMap = new ConcurrentHashMap<>();
                  pageCountdowns.put(docId, pageHashMap);
               }
               AtomicInteger pageNumDod = pageHashMap.get(pageNum);
               if(pageNumDod == null) {
                  pageNumDod = new AtomicInteger();
               }
               // Adds to any existing counter instead of replacing it. scheduleDrawDownloads
               // clears the map and removes duplicate pages first, so each page is set once per
               // batch; 4 shards give a counter of 4.
               pageNumDod.addAndGet(drawShardCount);
               pageHashMap.put(pageNum, pageNumDod);
            }
         }
      }
   }

   private void scheduleDrawDownloads(CCRePlayMetaDataRule.DrawData localDrawData) {
      DocLogger.info(TAG, "acquireReplyDrawReal");
      if (pages == null) {
         DocLogger.error(TAG,"acquireReplyDrawReal error,not call acquireReplayPages");
         return;
      }
      // A fresh cache per pass, so getDrawDatas only sees shards recorded in this pass, including
      // ones reused from savedFilePaths.
      this.drawCache = new ConcurrentHashMap<String, ConcurrentHashMap<Integer, ReplayCacheDrawData>>();// 文件缓存总集合
      // 获取指定页的pageName对应的json数据里分隔的分隔数量,指定下载完后对应-1
      DocLogger.error(TAG, "acquireReplyDrawReal,pagesList size = " + pages.size());
      this.drawStartTime = System.currentTimeMillis();
      // Failures and both per-page maps are reset for the new batch. pendingShards, savedShards
      // and totalShards are reset only when a batch report is sent.
      this.failures = new ArrayList<>();
      if (pageCountdowns != null) {
         synchronized (pageCountdowns) {
            this.pageCountdowns.clear();
         }
      }
      if (failedDrawFiles != null) {
         this.failedDrawFiles.clear();
      }
      ArrayList<ReplayStaticPageInfo> pagesList = new ArrayList<ReplayStaticPageInfo>();
      ArrayList<String> pageNames = new ArrayList<String>();
      // Pages can repeat in the sorted list, so only the first entry per "docId-pageNum" is kept.
      // For example (d1,1),(d1,1),(d1,2) gives two pages, and each page's shards are scheduled
      // once.
      for (ReplayStaticPageInfo tempPage : pages) {
         if(tempPage != null) {
            String pageName = tempPage.getDocId()+"-"+tempPage.getPageNum();
            if(!pageNames.contains(pageName)) {
               pageNames.add(pageName);
               pagesList.add(tempPage);
            }
         }
      }

      for (int p = 0; p < pagesList.size(); p++) {
         ReplayStaticPageInfo pageData = pagesList.get(p);
         int drawShardCount = pageData.getDrawShardCount();
         // Pages without draws get no countdown, so isPageDrawsReady stays false for them.
         if (drawShardCount == 0) {
            continue;
         }
         // All three counters are raised by the full shard count before any shard of this page is
         // submitted.
         int count = pendingTasks.addAndGet(drawShardCount);
         pendingShards.addAndGet(drawShardCount);
         totalShards += drawShardCount;
         DocLogger.debug(TAG, "metaCount addAndGet acquireReplyDrawReal:" + count);
         String docId = pageData.getDocId();
         int pageNum = pageData.getPageNum();
         // The countdown is set before any shard job exists, so checkPageCountDown always finds
         // the counter.
         setPageCountDown(docId, pageNum, drawShardCount);
         for (int i = 0; i < drawShardCount; i++) {
            // Shard i's remote name comes from the rule's module template. The local path adds
            // docId before it and pageNum plus "_" + uniqueId after it, so different prefixes
            // never share a file.
            String jsonName = expandModuleTemplate(pageData, localDrawData.module, i);
            String filePath = new File(cacheDir,
                  docId+jsonName+pageNum + "_" + (uniqueId == null ? "" : uniqueId)).getAbsolutePath();
            // Already saved earlier in this instance's life: it is recorded into the new cache and
            // settled right here, on the caller's thread, with the same counter and report steps a
            // finished download would take.
            if (savedFilePaths.contains(filePath)) {
               recordSavedDraw(docId, pageNum, jsonName, filePath);
               savedShards.incrementAndGet();
               if (pendingShards.decrementAndGet() <= 0) {
                  DocReporter.reportDrawBatch(200, "success",
                        (System.currentTimeMillis()-drawStartTime), totalShards, savedShards.get(), failures);
                  totalShards = 0;
                  failures.clear();
                  savedShards.set(0);
               }
               onTaskFinished("acquireReplyDrawReal");
               checkPageCountDown(docId, pageNum);
               continue;
            }
            // Otherwise one job per shard downloads it and settles the counters.
            scheduleDrawSave(docId, pageNum, jsonName, filePath);
         }
      }
   }

   private void scheduleLocalDrawLoads(CCRePlayMetaDataRule.DrawData localDrawData) {
      DocLogger.info(TAG, "acquireReplyDrawReal");
      if (pages == null) {
         DocLogger.error(TAG,"acquireReplyDrawReal error,not call acquireReplayPages");
         return;
      }
      // Local mode keeps no countdowns, failure records or batch reports; only pendingTasks and
      // the draw cache are updated.
      this.drawCache = new ConcurrentHashMap<String, ConcurrentHashMap<Integer, ReplayCacheDrawData>>();// 文件缓存总集合
      int pages_count = pages.size();// 获取指定页的pageName对应的json数据里分隔的分隔数量,指定下载完后对应-1
      DocLogger.debug(TAG,"acquireReplyDrawReal,pagesList size = " + pages_count);
      // Unlike the network pass, duplicate page entries are not removed, so a repeated page raises
      // pendingTasks again and copies to the same paths.
      for (int p = 0; p < pages_count; p++) {
         ReplayStaticPageInfo pageData = pages.get(p);
         int drawShardCount =
               pageData.getDrawShardCount();
         if (drawShardCount == 0) {
            continue;
         }
         pendingTasks.addAndGet(drawShardCount);
         String docId = pageData.getDocId();
         int pageNum = pageData.getPageNum();
         for (int i = 0; i < drawShardCount; i++) {
            String jsonName = expandModuleTemplate(pageData, localDrawData.module, i);
            // Copies go to cacheDir/metacache under docId + jsonName + pageNum, with no uniqueId
            // suffix.
            String filePath = new File(cacheDir + File.separator + "metacache",
                  docId+jsonName+pageNum).getAbsolutePath();
            if (savedFilePaths.contains(filePath)) {
               onTaskFinished("acquireReplyDrawReal");
            } else {
               // The source is the module-expanded name under cacheDir/meta.
               String localFilePath = cacheDir + File.separator + "meta" + File.separator+ jsonName;
               saveDrawToStorage(docId, pageNum, jsonName, localFilePath, filePath);
            }
         }
      }
   }

   // 异步下载pages数据,整合排序并上报结果
   private void loadPagesWithReport(final DocDataManagerImpl.Callback2<DocDataManagerImpl.Response2> callback,
                                     List<CCRePlayMetaDataRule.MetaData> pageFiles) {
      // Assigned on the caller's thread, before the job runs, for the same reason as in loadPages.
      this.pages = new ArrayList<ReplayStaticPageInfo>();
      submitTask(new MetaDataJob(new JobTask() {
         @Override
         public void run() {
            long start = System.currentTimeMillis();
            // Counts files that loaded and parsed, sent in the report next to the number of listed
            // files.
            int count = 0;
            boolean result = true;
            ArrayList<DocReporter.FailedItem> mFailures = new ArrayList<>();
            for (int i = 0; i < pageFiles.size(); i++) {
               if (cancelled.get()) {
                  return;
               }
               String file = pageFiles.get(i).filename;
               String retrieve = fetchResourceText(file);
               if (retrieve != null) {
                  try {
                     List<ReplayStaticPageInfo> item = ReplayStaticPageInfo.toList(retrieve);
                     pages.addAll(item);
                     count++;
                  } catch (JSONException e) {
                     DocLogger.error(TAG,"acquireReplayPages error:" + e.toString());
                     try {
                        // The reported URL is always built with the last resource base, whichever
                        // base was actually tried. Building it is wrapped because resources may be
                        // empty.
                        String failedFilePath = resources.get(resources.size() - 1) + "/" + prefix + file;
                        mFailures.add(new DocReporter.FailedItem(failedFilePath, "JSONException:"+e.getMessage(), 401));
                     } catch (Exception ee) {
                        ee.printStackTrace();
                     }
                     result = false;
                  }
               } else {
                  DocLogger.error(TAG,"acquireReplayPages retrieve is null");
                  try {
                     String failedFilePath = resources.get(resources.size() - 1) + "/" + prefix + file;
                     mFailures.add(new DocReporter.FailedItem(failedFilePath, "acquireReplayPages retrieve is null", 402));
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
                  result = false;
                  // A file no address could serve ends the loop; later files are not tried and are
                  // missing from the count.
                  break;
               }
            }
            // array.sort排序
            Collections.sort(pages, new Comparator<ReplayStaticPageInfo>() {
               @Override
               public int compare(final ReplayStaticPageInfo object1, final ReplayStaticPageInfo object2) {
                  if((object1.getTime() - object2.getTime()) == 0) {
                     return object1.getServerTime() - object2.getServerTime();
                  }else {
                     return object1.getTime() - object2.getTime();
                  }
               }
            });
            if (statusCallback != null) {
               // Called with the sorted list even when some files failed; the list may be partial
               // or empty.
               statusCallback.onLoadPageDataSuccess(pages);// 回调回放页数据
            }
            if (callback != null) {
               DocDataManagerImpl.Response2 response = new DocDataManagerImpl.Response2(65, pages.size()>0);
               callback.onResult(response);
            }
            if (listener != null) {
               listener.onLoadResult(65, result);
            }
            // Reported code is 200 when every file loaded and 401 otherwise.
            DocReporter.reportPageBatch(result?200:401,
                  result?"success":"failed",
                  (System.currentTimeMillis()-start), pageFiles.size(),count, mFailures);

            onTaskFinished("acquireReplayPages");
         }
      }));
   }

   private void scheduleDrawSave(final String docId, final int pageNum, final String jsonName, final String filePath) {
      submitTask(new MetaDataJob(new JobTask() {
         @Override
         public void run() {
            handleSaveDrawToStorage(docId, pageNum, jsonName, filePath);
         }
      }));
   }

   private void handleSaveDrawToStorage(String docId, int pageNum, String jsonName, String filePath) {
      DocLogger.debug(TAG,"handleSaveDrawToStorage?docId=" +docId+ "&pageNum=" +pageNum + "&jsonName=" + jsonName + "&filePath=" + filePath);
      // 下载之前先判断是否应该下载
      boolean isOk = true;
      boolean isNeedDown = true;
      // With checkExisting, an existing file skips the download and counts as a success.
      if (checkExisting) {
         isNeedDown = checkDrawFileIsNeedDown(jsonName, filePath);
      }
      DocLogger.debug(TAG,"handleSaveDrawToStorage?isNeedDown=" + isNeedDown);
      if (isNeedDown) {
         // Each resource base is tried in turn; the result is the last attempt, or null if none
         // was made because resources was empty or cancel happened first.
         DownLoadResponseBean retrieveSuccess = downloadFromResources(jsonName, filePath);
         isOk = retrieveSuccess != null && retrieveSuccess.isSuccess();
         // 下载失败之后，就将其加入失败的json文件数组中
         if (!isOk) {
            DocLogger.error(TAG, "saveDrawToStorage error:" + jsonName);
            try {
               String failedFilePath = resources.get(resources.size() - 1) + "/" + prefix + jsonName;
               int code;
               String msg;
               if(retrieveSuccess != null) {
                  code = retrieveSuccess.getCode();
                  msg = retrieveSuccess.getMsg();
               } else {
                  // A null result has no code of its own, so 402 is recorded.
                  code = 402;
                  msg = "down failed";
               }
               failures.add(new DocReporter.FailedItem(failedFilePath, msg, code));
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }

      if(isOk){
         this.savedFilePaths.add(filePath);
         // Locks on this, the same monitor as the synchronized recordSavedDraw and the
         // failure-record methods, so concurrent shard jobs for one page merge into a single entry
         // instead of overwriting each other.
         synchronized (this) {
            ConcurrentHashMap<Integer, ReplayCacheDrawData> mDrawCacheDataMap = this.drawCache.get(docId);
            ReplayCacheDrawData mDrawData = null;
            if (mDrawCacheDataMap == null) {
               mDrawCacheDataMap = new ConcurrentHashMap<Integer, ReplayCacheDrawData>();
            } else {
               mDrawData = mDrawCacheDataMap.get(pageNum);
            }
            if (mDrawData == null) {
               mDrawData = new ReplayCacheDrawData();
               // A path already listed is not added again, so a repeated save does not make
               // getDrawDatas read the same file twice.
               mDrawData.filePaths.add(filePath);
            } else if(!mDrawData.filePaths.contains(filePath)) {
               mDrawData.filePaths.add(filePath);
            }
            mDrawData.docId = docId;
            mDrawData.pageNum = pageNum;
            mDrawCacheDataMap.put(pageNum, mDrawData);
            this.drawCache.put(docId, mDrawCacheDataMap);
         }
         savedShards.incrementAndGet();
      } else {
         // Failed names are kept per page so retryPageDrawDownloads can try them again and
         // reportPageDrawResult can report failure.
         savePageDrawFileDownloadFailed(docId, pageNum, jsonName);
      }

      try {
         int count = pendingShards.decrementAndGet();
         // The last shard of the batch sends one report with the totals, always with code 200 even
         // when failures are listed, and then resets the batch counters for the next pass.
         if (count <= 0) {
            DocReporter.reportDrawBatch(200, "success",
                  (System.currentTimeMillis()-drawStartTime), totalShards, savedShards.get(), failures);
            totalShards = 0;
            failures.clear();
            savedShards.set(0);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
      // Settling pendingTasks before the page countdown means onLoadDrawDataSuccess can come
      // before the last page's ready event.
      onTaskFinished("acquireReplyDrawReal");

      checkPageCountDown(docId, pageNum);
   }

   private synchronized void recordSavedDraw(String docId, int pageNum, String jsonName, String filePath) {
      DocLogger.debug(TAG,"saveRecordToDrawRules?docId&pageNum=" +pageNum + "&jsonName=" + jsonName + "&filePath=" + filePath);
      // Empty arguments are ignored, and nothing is recorded before a scheduling pass has created
      // drawCache; in those cases the path is not added to savedFilePaths either.
      if (TextUtils.isEmpty(docId) || TextUtils.isEmpty(jsonName) || TextUtils.isEmpty(filePath)) {
      } else {
         if (drawCache == null) {
            return;
         }
         // Recorded as saved so later passes and retries skip the download for this path.
         this.savedFilePaths.add(filePath);
         ConcurrentHashMap<Integer, ReplayCacheDrawData> mDrawCacheDataMap = this.drawCache.get(docId);
         ReplayCacheDrawData mDrawData = null;
         if (mDrawCacheDataMap == null) {
            mDrawCacheDataMap = new ConcurrentHashMap<Integer, ReplayCacheDrawData>();
         } else {
            mDrawData = mDrawCacheDataMap.get(pageNum);
         }
         if (mDrawData == null) {
            mDrawData = new ReplayCacheDrawData();
            mDrawData.filePaths.add(filePath);
         } else if(!mDrawData.filePaths.contains(filePath)) {
            mDrawData.filePaths.add(filePath);
         }
         mDrawData.docId = docId;
         mDrawData.pageNum = pageNum;
         mDrawCacheDataMap.put(pageNum, mDrawData);
         this.drawCache.put(docId, mDrawCacheDataMap);
      }
   }

   /**
    * 上报指定页画笔数据的下载结果
    */
   private void reportPageDraw(String docId, int pageNum, boolean success) {
      DocLogger.debug(TAG, "reportPageDraw?docId=" + docId + "&pageNum=" + pageNum + "&success=" + success);
      // true means the page has no remaining failed shard names; see reportPageDrawResult.
      DocReporter.reportDrawEvent(docId, pageNum, success);
   }

   /**
    * 重新下载指定页中下载失败的json文件
    */
   public void retryPageDrawDownloads(String docId, int pageNum) {
      DocLogger.debug(TAG,"checkDocPageDrawFileDownload?docId=" + docId + "&pageNum=" + pageNum);
      // 重试
      if(failedDrawFiles != null && failedDrawFiles.containsKey(docId)) {
         ConcurrentHashMap<Integer, ArrayList<String>> pageHashMap = failedDrawFiles.get(docId);
         if(pageHashMap != null && pageHashMap.containsKey(pageNum)) {
            ArrayList<String> pageList = pageHashMap.get(pageNum);
            if(pageList != null && pageList.size() > 0) {
               retryDownloadDrawFile(docId, pageNum, pageList);
            }
         }
      }
   }

   // 无用
   private void skipAnimations(List<CCRePlayMetaDataRule.MetaData> animationFiles) {

   }

   // 无用
   private void computeMetaFilePaths(final List<CCRePlayMetaDataRule.MetaData> pageFiles) {
      submitTask(new MetaDataJob(new JobTask() {
         @Override
         public void run() {
            for (int i = 0; i < pageFiles.size(); i++) {
               if (cancelled.get()) {
                  return;
               }
               String file = pageFiles.get(i).filename + i;
               File metaDataFile = new File(cacheDir, file);
               String metaFilePath = metaDataFile.getAbsolutePath();
            }
         }
      }));
   }

   private String expandModuleTemplate(ReplayStaticPageInfo page, String module, int i) {
      // Replaces the ${docId}, ${pageNum} and ${index} placeholders, where index is the 0-based
      // shard number. For example, a template "${docId}_${pageNum}_${index}.json" with docId d1,
      // page 2 and shard 0 gives "d1_2_0.json".
      String expandTemplate = module;
      expandTemplate = expandTemplate.replace("${docId}", page.getDocId());
      expandTemplate = expandTemplate.replace("${pageNum}", Integer.toString(page.getPageNum()));
      expandTemplate = expandTemplate.replace("${index}", Integer.toString(i));
      return expandTemplate;
   }

   private String fetchResourceText(String file) {
      String text = null;
      // Each base gets an 8000 ms fetch of base + "/" + prefix + file. The first non-null text
      // wins; null means every base failed, the list was empty, or cancel happened first.
      for (int i = 0; i < resources.size() && text == null && !cancelled.get(); i++) {
         String url = resources.get(i) + "/" + prefix + file;
         text = DocRequestHelper.fetchText(url, 8 * 1000);
      }
      return text;
   }

   private void saveDrawToStorage(final String docId, final int pageNum, final String jsonName, final String localFilePath, final String filePath) {
      submitTask(new MetaDataJob(new JobTask() {
         @Override
         public void run() {
            File localFile = new File(localFilePath);
            // A missing source is only logged; onTaskFinished still runs, so the count is returned
            // either way.
            if (!localFile.exists()) {
               DocLogger.error(TAG,"saveDrawToStorage error:" + jsonName);
            } else {
               File targetFile = new File(filePath);
               if (targetFile.getParentFile() != null && !targetFile.getParentFile().exists()) {
                  // metacache may not exist yet, so the parent directory is created before
                  // copying.
                  targetFile.getParentFile().mkdirs();
               }
               FileUtil.copyFile(localFile, targetFile);
               // The cache entry is merged the same way as for downloads, but without the lock
               // those use.
               savedFilePaths.add(filePath);
               ConcurrentHashMap<Integer, ReplayCacheDrawData> mDrawCacheDataMap = drawCache.get(docId);
               ReplayCacheDrawData mDrawData = null;
               if (mDrawCacheDataMap == null) {
                  mDrawCacheDataMap = new ConcurrentHashMap<Integer, ReplayCacheDrawData>();
               } else {
                  mDrawData = mDrawCacheDataMap.get(pageNum);
               }
               if (mDrawData == null) {
                  mDrawData = new ReplayCacheDrawData();
                  mDrawData.filePaths.add(filePath);
               } else if(!mDrawData.filePaths.contains(filePath)) {
                  mDrawData.filePaths.add(filePath);
               }
               mDrawData.docId = docId;
               mDrawData.pageNum = pageNum;
               mDrawCacheDataMap.put(pageNum, mDrawData);
               drawCache.put(docId, mDrawCacheDataMap);
            }
            onTaskFinished("acquireReplyDrawReal");
         }
      }));
   }

   /**
    * Synchronized, because failed shard jobs for one page can finish on different threads and
    * would otherwise race on the same lists.
    */
   private synchronized void savePageDrawFileDownloadFailed(String docId, int pageNum, String jsonName) {
      DocLogger.error(TAG,"savePageDrawFileDownloadFailed?docId="+docId + "&pageNum=" + pageNum + "&jsonName=" + jsonName);
      if(failedDrawFiles != null) {
         ConcurrentHashMap<Integer, ArrayList<String>> pageHashMap = failedDrawFiles.get(docId);
         if(pageHashMap == null) {
            pageHashMap = new ConcurrentHashMap<>();
            failedDrawFiles.put(docId, pageHashMap);
         }
         ArrayList<String> pageList = pageHashMap.get(pageNum);
         if(pageList == null) {
            pageList = new ArrayList<>();
            pageHashMap.put(pageNum, pageList);
         }
         // Duplicates are possible when the same name fails again after a new scheduling pass;
         // removal below deletes every copy.
         pageList.add(jsonName);
      }
   }

   private synchronized void removeDrawFileDownloadFailedRecord(String docId, int pageNum, String jsonName) {
      DocLogger.debug(TAG,"removeDrawFileDownloadFailedRecord?docId="+docId + "&pageNum=" + pageNum + "&jsonName=" + jsonName);
      // Empty inputs are ignored.
      if(TextUtils.isEmpty(docId) || TextUtils.isEmpty(jsonName)) {

      } else {
         if(failedDrawFiles != null) {
            ConcurrentHashMap<Integer, ArrayList<String>> pageHashMap = failedDrawFiles.get(docId);
            if(pageHashMap != null) {
               ArrayList<String> pageList = pageHashMap.get(pageNum);
               if(pageList != null && pageList.size() > 0) {
                  // The iterator removes every entry equal to jsonName, not just the first.
                  Iterator<String> iterator = pageList.iterator();
                  while (iterator.hasNext()) {
                     String tempJsonName = iterator.next();
                     if(tempJsonName.equals(jsonName)) {
                        iterator.remove();
                     }
                  }
               }
            }
         }
      }
   }

   private void retryDownloadDrawFile(String docId, int pageNum, ArrayList<String> pageList) {
      DocLogger.debug(TAG,"retryDownloadDrawFile?docId="+docId + "&pageNum=" + pageNum + "&pageList" );
      // Nothing happens for an empty docId or a null list.
      if(TextUtils.isEmpty(docId) || pageList == null) {

      } else {
         // 去除空字符串和null
         ArrayList<String> tempPageList = new ArrayList<String>();
         // The names are copied first, and the loop below runs over the copy, so removals that
         // finished retry jobs make on the live list do not disturb it.
         for (String tempJsonName : pageList) {
            if(!TextUtils.isEmpty(tempJsonName)) {
               tempPageList.add(tempJsonName);
            }
         }
         for (String jsonName : tempPageList) {
            // Uses the same path formula as scheduleDrawDownloads, so the savedFilePaths check
            // matches shards that were already saved.
            String filePath = new File(cacheDir,
                  docId+jsonName+pageNum + "_" + (uniqueId == null ? "" : uniqueId)).getAbsolutePath();
            // Skipped when the path is already saved; the stale failure name stays in the list.
            if (savedFilePaths.contains(filePath)) {
            } else {
               submitTask(new MetaDataJob(new JobTask() {
                  @Override
                  public void run() {
                     downloadDrawFile(docId, pageNum, jsonName, filePath);
                  }
               }));
            }
         }
      }
   }

   private void downloadDrawFile(String docId, int pageNum, String jsonName, String filePath) {
      if (TextUtils.isEmpty(docId) || TextUtils.isEmpty(jsonName) || TextUtils.isEmpty(filePath)) {
      } else {
         // A failed retry leaves the failure record as it was and adds nothing new.
         DownLoadResponseBean retrieveSuccess = downloadFromResources(jsonName, filePath);
         // 重新下载成功后，移除失败记录并记录该文件
         if (retrieveSuccess != null && retrieveSuccess.isSuccess()) {
            // The failure record is removed before the path is recorded, so reportPageDrawResult
            // cannot report failure for a shard that is already cached.
            removeDrawFileDownloadFailedRecord(docId, pageNum, jsonName);
            recordSavedDraw(docId, pageNum, jsonName, filePath);
         }
      }
   }

   private DownLoadResponseBean downloadFromResources(String jsonName, String filePath) {
      boolean isOk = false;
      DownLoadResponseBean retrieveSuccess = null;
      DocLogger.debug(TAG, "下载：jsonName=" + jsonName);
      // Every attempt writes to the same filePath; the loop stops at the first success or when
      // cancelled.
      for (int i = 0; i < resources.size() && !isOk && !cancelled.get(); i++) {
         String link = resources.get(i) + "/" + prefix + jsonName;
         retrieveSuccess = DocRequestHelper.downloadFile(link, filePath, header);
         isOk = retrieveSuccess.isSuccess();
      }
      // The response of the last attempt, so a failure carries the last base's code and message;
      // null only when nothing was tried.
      return retrieveSuccess;
   }

   private String uniqueIdFromPrefix(String prefix) {
      DocLogger.debug(TAG,"getUniqueIdFromPrefix?prefix=" + prefix);
      String uniqueId = "";
      // A prefix with no "/" gives an empty id, and clearUnusedDrawFiles then deletes nothing.
      if (!TextUtils.isEmpty(prefix) && prefix.contains("/")) {
         // String.split drops trailing empty parts: "a/b/c" gives "c", "a/b/" gives "b", and "/"
         // gives an empty array, so the id stays "".
         String[] prefixArr = prefix.split("/");
         if(prefixArr.length > 0) {// 取最后一段作为uniqueId
            String idStr = prefixArr[prefixArr.length - 1];
            if(idStr != null) {
               uniqueId = idStr;
            }
         }
      }
      return uniqueId;
   }

   public File getFilesDirectory(Context context) {
      return context.getFilesDir();
   }

   /**
    * Jobs are dropped when no executor is set.
    */
   private void submitTask(MetaDataJob job) {
      // Both constructors set the executor, so a job is dropped only if it has become null.
      if (executor != null) {
         executor.execute(job);
      }
   }

   public void reportPageDrawResult(String docId, int pageNum) {
      DocLogger.debug(TAG,"checkDocPageDrawFileReport?docId=" + docId + "&pageNum=" + pageNum);
      // 仍有失败记录则上报失败，否则上报成功
      boolean isSuccess = true;
      if(failedDrawFiles != null && failedDrawFiles.containsKey(docId)) {
         ConcurrentHashMap<Integer, ArrayList<String>> pageHashMap = failedDrawFiles.get(docId);
         if(pageHashMap != null && pageHashMap.containsKey(pageNum)) {
            ArrayList<String> pageList = pageHashMap.get(pageNum);
            if(pageList != null && pageList.size()>0) {
               isSuccess = false;
            }
         }
      }
      reportPageDraw(docId, pageNum, isSuccess);
   }

   public boolean isPageDrawsReady(String docId, int pageNum) {
      AtomicInteger drawDownCount = getPageCountDown(docId, pageNum);
      // True only when the page's counter exists and has reached 0. Pages with no shards, pages
      // not yet scheduled, and all pages after cancel give false.
      return drawDownCount != null && drawDownCount.get() == 0;
   }
}
