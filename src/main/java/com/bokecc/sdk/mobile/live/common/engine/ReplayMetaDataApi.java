/*
 * Loads replay metadata for one user in one of two modes. In network mode it fetches a rule
 * document from the index addresses, then downloads or fetches each resource the rule lists. In
 * local mode it reads the same resources from a meta folder and copies them into a metacache
 * folder. Each acquire method checks the parsed rule, adds to pendingCount and hands the work to a
 * thread pool; every finished task calls onDrawStepDone, and the RequestCallBack gets
 * onMetaLoadSuccess once that count drops to zero. The rule must be loaded before any other
 * acquire call, and pages must be requested before draws, because draw shards are enumerated from
 * the loaded page list.
 */
package com.bokecc.sdk.mobile.live.common.engine;

import android.content.Context;
import android.text.TextUtils;

import com.bokecc.common.utils.FileUtil;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.network.model.CCRePlayMetaDataRule;
import com.bokecc.sdk.mobile.live.common.network.model.CCReplayMetaDataRuleAddress;
import com.bokecc.sdk.mobile.live.common.util.IOThreadPoolManager;
import com.bokecc.sdk.mobile.live.common.util.JsonStream;
import com.bokecc.sdk.mobile.live.common.util.ThreadPoolManager;
import com.bokecc.sdk.mobile.live.common.util.json.JsonTextReader;
import com.bokecc.sdk.mobile.live.common.util.report.LogFileCleaner;
import com.bokecc.sdk.mobile.live.http.HttpFetcher;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayCacheDrawData;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticBroadCastMsg;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticChatMsg;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPageAnimation;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPageInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPracticeMsg;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticQAMsg;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;

/**
 * @description 回放 metadata 下载相关 Api
 */
public class ReplayMetaDataApi {
    
    /**
     * Receives per-type onResult reports and the final onMetaLoadSuccess. onDrawStepDone calls it
     * without a null check, so it must be set before any acquire task finishes.
     */
    public RequestCallBack callBack;
    /**
     * Parsed rule, set by readLocalMetaRule or requestMetaRule on a pool thread. While it is null,
     * cannotFetchMeta stops every acquire method and the static getters return fresh empty lists.
     */
    private CCRePlayMetaDataRule dataRule;
    /**
     * Path prefix from the rule, inserted between each resource base URL and the resource name.
     * Only requestMetaRule sets it, so it stays null in local mode.
     */
    private String prefix;



    private static final String TAG = ReplayMetaDataApi.class.getSimpleName();

    /**
     * Parsed message lists. The getters build them lazily from downloaded files, and the
     * request*ToMemory tasks fill them directly from fetched text.
     */
    private ArrayList<ReplayStaticBroadCastMsg> broadcastMsgs;
    private ArrayList<ReplayStaticChatMsg> chatMsgs;
    private ArrayList<ReplayStaticQAMsg> qaMsgs;
    private ArrayList<ReplayStaticPracticeMsg> practiceMsgs;
    private ArrayList<ReplayStaticPageInfo> pagesList;
    private ArrayList<ReplayStaticPageAnimation> animationList;
    /**
     * Maps docId to page number to draw records; getDrawDatas falls back to cacheDrawMap whenever
     * this field is null.
     */
    private ConcurrentHashMap<String, ConcurrentHashMap<Integer, ArrayList<ReplayDrawData>>> drawMap;
    /**
     * Scratch list used by requestDrawToMemory while merging one shard into drawMap, then reset to
     * null.
     */
    private ArrayList<ReplayDrawData> drawList = null;
    /**
     * Global draw records sorted by time. The list is replaced before its load task starts, so it
     * reads as empty until that task adds the parsed records.
     */
    private ArrayList<ReplayDrawData> globalDrawList;
    /**
     * Maps docId to page number to the set of shard file paths saved for that page. getDrawDatas
     * parses those files on demand.
     */
    private ConcurrentHashMap<String, ConcurrentHashMap<Integer, ReplayCacheDrawData>> cacheDrawMap;
    /**
     * Absolute paths of draw shard files already saved or copied. It is a synchronized list
     * because pool threads add to it while the draw loops check it with contains.
     */
    private final List<String> savedPaths = Collections.synchronizedList(new ArrayList<String>());

    // 调用 cancelRequest() 后置为 true，
    // 下载任务检查这个标志，停止继续拉文件
    private final AtomicBoolean cancelled = new AtomicBoolean(false);


    /**
     * 待完成的 pending 任务数
     */
    private final AtomicInteger pendingCount = new AtomicInteger(0);
    /**
     * Passed as the third argument of HttpFetcher.downloadFile for resource downloads;
     * copyRuleFile passes null in that position instead.
     */
    private final byte[] emptyBytes = new byte[]{};
    private boolean offlineMode = false;

    /**
     * 离线模式 -- 只解析本地metadata文件夹
     */
    public ReplayMetaDataApi(String metadataDir) {
        this.offlineMode = true;
        // Both URL lists are null in this mode, and the network helpers call size() on them, so
        // only the acquireLocal* methods can be used with this constructor.
        this.indexUrls = null;
        this.resourceUrls = null;
        // Local files are read from metadataDir/meta and copied to metadataDir/metacache.
        this.metadataDir = metadataDir;
    }

    /** 当前批次开始时间戳 */
    private long drawStartTime = 0;
    /** 错误列表（失败的资源） */
    private ArrayList<LogFileCleaner.FailedItem> errorList = new ArrayList<>();
    /** 当前批次成功下载的分片数 */
    private final AtomicInteger drawSuccessCount = new AtomicInteger(0);
    /** 当前批次待完成的 draw 分片数 */
    private final AtomicInteger drawTotalCount = new AtomicInteger(0);
    /** 当前批次总分片数 */
    private int drawShardTotal = 0;


    // --- APIs ---


    /**
     * 公共收尾逻辑：每个异步任务完成后调用此方法。
     * 当 pendingCount 归零时，触发 onMetaLoadSuccess 回调告知上层加载完毕。
     *
     * @param method 完成的任务名
     */
    private void onDrawStepDone(String method) {
        // Fires onMetaLoadSuccess the first time the counter reaches zero or below, and again on
        // any later decrement while it stays there. The method argument is not read. A task that
        // returns early on cancellation never gets here, so the count does not reach zero for that
        // batch.
        if (pendingCount.decrementAndGet() <= 0) {
            callBack.onMetaLoadSuccess();
        }
    }

    private boolean cannotFetchMeta() {
        // True after cancelRequest or before a rule has been parsed. Every acquire method returns
        // on it without scheduling work.
        return cancelled.get() || dataRule == null;
    }

    /**
     * 依次从 index 地址下载 rule.json 保存为 rule.json1，成功后停止
     */
    private void copyRuleFile() {
        // Tries each index address in order and stops at the first download that reports success
        // or once cancelled. The rule file goes to a fixed name directly under metadataDir.
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String targetPath = new File(metadataDir, "rule.json1").getAbsolutePath();
                for (int i = 0; i < indexUrls.size(); i++) {
                    if (cancelled.get())
                        break;
                    boolean copied = HttpFetcher.downloadFile(indexUrls.get(i), targetPath, null);
                    if (copied) {
                        break;
                    }
                }
            }
        });
    }


    /* ---------------------------------------------------------------
     * 下载目录ReplayMetaData初始化
     */
    private final List<String> indexUrls;
    private final List<String> resourceUrls;
    private final String metadataDir;

    /**
     * 网络模式 -- 从服务端拉取rule.json和资源
     */
    public ReplayMetaDataApi(ReplayLoginInfo loginInfo, Context context, CCReplayMetaDataRuleAddress addresses) {
        // Resource and index addresses come from the server response; the user id keeps each
        // user's downloads in a separate folder.
        this.indexUrls = addresses.getIndexes();
        this.resourceUrls = addresses.getResources();
        // For example, a files directory of <files> and user id "u1" gives <files>/metadata/u1.
        // requestMetaRule deletes this whole folder before parsing a new rule.
        this.metadataDir = getDownloadDirectory(context).getAbsolutePath() + "/metadata/" + loginInfo.getUserId();
    }

    /**
     * 获取默认的回放metadata下载目录
     * @param context 应用上下文
     * @return 下载目录
     */
    public File getDownloadDirectory(Context context) {
        // Uses the app-private files directory, so the metadata folder lives with the app's
        // internal storage.
        return context.getFilesDir();
    }


    public void setRequestCallBack(RequestCallBack requestCallBack) {
        this.callBack = requestCallBack;
    }

    public void acquireLocalReplayMetaRule(final DataEngine.Callback<DataEngine.Response> callback) {
        ELog.d(TAG, "acquireLocalReplayMetaRule");
        // Parses metadataDir/meta/rule.json on a pool thread and reports through callback with the
        // code 5.
        readLocalMetaRule(callback);
    }

    /**
     * 从服务端获取回放 metadata 规则（rule.json）
     *
     * @param callback 回调
     */
    public void acquireReplayMetaRule(final DataEngine.Callback<DataEngine.Response> callback) {
        ELog.d(TAG, "acquireReplayMetaRule");
        // Fetches the rule text from the index addresses on a pool thread, clears the local
        // metadata folder and reports through callback with the code 5.
        requestMetaRule(callback);
    }

    /**
     * 获取回放 metadata 接口
     * 获取动画信息
     */
    public void acquireLocalReplayAnimation() {
        // Local-mode counterpart of acquireReplayAnimation. It parses the meta files straight into
        // animationList rather than copying them.
        if (cannotFetchMeta()) {
            return;
        }
        List<CCRePlayMetaDataRule.MetaData> animations = dataRule.getAnimations();
        if (animations == null || animations.size() <= 0) {
            return;
        }
        ELog.d(TAG, "acquireReplayAnimation");
        // The count is raised on the calling thread before the task starts, so a task that
        // finishes quickly cannot drive pendingCount to zero while other acquire calls are still
        // being made.
        pendingCount.incrementAndGet();
        loadAnimationsToMemory(animations);
    }

    /**
     * 获取回放 metadata 接口
     * 获取公告信息
     */
    public void acquireLocalReplayBroadCasts() {
        if (cannotFetchMeta()) {
            return;
        }
        List<CCRePlayMetaDataRule.MetaData> broadcasts = dataRule.getBroadcasts();
        // Unlike the animations and pages lists, this list is not checked for null before size()
        // is called.
        if (broadcasts.size() == 0) {
            return;
        }
        ELog.d(TAG, "acquireReplayBroadCasts");
        pendingCount.incrementAndGet();
        // Copies each broadcast file into metacache and points the rule entry's filePath at the
        // copy.
        copyLocalBroadCasts(broadcasts);
    }

    /**
     * 获取回放 metadata 接口
     * 获取聊天信息
     */
    public void acquireLocalReplayChats() {
        if (cannotFetchMeta()) {
            return;
        }
        List<CCRePlayMetaDataRule.MetaData> chats = dataRule.getChats();
        if (chats.size() == 0) {
            return;
        }
        ELog.d(TAG, "acquireReplayChats");
        pendingCount.incrementAndGet();
        // Copies each chat file into metacache so that getStaticChatMsgs can parse it later.
        copyLocalChats(chats);
    }

    /**
     * 获取回放 metadata 接口
     * 获取 index 下的所有的 draw
     */
    public void acquireLocalReplayDraw() {
        if (cannotFetchMeta()) {
            return;
        }
        // pagesList is assigned as soon as a pages request is scheduled. A non-null value
        // therefore only shows that the pages call was made, and shards are enumerated from
        // whatever pages the list holds when the draw step runs.
        if (pagesList == null) {
            ELog.e(TAG, "acquireReplayDraw error,acquireReplayPages not call");
            return;
        }
        ELog.d(TAG, "acquireReplayDraw");
        CCRePlayMetaDataRule.DrawData drawData = dataRule.getDraws();
        // A global draw file is loaded only when the rule names one; the per-page shards are
        // processed either way.
        if (!TextUtils.isEmpty(drawData.global)) {
            loadLocalDrawGlobal(drawData);
        }
        // Copies every page shard from meta into metacache and records the copies in cacheDrawMap.
        copyLocalDrawReal(drawData);
    }

    /**
     * 获取回放 metadata 接口
     * 获取页面信息
     */
    public void acquireLocalReplayPages(final DataEngine.Callback<DataEngine.Response> callback) {
        // Unlike the other acquire methods, this one reports the refusal to its callback as a
        // failed response with the code 65, since the caller waits on it before requesting draws.
        if (cannotFetchMeta()) {
            ELog.e(TAG, "acquireReplayPages error:cannotFetchMeta");
            if (callback != null) {
                DataEngine.Response response = new DataEngine.Response(65, false);
                response.msg = "metaData fetch Failed!";
                callback.onResult(response);
            }
            return;
        }
        List<CCRePlayMetaDataRule.MetaData> pages = dataRule.getPages();
        // An empty or missing page list returns without invoking callback and without raising
        // pendingCount.
        if (pages == null || pages.size() <= 0) {
            return;
        }
        ELog.d(TAG, "acquireReplayPages");
        pendingCount.incrementAndGet();
        // Reads each page file from the meta folder, sorts the merged list, then reports to both
        // callback and callBack.
        loadLocalPages(callback, pages);
    }

    /**
     * 获取回放 metadata 接口
     * 获取试题信息
     */
    public void acquireLocalReplayPractices() {
        if (cannotFetchMeta()) {
            return;
        }
        List<CCRePlayMetaDataRule.MetaData> practices = dataRule.getPractices();
        if (practices.size() == 0) {
            return;
        }
        ELog.d(TAG, "acquireReplayPractices");
        pendingCount.incrementAndGet();
        // Copies each practice file into metacache and sets its filePath for
        // getStaticPracticeMsgs.
        copyLocalPractices(practices);
    }

    /**
     * 获取回放 metadata 接口
     * 获取问答信息
     */
    public void acquireLocalReplayQas() {
        if (cannotFetchMeta()) {
            return;
        }
        List<CCRePlayMetaDataRule.MetaData> questions = dataRule.getQuestions();
        if (questions.size() == 0) {
            return;
        }
        ELog.d(TAG, "acquireReplayQAs");
        pendingCount.incrementAndGet();
        // Copies each question file into metacache and sets its filePath for getStaticQaMsgs.
        copyLocalQas(questions);
    }

    /**
     * 获取回放 metadata 接口
     * 获取动画信息
     */
    public void acquireReplayAnimation() {
        // Network mode: fetches each animation file as text and parses it into animationList
        // instead of saving it to disk.
        if (cannotFetchMeta()) {
            return;
        }
        List<CCRePlayMetaDataRule.MetaData> animations = dataRule.getAnimations();
        if (animations == null || animations.size() <= 0) {
            return;
        }
        ELog.d(TAG, "acquireReplayAnimation");
        pendingCount.incrementAndGet();
        // animationList is replaced with a new empty list before the task starts.
        requestAnimations(animations);
    }

    /**
     * 获取回放 metadata 接口
     * 获取公告信息
     */
    public void acquireReplayBroadCasts() {
        if (cannotFetchMeta()) {
            return;
        }
        List<CCRePlayMetaDataRule.MetaData> broadcasts = dataRule.getBroadcasts();
        if (broadcasts.size() == 0) {
            return;
        }
        ELog.d(TAG, "acquireReplayBroadCasts");
        pendingCount.incrementAndGet();
        // Downloads each broadcast file to disk; the messages are parsed later by
        // getStaticBroadCastMsgs.
        saveBroadCastsToStorage(broadcasts);
    }

    /**
     * 获取回放 metadata 接口
     * 获取聊天信息
     */
    public void acquireReplayChats() {
        if (cannotFetchMeta()) {
            return;
        }
        List<CCRePlayMetaDataRule.MetaData> chats = dataRule.getChats();
        if (chats.size() == 0) {
            return;
        }
        ELog.d(TAG, "acquireReplayChats");
        pendingCount.incrementAndGet();
        // Downloads each chat file to disk for later parsing by getStaticChatMsgs.
        saveChatsToStorage(chats);
    }

    /**
     * 获取回放 metadata 接口
     * 获取 index 下的所有的 draw
     */
    public void acquireReplayDraw() {
        if (cannotFetchMeta()) {
            return;
        }
        // See acquireLocalReplayDraw: the list must exist, and only pages already loaded produce
        // shard downloads.
        if (pagesList == null) {
            ELog.e(TAG, "acquireReplayDraw error,acquireReplayPages not call");
            return;
        }
        ELog.d(TAG, "acquireReplayDraw");
        CCRePlayMetaDataRule.DrawData drawData = dataRule.getDraws();
        if (!TextUtils.isEmpty(drawData.global)) {
            // The global file is fetched as text and kept in memory, whereas the per-page shards
            // are saved as files.
            requestDrawGlobal(drawData);
        }
        // Downloads every page's draw shards and adds their count to pendingCount.
        requestDrawReal(drawData);
    }

    /**
     * 获取回放 metadata 接口
     * 获取页面信息
     */
    public void acquireReplayPages(final DataEngine.Callback<DataEngine.Response> callback) {
        // Refusals are reported with the code 65 so that a caller waiting on the pages result is
        // not left hanging.
        if (cannotFetchMeta()) {
            ELog.e(TAG, "acquireReplayPages error:cannotFetchMeta");
            if (callback != null) {
                DataEngine.Response response = new DataEngine.Response(65, false);
                response.msg = "metaData fetch Failed!";
                callback.onResult(response);
            }
            return;
        }
        List<CCRePlayMetaDataRule.MetaData> pages = dataRule.getPages();
        if (pages == null || pages.size() <= 0) {
            return;
        }
        ELog.d(TAG, "acquireReplayPages");
        pendingCount.incrementAndGet();
        // Fetches each page file as text, merges and sorts the pages, then reports with the code
        // 65.
        requestPages(callback, pages);
    }

    /**
     * 获取回放 metadata 接口
     * 获取试题信息
     */
    public void acquireReplayPractices() {
        if (cannotFetchMeta()) {
            return;
        }
        List<CCRePlayMetaDataRule.MetaData> practices = dataRule.getPractices();
        if (practices.size() == 0) {
            return;
        }
        ELog.d(TAG, "acquireReplayPractices");
        pendingCount.incrementAndGet();
        // Downloads each practice file to disk for getStaticPracticeMsgs.
        savePracticesToStorage(practices);
    }

    /**
     * 获取回放 metadata 接口
     * 获取问答信息
     */
    public void acquireReplayQas() {
        if (cannotFetchMeta()) {
            return;
        }
        List<CCRePlayMetaDataRule.MetaData> questions = dataRule.getQuestions();
        if (questions.size() == 0) {
            return;
        }
        ELog.d(TAG, "acquireReplayQAs");
        pendingCount.incrementAndGet();
        // Downloads each question file to disk for getStaticQaMsgs.
        saveQasToStorage(questions);
    }

    public void cancelRequest() {
        // The flag is never cleared. From now on all acquire methods return early, running loops
        // stop at their next check, and the URL retry loops stop trying further addresses.
        cancelled.set(true);
    }

    public ArrayList<ReplayStaticPracticeMsg> getStaticPracticeMsgs() {
        // Without a rule it returns a fresh empty list and caches nothing, so a later call after
        // the rule loads can still build the list.
        if (dataRule == null)
            return new ArrayList<>();
        if (practiceMsgs == null) {
            // The list is stored before parsing, so it is built only once. An exception in any
            // file stops the remaining files, and the partial list stays cached.
            practiceMsgs = new ArrayList<>();

            List<CCRePlayMetaDataRule.MetaData> practices = dataRule.getPractices();
            try {
                for (CCRePlayMetaDataRule.MetaData practice : practices) {
                    String filePath = practice.filePath;
                    // filePath is set only by the save or copy tasks, so this relies on those
                    // tasks having finished for every entry.
                    Reader reader = JsonStream.getFileReader(filePath);
                    JsonStream.analysisArray(reader, ReplayStaticPracticeMsg.class, new JsonStream.CallBack<ReplayStaticPracticeMsg>() {
                        @Override
                        public void onNext(ReplayStaticPracticeMsg response) {
                            // Items are appended in file order and then in array order within each
                            // file; no sorting is applied.
                            practiceMsgs.add(response);
                        }
                    });
                }
            } catch (Exception e) {
                ELog.e(TAG, "getStaticQaMsgs:" + e.toString());
            }
        }

        return practiceMsgs;
    }

    public ArrayList<ReplayStaticQAMsg> getStaticQaMsgs() {
        // Same lazy build-once scheme as getStaticPracticeMsgs, reading the question files
        // recorded in the rule.
        if (dataRule == null)
            return new ArrayList<>();
        if (qaMsgs == null) {
            qaMsgs = new ArrayList<>();

            // A question entry whose save failed keeps an unset filePath, and the exception it
            // causes ends parsing of the later files.
            List<CCRePlayMetaDataRule.MetaData> questions = dataRule.getQuestions();
            try {
                for (CCRePlayMetaDataRule.MetaData question : questions) {
                    String filePath = question.filePath;
                    Reader reader = JsonStream.getFileReader(filePath);
                    JsonStream.analysisArray(reader, ReplayStaticQAMsg.class, new JsonStream.CallBack<ReplayStaticQAMsg>() {
                        @Override
                        public void onNext(ReplayStaticQAMsg response) {
                            qaMsgs.add(response);
                        }
                    });
                }
            } catch (Exception e) {
                ELog.e(TAG, "getStaticQaMsgs:" + e.toString());
            }
        }

        return qaMsgs;

    }

    public ArrayList<ReplayStaticChatMsg> getStaticChatMsgs() {
        // Same lazy build-once scheme, reading the chat files recorded in the rule.
        if (dataRule == null)
            return new ArrayList<>();
        if (chatMsgs == null) {
            chatMsgs = new ArrayList<>();
            List<CCRePlayMetaDataRule.MetaData> chats = dataRule.getChats();
            try {
                for (CCRePlayMetaDataRule.MetaData chat : chats) {
                    String filePath = chat.filePath;
                    Reader reader = JsonStream.getFileReader(filePath);
                    JsonStream.analysisArray(reader, ReplayStaticChatMsg.class, new JsonStream.CallBack<ReplayStaticChatMsg>() {
                        @Override
                        public void onNext(ReplayStaticChatMsg response) {
                            chatMsgs.add(response);
                        }
                    });
                }
            } catch (Exception e) {
                ELog.e(TAG, "getStaticChatMsgs:" + e.toString());
            }
        }
        return chatMsgs;
    }

    public ArrayList<ReplayStaticBroadCastMsg> getStaticBroadCastMsgs() {
        // Same lazy build-once scheme, reading the broadcast files recorded in the rule.
        if (dataRule == null)
            return new ArrayList<>();
        if (broadcastMsgs == null) {
            broadcastMsgs = new ArrayList<>();

            List<CCRePlayMetaDataRule.MetaData> broadcasts = dataRule.getBroadcasts();
            try {
                for (CCRePlayMetaDataRule.MetaData broadcast : broadcasts) {
                    String filePath = broadcast.filePath;
                    Reader reader = JsonStream.getFileReader(filePath);
                    JsonStream.analysisArray(reader, ReplayStaticBroadCastMsg.class, new JsonStream.CallBack<ReplayStaticBroadCastMsg>() {
                        @Override
                        public void onNext(ReplayStaticBroadCastMsg response) {
                            broadcastMsgs.add(response);
                        }
                    });
                }
            } catch (Exception e) {
                ELog.e(TAG, "getStaticBroadCastMsgs:" + e.toString());
            }
        }
        return broadcastMsgs;
    }

    public ArrayList<ReplayStaticPageInfo> getPagesList() {
        // The empty list returned when nothing is loaded is a new object, not stored, so additions
        // to it are lost.
        return pagesList == null ? new ArrayList<ReplayStaticPageInfo>() : pagesList;
    }

    public ArrayList<ReplayDrawData> getGlobalList() {
        return globalDrawList == null ? new ArrayList<ReplayDrawData>() : globalDrawList;
    }

    public List<ReplayDrawData> getDrawDatas(String docId, int pagenum) {

        // No draws have been scheduled yet, since cacheDrawMap is created by the draw loops.
        if (cacheDrawMap == null)
            return new ArrayList<>();
        // Read once into a local so that both the null check and the lookups use the same map.
        final ConcurrentHashMap<String, ConcurrentHashMap<Integer, ArrayList<ReplayDrawData>>> drawMap2 = drawMap;
        if (drawMap2 == null) {
            // Cache path: every shard file saved for this doc and page is parsed on each call, so
            // the result is a new list each time.
            ConcurrentHashMap<Integer, ReplayCacheDrawData> integerArrayListConcurrentHashMap = cacheDrawMap.get(docId);
            if (integerArrayListConcurrentHashMap == null)
                return new ArrayList<>();
            ReplayCacheDrawData replayCacheDrawData = integerArrayListConcurrentHashMap.get(pagenum);
            if (replayCacheDrawData == null)
                return new ArrayList<>();

            final ArrayList<ReplayDrawData> res = new ArrayList<>();
            List<String> filePaths = replayCacheDrawData.filePaths;
            for (int i = 0; i < filePaths.size(); i++) {
                String filePath = filePaths.get(i);
                try {
                    JsonStream.analysisArray(JsonStream.getFileReader(filePath), ReplayDrawData.class, new JsonStream.CallBack<ReplayDrawData>() {
                        @Override
                        public void onNext(ReplayDrawData response) {
                            res.add(response);
                        }
                    });
                } catch (Exception e) {
                    ELog.e(TAG, "getDrawDatas:" + e.toString());
                }
            }
            // Shards are saved concurrently and appended in path-list order, so the records are
            // sorted here. For example, times 5 and 3 give 2, which puts the first after the
            // second; equal times fall back to timeMills, compared without subtraction so that
            // large values cannot overflow. A null on either side compares as equal.
            Collections.sort(res, new Comparator<ReplayDrawData>() {
                @Override
                public int compare(ReplayDrawData o1, ReplayDrawData o2) {
                    if (o1 != null && o2 != null) {
                        if (o1.getTime() != o2.getTime()) {
                            return o1.getTime() - o2.getTime();
                        } else {
                            return o1.getTimeMills() > o2.getTimeMills() ? 1 : o1.getTimeMills() == o2.getTimeMills() ? 0 : -1;
                        }
                    }
                    return 0;
                }
            }); // 根据 time 和 timeMills 进行升序排序
            return res;
        }

        // In-memory path: returns the live list stored in drawMap, not a copy.
        ConcurrentHashMap<Integer, ArrayList<ReplayDrawData>> pageMap = drawMap2.get(docId);
        if (pageMap == null)
            return new ArrayList<>();

        ArrayList<ReplayDrawData> datas = pageMap.get(pagenum);
        if (datas == null)
            return new ArrayList<>();

        return datas;
    }

    /* ---------------------------------------------------------------
     * 内部方法 — 网络获取元数据
     */

    private String fetchMetaFromIndexes() {
        String result = null;
        // Tries the index addresses in order and stops at the first non-null text or on
        // cancellation. It returns null if all of them fail or the list is empty; 8000 is the
        // second argument to fetchText.
        for (int i = 0; i < indexUrls.size() && result == null && !cancelled.get(); i++) {
            result = HttpFetcher.fetchText(indexUrls.get(i), 8000);
        }
        return result;
    }

    /**
     * @brief 解析本地 rule 对象
     * @details 读取本地 meta/rule.json 并解析
     */
    private void readLocalMetaRule(final DataEngine.Callback<DataEngine.Response> callback) {
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                DataEngine.Response response;
                try {
                    // readMetaFile returns null for a missing, empty or out-of-folder file, and
                    // the rule constructor is then expected to throw, which lands in the catch
                    // below.
                    String msg = readMetaFile("meta" + File.separator + "rule.json");
                    dataRule = new CCRePlayMetaDataRule(msg);
                    // Local mode never sets prefix, so only the readMetaFile paths are usable
                    // afterwards.
                    response = new DataEngine.Response(5, true);
                } catch (Exception e) {
                    ELog.e(TAG, "acquireReplayMetaRule:" + e.toString());
                    // Any exception, not only JSONException, becomes a failed response carrying
                    // GET_META_DATA_FAILED and the exception text.
                    response = new DataEngine.Response(5, false, ErrorCode.GET_META_DATA_FAILED.getCode(), e.toString());
                }
                if (callback != null) {
                    callback.onResult(response);
                }
            }
        });
    }

    /**
     * @param callback 回调
     * @brief 获取 rule 对象
     * @details 从 index 地址拉取 rule.json，清空本地目录后解析
     */
    private void requestMetaRule(final DataEngine.Callback<DataEngine.Response> callback) {
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Runs on a pool thread because each index address may block on network I/O.
                String zip = fetchMetaFromIndexes();
                // The user's metadata folder is wiped after the fetch, whether or not it
                // succeeded, so files saved under an earlier rule do not mix with the new one.
                FileUtil.deleteFile(metadataDir);
                DataEngine.Response response;
                if (zip != null) {
                    try {
                        dataRule = new CCRePlayMetaDataRule(zip);
                        // Must be set before any resource request, because fetchResourceText and
                        // saveFileToStorage put it into every URL.
                        prefix = dataRule.getPrefix();
                        response = new DataEngine.Response(5, true);
                    } catch (JSONException e) {
                        ELog.e(TAG, "acquireReplayMetaRule:" + e.toString());
                        response = new DataEngine.Response(5, false, ErrorCode.GET_META_DATA_FAILED.getCode(), e.toString());
                    }
                } else {
                    ELog.e(TAG, "acquireReplayMetaRule: retrieve == null");
                    // A null result means every index address failed or the request was cancelled.
                    response = new DataEngine.Response(5, false, ErrorCode.GET_META_DATA_FAILED.getCode(), "retrieve metadata rule failed");
                }
                if (callback != null) {
                    callback.onResult(response);
                }
            }
        });
    }

    /**
     * 获取动画信息
     *
     * @param animations 对象
     */
    private void requestAnimations(final List<CCRePlayMetaDataRule.MetaData> animations) {
        // Replaced on the calling thread so that getAnimationList shows an empty list, not stale
        // data, while the task runs.
        animationList = new ArrayList<>();
        IOThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                long start = System.currentTimeMillis();
                boolean flag = true;
                String des = "";
                for (int i = 0; i < animations.size(); i++) {
                    // Returning here skips the onResult report and onDrawStepDone.
                    if( cancelled.get() ) return;
                    String filename = animations.get(i).filename;
                    String zip = fetchResourceText(filename);
                    if (zip != null) {
                        try {
                            // This local shadows the field, hence the explicit
                            // ReplayMetaDataApi.this to reach the shared list.
                            List<ReplayStaticPageAnimation> animationList = ReplayStaticPageAnimation.toList(zip);
                            ReplayMetaDataApi.this.animationList.addAll(animationList);
                        } catch (Exception e) {
                            // A parse error marks the batch failed but keeps going with the next
                            // file.
                            ELog.e(TAG, "saveAnimationToMemory error:" + e.toString());
                            flag = false;
                        }
                    } else {
                        ELog.e(TAG, "saveAnimationToMemory retrieve is null");
                        flag = false;
                        // A fetch that returns null stops the loop, so later animation files are
                        // not tried.
                        break;
                    }
                }
                if (callBack != null)
                    callBack.onResult(66, flag);
                // des is never assigned in this method, so the failure text is just "failed ". The
                // last argument is the number of files in the batch, not the number that
                // succeeded.
                LogFileCleaner.reportAnimation(flag ? 200 : 402, flag ? "success " : "failed " + des, System.currentTimeMillis() - start, animations.size());
                onDrawStepDone("acquireReplayAnimation");
            }
        });
    }

    private void loadAnimationsToMemory(final List<CCRePlayMetaDataRule.MetaData> animations) {
        // Local counterpart of requestAnimations: same parsing and reporting, but it reads
        // meta/<filename> and sends no LogFileCleaner report.
        animationList = new ArrayList<>();
        IOThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                boolean flag = true;
                for (int i = 0; i < animations.size(); i++) {
                    if( cancelled.get() ) return;
                    String filename = animations.get(i).filename;
                    String zip = readMetaFile("meta" + File.separator + filename);
                    if (zip != null) {
                        try {
                            List<ReplayStaticPageAnimation> animationList = ReplayStaticPageAnimation.toList(zip);
                            ReplayMetaDataApi.this.animationList.addAll(animationList);
                        } catch (Exception e) {
                            ELog.e(TAG, "saveAnimationToMemory error:" + e.toString());
                            flag = false;
                        }
                    } else {
                        ELog.e(TAG, "saveAnimationToMemory retrieve is null");
                        flag = false;
                        break;
                    }
                }
                if (callBack != null)
                    callBack.onResult(66, flag);
                onDrawStepDone("acquireReplayAnimation");
            }
        });
    }

    /**
     * Downloads the animation files without raising pendingCount or reporting, so the
     * load-complete signal does not wait for it.
     */
    private void prefetchAnimationsToStorage(final List<CCRePlayMetaDataRule.MetaData> animations) {
        IOThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < animations.size(); i++) {
                    if( cancelled.get() ) return;
                    String filename = animations.get(i).filename;
                    // The index is appended to keep names distinct when entries repeat: file
                    // "a.json" at index 2 is saved as "a.json2".
                    String outFile = filename + i;
                    File txt = new File(metadataDir, outFile);
                    String filePath = txt.getAbsolutePath();
                    if (saveFileToStorage(filename, filePath)) {
                        // Uses the same index i to reach the rule entry, so the list passed in
                        // must be the rule's own list in the same order.
                        CCRePlayMetaDataRule.MetaData animation = ReplayMetaDataApi.this.dataRule.getAnimations().get(i);
                        animation.filePath = filePath;
                        ELog.d(TAG, "saveAnimationToStorage success");
                    }
                }
            }
        });
    }

    /**
     * 获取公告信息
     *
     * @param broadcasts 对象
     */
    private void saveBroadCastsToStorage(final List<CCRePlayMetaDataRule.MetaData> broadcasts) {
        // Download failures do not stop the loop; each remaining file is still tried and flag
        // reports whether all of them succeeded.
        IOThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                long start = System.currentTimeMillis();
                boolean flag = true;
                String des = "";
                for (int i = 0; i < broadcasts.size(); i++) {
                    if( cancelled.get() ) return;
                    String filename = broadcasts.get(i).filename;
                    String outFile = filename + i;
                    File txt = new File(metadataDir, outFile);
                    String filePath = txt.getAbsolutePath();
                    if (!saveFileToStorage(filename, filePath)) {
                        ELog.e(TAG, "saveBroadCastToStorage error:" + filename);
                        flag = false;
                        // Only the last failing name is kept for the report text.
                        des = filename;
                    } else {
                        CCRePlayMetaDataRule.MetaData broadcast = ReplayMetaDataApi.this.dataRule.getBroadcasts().get(i);
                        broadcast.filePath = filePath;
                    }
                }
                if (callBack != null)
                    callBack.onResult(61, flag);
                // The report code is 200 when every file saved, otherwise 402, and the elapsed
                // time is measured from the start of the task.
                LogFileCleaner.reportBroadcast(flag ? 200 : 402, flag ? "success " : "failed " + des, System.currentTimeMillis() - start, broadcasts.size());
                onDrawStepDone("acquireReplayBroadCasts");
            }
        });
    }

    /**
     * Local mode: copies meta/<filename> to metacache/<filename><index> and points the rule entry
     * at the copy.
     */
    private void copyLocalBroadCasts(final List<CCRePlayMetaDataRule.MetaData> broadcasts) {
        IOThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                boolean flag = true;
                for (int i = 0; i < broadcasts.size(); i++) {
                    if( cancelled.get() ) return;
                    String filename = broadcasts.get(i).filename;
                    String cacheFile = filename + i;

                    File cache = new File(metadataDir + File.separator + "metacache", cacheFile);
                    File meta = new File(metadataDir + File.separator + "meta", filename);
                    // Both the source and the target are rejected if a file name containing ".."
                    // or similar would resolve outside metadataDir.
                    boolean inside = isInsideMetadataDir(meta) && isInsideMetadataDir(cache);
                    if (inside && cache.getParentFile() != null &&
                            !cache.getParentFile().exists()) {
                        // Creates metacache on first use, since copyFile is called on the
                        // assumption that the parent folder exists.
                        cache.getParentFile().mkdirs();
                    }

                    if (inside) {
                        FileUtil.copyFile(meta, cache);
                    }

                    // Success is judged by the target existing after the copy, because the result
                    // of copyFile is not checked.
                    if (inside && cache.exists()) {
                        CCRePlayMetaDataRule.MetaData broadcast = ReplayMetaDataApi.this.dataRule.getBroadcasts().get(i);
                        broadcast.filePath = cache.getAbsolutePath();
                    } else {
                        ELog.e(TAG, "saveBroadCastToStorage error:" + filename);
                        flag = false;
                    }
                }
                if (callBack != null)
                    callBack.onResult(61, flag);
                onDrawStepDone("acquireReplayBroadCasts");
            }
        });
    }

    /**
     * Fetches and parses broadcasts into memory. Unlike requestAnimations, the list is reset
     * inside the task, so a getter call before the task starts still sees the old list.
     */
    private void requestBroadCastsToMemory(final List<CCRePlayMetaDataRule.MetaData> broadcasts) {
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                broadcastMsgs = new ArrayList<>();
                boolean flag = true;
                for (int i = 0; i < broadcasts.size(); i++) {
                    if( cancelled.get() ) return;
                    String filename = broadcasts.get(i).filename;
                    String zip = fetchResourceText(filename);
                    if (zip != null) {
                        try {
                            ArrayList<ReplayStaticBroadCastMsg> msgs = ReplayStaticBroadCastMsg.toReplayBroadCastMsg(zip);
                            broadcastMsgs.addAll(msgs);
                        } catch (JSONException e) {
                            ELog.e(TAG, "acquireReplayBroadCasts error:" + e.toString());
                            flag = false;
                        }
                    } else {
                        ELog.e(TAG, "acquireReplayBroadCasts retrieve is null");
                        flag = false;
                        // A failed fetch stops the loop; a parse error only marks the batch
                        // failed.
                        break;
                    }
                }
                if (callBack != null)
                    callBack.onResult(61, flag);
                onDrawStepDone("acquireReplayBroadCasts");
            }
        });
    }

    /**
     * 获取聊天信息
     *
     * @param chats 对象
     */
    private void saveChatsToStorage(final List<CCRePlayMetaDataRule.MetaData> chats) {
        // Same download loop as saveBroadCastsToStorage, reported with the code 62 and through
        // reportChat.
        IOThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                long start = System.currentTimeMillis();
                boolean flag = true;
                String des = "";
                for (int i = 0; i < chats.size(); i++) {
                    if( cancelled.get() ) return;
                    String filename = chats.get(i).filename;
                    String outFile = filename + i;
                    File txt = new File(metadataDir, outFile);
                    String filePath = txt.getAbsolutePath();
                    if (!saveFileToStorage(filename, filePath)) {
                        ELog.e(TAG, "saveChatToStorage error:" + filename);
                        flag = false;
                        des = filename;
                    } else {
                        CCRePlayMetaDataRule.MetaData chat = ReplayMetaDataApi.this.dataRule.getChats().get(i);
                        chat.filePath = filePath;
                    }
                }
                if (callBack != null)
                    callBack.onResult(62, flag);
                LogFileCleaner.reportChat(flag ? 200 : 402, flag ? "success " : "failed " + des, System.currentTimeMillis() - start, chats.size());
                onDrawStepDone("acquireReplayChats");
            }
        });
    }

    /**
     * In-memory chat load; it parses with toReplayChatMsgTreeSet and reports with the code 62.
     */
    private void requestChatsToMemory(final List<CCRePlayMetaDataRule.MetaData> chats) {
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                chatMsgs = new ArrayList<>();
                boolean flag = true;
                for (int i = 0; i < chats.size(); i++) {
                    if( cancelled.get() ) return;
                    String filename = chats.get(i).filename;
                    String zip = fetchResourceText(filename);
                    if (zip != null) {
                        try {
                            // This local shadows the parameter only inside the try block; the loop
                            // condition still reads the parameter list.
                            List<ReplayStaticChatMsg> chats = ReplayStaticChatMsg.toReplayChatMsgTreeSet(zip);
                            chatMsgs.addAll(chats);
                        } catch (JSONException e) {
                            ELog.e(TAG, "acquireReplayChats error:" + e.toString());
                            flag = false;
                        }
                    } else {
                        ELog.e(TAG, "acquireReplayChats retrieve is null");
                        flag = false;
                        break;
                    }
                }
                if (callBack != null)
                    callBack.onResult(62, flag);
                onDrawStepDone("acquireReplayQAs");
            }
        });
    }

    /**
     * Same copy scheme as copyLocalBroadCasts, writing the chat entries' filePath and reporting
     * with the code 62.
     */
    private void copyLocalChats(final List<CCRePlayMetaDataRule.MetaData> chats) {
        IOThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                boolean flag = true;
                for (int i = 0; i < chats.size(); i++) {
                    if( cancelled.get() ) return;
                    String filename = chats.get(i).filename;
                    String cacheFile = filename + i;

                    File cache = new File(metadataDir + File.separator + "metacache", cacheFile);
                    File meta = new File(metadataDir + File.separator + "meta", filename);
                    boolean inside = isInsideMetadataDir(meta) && isInsideMetadataDir(cache);
                    if (inside && cache.getParentFile() != null &&
                            !cache.getParentFile().exists()) {
                        cache.getParentFile().mkdirs();
                    }

                    if (inside) {
                        FileUtil.copyFile(meta, cache);
                    }

                    if (inside && cache.exists()) {
                        CCRePlayMetaDataRule.MetaData chat = ReplayMetaDataApi.this.dataRule.getChats().get(i);
                        chat.filePath = cache.getAbsolutePath();
                    } else {
                        ELog.e(TAG, "saveChatToStorage error:" + filename);
                        flag = false;
                    }
                }
                if (callBack != null)
                    callBack.onResult(62, flag);
                onDrawStepDone("acquireReplayChats");
            }
        });
    }

    /**
     * 获取问答信息
     *
     * @param questions 对象
     */
    private void copyLocalQas(final List<CCRePlayMetaDataRule.MetaData> questions) {
        // This loop has no cancellation check, so it always runs through every entry and then
        // reports with the code 63.
        IOThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                boolean flag = true;
                for (int i = 0; i < questions.size(); i++) {
                    String filename = questions.get(i).filename;
                    String cacheFile = filename + i;

                    File cache = new File(metadataDir + File.separator + "metacache", cacheFile);
                    File meta = new File(metadataDir + File.separator + "meta", filename);
                    boolean inside = isInsideMetadataDir(meta) && isInsideMetadataDir(cache);
                    if (inside && cache.getParentFile() != null &&
                            !cache.getParentFile().exists()) {
                        cache.getParentFile().mkdirs();
                    }

                    if (inside) {
                        FileUtil.copyFile(meta, cache);
                    }

                    if (inside && cache.exists()) {
                        CCRePlayMetaDataRule.MetaData question = ReplayMetaDataApi.this.dataRule.getQuestions().get(i);
                        question.filePath = cache.getAbsolutePath();
                    } else {
                        ELog.e(TAG, "saveQAToStorage error:" + filename);
                        flag = false;
                    }
                }
                if (callBack != null)
                    callBack.onResult(63, flag);
                onDrawStepDone("acquireReplayQAs");
            }
        });
    }

    /**
     * In-memory question load with no cancellation check, reported with the code 63.
     */
    private void requestQasToMemory(final List<CCRePlayMetaDataRule.MetaData> questions) {
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                qaMsgs = new ArrayList<>();
                boolean flag = true;
                for (int i = 0; i < questions.size(); i++) {
                    String filename = questions.get(i).filename;
                    String zip = fetchResourceText(filename);
                    if (zip != null) {
                        try {
                            List<ReplayStaticQAMsg> qaMsgs = ReplayStaticQAMsg.toReplayQAMsg(zip);
                            ReplayMetaDataApi.this.qaMsgs.addAll(qaMsgs);
                        } catch (JSONException e) {
                            ELog.e(TAG, "requestQa error:" + e.toString());
                            flag = false;
                        }
                    } else {
                        ELog.e(TAG, "requestQa retrieve is null");
                        flag = false;
                        break;
                    }
                }
                if (callBack != null)
                    callBack.onResult(63, flag);
                onDrawStepDone("acquireReplayPractices");
            }
        });
    }


    /**
     * 获取试题信息
     *
     * @param practices 对象
     */
    private void copyLocalPractices(final List<CCRePlayMetaDataRule.MetaData> practices) {
        // Same copy scheme as copyLocalQas for practice entries, reported with the code 64; it
        // also runs to the end even after cancellation.
        IOThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                boolean flag = true;
                for (int i = 0; i < practices.size(); i++) {
                    String filename = practices.get(i).filename;
                    String cacheFile = filename + i;

                    File cache = new File(metadataDir + File.separator + "metacache", cacheFile);
                    File meta = new File(metadataDir + File.separator + "meta", filename);
                    boolean inside = isInsideMetadataDir(meta) && isInsideMetadataDir(cache);
                    if (inside && cache.getParentFile() != null &&
                            !cache.getParentFile().exists()) {
                        cache.getParentFile().mkdirs();
                    }

                    if (inside) {
                        FileUtil.copyFile(meta, cache);
                    }

                    if (inside && cache.exists()) {
                        CCRePlayMetaDataRule.MetaData practice = ReplayMetaDataApi.this.dataRule.getPractices().get(i);
                        practice.filePath = cache.getAbsolutePath();
                    } else {
                        ELog.e(TAG, "saveQAToStorage error:" + filename);
                        flag = false;
                    }
                }
                if (callBack != null)
                    callBack.onResult(64, flag);
                onDrawStepDone("acquireReplayPractices");
            }
        });
    }

    /**
     * Download-only variant like prefetchAnimationsToStorage: no pendingCount change and no result
     * report.
     */
    private void prefetchPracticesToStorage(final List<CCRePlayMetaDataRule.MetaData> practices) {
        IOThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < practices.size(); i++) {
                    if( cancelled.get() ) return;
                    String filename = practices.get(i).filename;
                    String outFile = filename + i;
                    File txt = new File(metadataDir, outFile);
                    String filePath = txt.getAbsolutePath();
                    if (saveFileToStorage(filename, filePath)) {
                        CCRePlayMetaDataRule.MetaData practice = ReplayMetaDataApi.this.dataRule.getPractices().get(i);
                        practice.filePath = filePath;
                        ELog.d(TAG, "savePagesToStorage success");
                    }
                }
            }
        });
    }


    /**
     * In-memory practice load with no cancellation check; the local practices list shadows the
     * parameter inside the try block.
     */
    private void requestPracticesToMemory(final List<CCRePlayMetaDataRule.MetaData> practices) {
        IOThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                practiceMsgs = new ArrayList<>();
                boolean flag = true;
                for (int i = 0; i < practices.size(); i++) {
                    String filename = practices.get(i).filename;
                    String zip = fetchResourceText(filename);
                    if (zip != null) {
                        try {
                            List<ReplayStaticPracticeMsg> practices = ReplayStaticPracticeMsg.toReplayPracticeList(zip);
                            ReplayMetaDataApi.this.practiceMsgs.addAll(practices);
                        } catch (JSONException e) {
                            ELog.e(TAG, "requestQa error:" + e.toString());
                            flag = false;
                        }
                    } else {
                        ELog.e(TAG, "acquireReplayPractices retrieve is null");
                        flag = false;
                        break;
                    }
                }
                if (callBack != null)
                    callBack.onResult(64, flag);
                onDrawStepDone("acquireReplayPractices");
            }
        });
    }

    /**
     * With no cancellation check here, a cancel makes saveFileToStorage return false for each
     * remaining file, so the batch is still reported with the code 64 and onDrawStepDone still
     * runs.
     */
    private void savePracticesToStorage(final List<CCRePlayMetaDataRule.MetaData> practices) {
        IOThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                long start = System.currentTimeMillis();
                boolean flag = true;
                // Never assigned, so a failed report reads just "failed ".
                String des = "";
                for (int i = 0; i < practices.size(); i++) {
                    String filename = practices.get(i).filename;
                    String outFile = filename + i;
                    File txt = new File(metadataDir, outFile);
                    String filePath = txt.getAbsolutePath();
                    if (!saveFileToStorage(filename, filePath)) {
                        ELog.e(TAG, "saveQAToStorage error:" + filename);
                        flag = false;
                    } else {
                        CCRePlayMetaDataRule.MetaData practice = ReplayMetaDataApi.this.dataRule.getPractices().get(i);
                        practice.filePath = filePath;
                    }
                }
                if (callBack != null)
                    callBack.onResult(64, flag);
                LogFileCleaner.reportPractice(flag ? 200 : 402, flag ? "success " : "failed " + des, System.currentTimeMillis() - start, practices.size());
                onDrawStepDone("acquireReplayPractices");
            }
        });
    }

    /**
     * Same download loop for questions, reported with the code 63. Like savePracticesToStorage, it
     * relies on saveFileToStorage to stop once cancelled.
     */
    private void saveQasToStorage(final List<CCRePlayMetaDataRule.MetaData> questions) {
        IOThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                long start = System.currentTimeMillis();
                boolean flag = true;
                String des = "";
                for (int i = 0; i < questions.size(); i++) {
                    String filename = questions.get(i).filename;
                    String outFile = filename + i;
                    File txt = new File(metadataDir, outFile);
                    String filePath = txt.getAbsolutePath();
                    if (!saveFileToStorage(filename, filePath)) {
                        ELog.e(TAG, "saveQAToStorage error:" + filename);
                        flag = false;
                        des = filename;
                    } else {
                        CCRePlayMetaDataRule.MetaData question = ReplayMetaDataApi.this.dataRule.getQuestions().get(i);
                        question.filePath = filePath;
                    }
                }
                if (callBack != null)
                    callBack.onResult(63, flag);
                LogFileCleaner.reportQa(flag ? 200 : 402, flag ? "success " : "failed " + des, System.currentTimeMillis() - start, questions.size());
                onDrawStepDone("acquireReplayQAs");
            }
        });
    }

    private void requestPages(final DataEngine.Callback<DataEngine.Response> callback, final List<CCRePlayMetaDataRule.MetaData> pages) {
        // Assigned before the task so that acquireReplayDraw's null check passes right away; the
        // list stays empty until pages are parsed.
        pagesList = new ArrayList<>();
        IOThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                long start = System.currentTimeMillis();
                boolean flag = true;
                // Counts page files parsed without error, for the report.
                int successNum = 0;
                // A local list that hides the field used by the draw loop, so page failures are
                // reported separately from draw failures.
                ArrayList<LogFileCleaner.FailedItem> errorList = new ArrayList<>();
                for (int i = 0; i < pages.size(); i++) {
                    if( cancelled.get() ) return;
                    String filename = pages.get(i).filename;
                    String zip = fetchResourceText(filename);
                    if (zip != null) {
                        try {
                            List<ReplayStaticPageInfo> infos = ReplayStaticPageInfo.toList(zip);
                            pagesList.addAll(infos);
                            successNum += 1;
                        } catch (JSONException e) {
                            ELog.e(TAG, "acquireReplayPages error:" + e.toString());
                            try {
                                // The failure URL is built from the last resource address; the try
                                // guards against an empty address list, where get(size - 1) would
                                // throw.
                                errorList.add(
                                        new LogFileCleaner.FailedItem(resourceUrls.get(resourceUrls.size() - 1) + "/"
                                                + prefix + filename,
                                                "JSONException:" + e.getMessage(),
                                                401));
                            } catch (Exception e2) { e2.printStackTrace(); }
                            flag = false;
                        }

                    } else {
                        ELog.e(TAG, "acquireReplayPages retrieve is null");
                        try {
                            errorList.add(
                                    new LogFileCleaner.FailedItem(resourceUrls.get(resourceUrls.size() - 1) + "/"
                                            + prefix + filename,
                                            "acquireReplayPages retrieve is null",
                                            402));
                        } catch (Exception e) { e.printStackTrace(); }
                        flag = false;
                        // A failed fetch ends the loop, so later page files are neither tried nor
                        // counted.
                        break;
                    }
                }
                // Pages from several files are merged and sorted by time, with ties broken by
                // server time. For example, times 10 and 10 with server times 7 and 4 give 3, so
                // the second page sorts first.
                Collections.sort(pagesList, new Comparator<ReplayStaticPageInfo>() {
                    @Override
                    public int compare(ReplayStaticPageInfo o1, ReplayStaticPageInfo o2) {
                        return o1.getTime() - o2.getTime() == 0 ? (o1.getServerTime() - o2.getServerTime()) : o1.getTime() - o2.getTime();
                    }
                });
                if (callback != null) {
                    // The per-call callback reports success if any page was parsed, while
                    // callBack's flag below reports whether every file succeeded.
                    DataEngine.Response response = new DataEngine.Response(65, pagesList.size() > 0);
                    callback.onResult(response);
                }

                if (callBack != null)
                    callBack.onResult(65, flag);
                // 记录回放 pages 信息加载情况
                LogFileCleaner.reportPages(
                        flag ? 200 : 401,
                        flag ? "success" : "failed",
                        System.currentTimeMillis() - start, pages.size(), successNum, errorList);
                onDrawStepDone("acquireReplayPages");
            }
        });
    }

    public ArrayList<ReplayStaticPageAnimation> getAnimationList() {

        // Like getPagesList, this returns a new unstored list when nothing has been loaded.
        return animationList == null ? new ArrayList<ReplayStaticPageAnimation>() : animationList;
    }

    public CCRePlayMetaDataRule getDataRule() {

        return this.dataRule;
    }


    /**
     * Local counterpart of requestPages. It reads meta/<filename>, sorts the same way and reports
     * to both callbacks, but sends no LogFileCleaner report.
     */
    private void loadLocalPages(final DataEngine.Callback<DataEngine.Response> callback, final List<CCRePlayMetaDataRule.MetaData> pages) {
        pagesList = new ArrayList<>();
        IOThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                boolean flag = true;
                for (int i = 0; i < pages.size(); i++) {
                    if( cancelled.get() ) return;
                    String filename = pages.get(i).filename;
                    String zip = readMetaFile("meta" + File.separator + filename);
                    if (zip != null) {
                        try {
                            List<ReplayStaticPageInfo> infos = ReplayStaticPageInfo.toList(zip);
                            pagesList.addAll(infos);
                        } catch (JSONException e) {
                            ELog.e(TAG, "acquireReplayPages error:" + e.toString());
                            flag = false;
                        }

                    } else {
                        ELog.e(TAG, "acquireReplayPages retrieve is null");
                        flag = false;
                        break;
                    }
                }
                Collections.sort(pagesList, new Comparator<ReplayStaticPageInfo>() {
                    @Override
                    public int compare(ReplayStaticPageInfo o1, ReplayStaticPageInfo o2) {
                        return o1.getTime() - o2.getTime() == 0 ? (o1.getServerTime() - o2.getServerTime()) : o1.getTime() - o2.getTime();
                    }
                });
                if (callback != null) {
                    DataEngine.Response response = new DataEngine.Response(65, pagesList.size() > 0);
                    callback.onResult(response);
                }

                if (callBack != null)
                    callBack.onResult(65, flag);
                onDrawStepDone("acquireReplayPages");
            }
        });
    }

    private void requestDrawReal(final CCRePlayMetaDataRule.DrawData drawData) {
        ELog.d(TAG, "acquireReplyDrawReal");
        // Repeats the caller's check because it reads pagesList directly.
        if (pagesList == null) {
            ELog.e(TAG, "acquireReplyDrawReal error,not call acquireReplayPages");
            return;
        }
        // Each call starts a new path map, which getDrawDatas reads from then on.
        cacheDrawMap = new ConcurrentHashMap<>();
        int size = pagesList.size();
        ELog.e(TAG, "acquireReplyDrawReal,pagesList size = " + size);
        // The start time and the shared error list belong to the current draw batch;
        // saveDrawToStorage reports and clears them once drawTotalCount reaches zero.
        drawStartTime = System.currentTimeMillis();
        errorList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            ReplayStaticPageInfo replayStaticPageInfo = pagesList.get(i);
            int drawShardCount = replayStaticPageInfo.getDrawShardCount();
            // Pages without shards add no pending work.
            if (drawShardCount == 0)
                continue;
            // pendingCount gets one unit per shard before any shard task is scheduled. For
            // example, pages with 2 and 3 shards add 5, and onMetaLoadSuccess waits for all 5
            // shard completions.
            pendingCount.addAndGet(drawShardCount);
            drawTotalCount.addAndGet(drawShardCount);
            drawShardTotal += drawShardCount;
            String docId = replayStaticPageInfo.getDocId();
            int pageNum = replayStaticPageInfo.getPageNum();
            for (int j = 0; j < drawShardCount; j++) {
                // The rule's module template gives the resource name of shard j of this page.
                String drawSrId = resolveDrawFileName(replayStaticPageInfo, drawData.module, j);
                // For example, docId "d1", page 3 and shard name "x_0" give the local name
                // "d1x_03", so shards of different pages do not collide.
                String saveName = docId + drawSrId + pageNum + "";
                String cacheName = new File(metadataDir, saveName).getAbsolutePath();

                // A shard already saved by this instance is counted as done without downloading it
                // again.
                if (savedPaths.contains(cacheName)) {
                    onDrawStepDone("acquireReplyDrawReal");
                    continue;
                }

                // Each shard becomes its own pool task that downloads the file, records it and
                // calls onDrawStepDone.
                saveDrawToStorage(docId, pageNum, drawSrId, cacheName);
            }
        }
    }

    private void requestDrawGlobal(final CCRePlayMetaDataRule.DrawData drawData) {
        ELog.d(TAG, "acquireReplayDrawGlobal");
        // Replaced before the task, so getGlobalList returns the new, still empty list during the
        // fetch.
        globalDrawList = new ArrayList<>();
        // The global file is one more unit of pending work, added alongside the per-shard units.
        pendingCount.incrementAndGet();
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                long start = System.currentTimeMillis();
                String globalSrId = drawData.global;
                String globalUrl = fetchResourceText(globalSrId);

                if (globalUrl != null) {
                    try {
                        // Global records are sorted by time alone; equal times keep the relative
                        // order that toGlobalList returned.
                        final List<ReplayDrawData> res = ReplayDrawData.toGlobalList(globalUrl);
                        Collections.sort(res, new Comparator<ReplayDrawData>() {
                            @Override
                            public int compare(ReplayDrawData o1, ReplayDrawData o2) {
                                return o1.getTime() - o2.getTime();
                            }
                        }); // 根据 time 进行升序排序
                        globalDrawList.addAll(res);
                        LogFileCleaner.reportDrawGlobal(200, "success", System.currentTimeMillis() - start, 1);
                    } catch (JSONException e) {
                        ELog.e(TAG, "acquireReplayDraw global error:" + e.toString());
                        // A parse error is reported as 401 and a failed fetch as 402; in both
                        // cases globalDrawList stays empty.
                        LogFileCleaner.reportDrawGlobal(401, "json error:" + e.getMessage(), System.currentTimeMillis() - start, 1);
                    }
                } else {
                    ELog.e(TAG, "acquireReplayDraw global retrieve is null");
                    LogFileCleaner.reportDrawGlobal(402, "down file failed", System.currentTimeMillis() - start, 1);
                }
                // Runs on every path except an uncaught exception, so one global load accounts for
                // exactly one pending unit.
                onDrawStepDone("acquireReplayDrawGlobal");
            }
        });
    }

    /**
     * Local counterpart of requestDrawReal. It copies meta/<shard name> to metacache/<local name>
     * and does not touch the batch statistics used for reporting.
     */
    private void copyLocalDrawReal(final CCRePlayMetaDataRule.DrawData drawData) {
        ELog.d(TAG, "acquireReplyDrawReal");
        if (pagesList == null) {
            ELog.e(TAG, "acquireReplyDrawReal error,not call acquireReplayPages");
            return;
        }
        cacheDrawMap = new ConcurrentHashMap<>();
        int size = pagesList.size();
        ELog.e(TAG, "acquireReplyDrawReal,pagesList size = " + size);
        for (int i = 0; i < size; i++) {
            ReplayStaticPageInfo replayStaticPageInfo = pagesList.get(i);
            int drawShardCount = replayStaticPageInfo.getDrawShardCount();
            if (drawShardCount == 0)
                continue;
            pendingCount.addAndGet(drawShardCount);
            String docId = replayStaticPageInfo.getDocId();
            int pageNum = replayStaticPageInfo.getPageNum();
            for (int j = 0; j < drawShardCount; j++) {
                String drawSrId = resolveDrawFileName(replayStaticPageInfo, drawData.module, j);
                String saveName = docId + drawSrId + pageNum + "";
                // Unlike network mode, local copies go under the metacache subfolder.
                String cacheName = new File(metadataDir + File.separator + "metacache", saveName).getAbsolutePath();

                // Already copied shards are counted as done at once, keeping pendingCount
                // balanced.
                if (savedPaths.contains(cacheName)) {
                    onDrawStepDone("acquireReplyDrawReal");
                } else {
                    copyDrawToStorage(docId, pageNum, drawSrId, metadataDir + File.separator + "meta" + File.separator + drawSrId, cacheName);
                }
            }
        }
    }

    /**
     * Local counterpart of requestDrawGlobal that reads meta/<global name> and sends no report.
     */
    private void loadLocalDrawGlobal(final CCRePlayMetaDataRule.DrawData drawData) {
        ELog.d(TAG, "acquireReplayDrawGlobal");
        globalDrawList = new ArrayList<>();
        pendingCount.incrementAndGet();
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String globalSrId = drawData.global;
                String globalUrl = readMetaFile("meta" + File.separator + globalSrId);

                if (globalUrl != null) {
                    try {
                        final List<ReplayDrawData> res = ReplayDrawData.toGlobalList(globalUrl);
                        Collections.sort(res, new Comparator<ReplayDrawData>() {
                            @Override
                            public int compare(ReplayDrawData o1, ReplayDrawData o2) {
                                return o1.getTime() - o2.getTime();
                            }
                        }); // 根据 time 进行升序排序
                        globalDrawList.addAll(res);
                    } catch (JSONException e) {
                        ELog.e(TAG, "acquireReplayDraw global error:" + e.toString());
                    }
                } else {
                    ELog.e(TAG, "acquireReplayDraw global retrieve is null");
                }
                onDrawStepDone("acquireReplayDrawGlobal");
            }
        });
    }

    /**
     * Fetches one shard as text and merges its records into drawMap under docId and page number.
     */
    private void requestDrawToMemory(final String docId, final int pageNum, final String filename) {
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String zip = fetchResourceText(filename);
                if (zip != null) {
                    try {
                        List<ReplayDrawData> draws = ReplayDrawData.toDrawList(zip);
                        ConcurrentHashMap<Integer, ArrayList<ReplayDrawData>> pageMap = drawMap.get(docId);
                        if (pageMap == null) {
                            pageMap = new ConcurrentHashMap<>();
                            // A new page map is created for an unseen document; otherwise the
                            // existing page list is extended.
                            drawList = new ArrayList<>();
                        } else {
                            drawList = pageMap.get(pageNum);
                            if (drawList == null) {
                                drawList = new ArrayList<>();
                            }
                        }
                        drawList.addAll(draws);
                        pageMap.put(pageNum, drawList);
                        drawMap.put(docId, pageMap);
                        // Cleared so the scratch field does not hold the merged list after the
                        // merge.
                        drawList = null;
                    } catch (JSONException e) {
                        ELog.e(TAG, "acquireReplayDraw error:" + e.toString());
                    }
                } else {
                    ELog.e(TAG, "acquireReplayDraw retrieve is null");
                }
                // Called whether the fetch or parse failed or succeeded, so the shard always
                // counts as one completed unit.
                onDrawStepDone("acquireReplyDrawReal");
            }
        });
    }

    /**
     * Downloads one draw shard to filepath. On success it records the path in savedPaths and
     * cacheDrawMap; on failure it records a FailedItem in the batch error list.
     */
    private void saveDrawToStorage(final String docId, final int pageNum, final String filename, final String filepath) {
        IOThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (!saveFileToStorage(filename, filepath)) {
                    ELog.e(TAG, "saveDrawToStorage error:" + filename);
                    try{
                        // The try guards the last-address lookup, which throws on an empty
                        // resource list.
                        errorList.add(
                                new LogFileCleaner.FailedItem(resourceUrls.get(resourceUrls.size() - 1) + "/"
                                        + prefix + filename,
                                        "down failed",
                                        402));
                    } catch (Exception e) { e.printStackTrace(); }
                } else {
                    // Recorded before the map update so that a repeated draw request skips this
                    // shard.
                    savedPaths.add(filepath);
                    // The read-then-put on cacheDrawMap and the change to filePaths must happen as
                    // one step. Without the lock, two shards of a new document could each create
                    // their own page map and the second put would drop the first shard's path.
                    synchronized (ReplayMetaDataApi.this) {
                        ConcurrentHashMap<Integer, ReplayCacheDrawData> pagesMap = cacheDrawMap.get(docId);
                        ReplayCacheDrawData data;
                        if (pagesMap == null) {
                            pagesMap = new ConcurrentHashMap<>();
                            data = null;
                        } else {
                            data = pagesMap.get(pageNum);
                        }
                        if (data == null) {
                            data = new ReplayCacheDrawData();
                            data.filePaths.add(filepath);
                        } else {
                            // Skips a path that is already listed, so the same shard saved twice
                            // is parsed only once.
                            if (!data.filePaths.contains(filepath))
                                data.filePaths.add(filepath);
                        }
                        data.docId = docId;
                        data.pageNum = pageNum;
                        pagesMap.put(pageNum, data);
                        cacheDrawMap.put(docId, pagesMap);
                    }
                    // Counted outside the lock because the atomic counter needs no extra guarding.
                    drawSuccessCount.incrementAndGet();
                }
                // drawTotalCount is decremented once per shard task whether or not the download
                // succeeded, so the report runs after the last shard of the batch finishes.
                try {
                    // 剩余待处理 task 数 =0 代表当前轮 task 已全部处理完成
                    if (drawTotalCount.decrementAndGet() <= 0) {
                        // 上报本轮 draw 下载结果并重置统计
                        LogFileCleaner.reportDraw(200, "success",
                                System.currentTimeMillis() - drawStartTime,
                                drawShardTotal,
                                drawSuccessCount.get(),
                                errorList);
                        // The batch totals are reset so that the next requestDrawReal call starts
                        // counting from zero.
                        drawShardTotal = 0;
                        errorList.clear();
                        drawSuccessCount.set(0);
                    }
                } catch (Exception e) { e.printStackTrace(); }
                // Runs after the report so that onMetaLoadSuccess comes after the draw statistics
                // are sent.
                onDrawStepDone("acquireReplyDrawReal");
            }
        });
    }

    /**
     * Copies one local shard from origin to filepath and records it like saveDrawToStorage,
     * without any batch statistics.
     */
    private void copyDrawToStorage(final String docId, final int pageNum, final String filename, final String origin, final String filepath) {
        IOThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                File source = new File(origin);
                // A missing source, or either path resolving outside metadataDir, skips the copy;
                // the shard still counts as done below.
                if (!source.exists() || !isInsideMetadataDir(source) || !isInsideMetadataDir(new File(filepath))) {
                    ELog.e(TAG, "saveDrawToStorage error:" + filename);
                } else {
                    File dest = new File(filepath);
                    if (dest.getParentFile() != null && !dest.getParentFile().exists()) {
                        dest.getParentFile().mkdirs();
                    }

                    // The copy result is not checked; once the guards pass, the path is recorded
                    // even if nothing was written.
                    FileUtil.copyFile(source, dest);
                    savedPaths.add(filepath);
                    synchronized (ReplayMetaDataApi.this) {
                        ConcurrentHashMap<Integer, ReplayCacheDrawData> pagesMap = cacheDrawMap.get(docId);
                        ReplayCacheDrawData data;
                        if (pagesMap == null) {
                            pagesMap = new ConcurrentHashMap<>();
                            data = null;
                        } else {
                            data = pagesMap.get(pageNum);
                        }
                        if (data == null) {
                            data = new ReplayCacheDrawData();
                            data.filePaths.add(filepath);
                        } else {
                            if (!data.filePaths.contains(filepath))
                                data.filePaths.add(filepath);
                        }
                        data.docId = docId;
                        data.pageNum = pageNum;
                        pagesMap.put(pageNum, data);
                        cacheDrawMap.put(docId, pagesMap);
                    }
                }
                // Called on both branches, so each scheduled copy releases exactly one pending
                // unit.
                onDrawStepDone("acquireReplyDrawReal");
            }
        });
    }

    private String fetchResourceText(String resourcePath) {
        String result = null;
        for (int i = 0; i < resourceUrls.size() && result == null && !cancelled.get(); i++) {
            // The URL is the base address, then the prefix, then the path joined with no
            // separator, so separators must come from the address or the prefix. The first
            // non-null text wins, and cancellation stops further tries.
            result = HttpFetcher.fetchText(resourceUrls.get(i) + "" + prefix + resourcePath, 8000);
        }
        return result;
    }

    /**
     * 读取 metadata 目录下的相对路径文件内容，读取失败或为空时返回 null
     */
    private String readMetaFile(String relativePath) {
        try {
            // Joined to metadataDir, so relativePath is expected to start below it, such as
            // "meta/rule.json".
            String path = metadataDir + File.separator + relativePath;
            // Rejects paths that resolve outside metadataDir, such as a rule file name containing
            // "../".
            if (!isInsideMetadataDir(new File(path))) {
                return null;
            }
            Reader reader = JsonStream.getFileReader(path);
            JsonTextReader readerWrapper = new JsonTextReader(reader);
            String content = readerWrapper.readText();
            // Empty content is treated like a read failure, so callers only need to check for
            // null.
            if (!TextUtils.isEmpty(content)) {
                return content;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 依次从各 resource 地址下载文件到 savePath，成功即停止
     */
    private boolean saveFileToStorage(String remotePath, String savePath) {
        boolean success = false;
        // Refuses to write outside metadataDir before any network request is made.
        if (!isInsideMetadataDir(new File(savePath))) {
            return false;
        }
        // Tries each resource address in order and stops on the first success or on cancellation;
        // it returns false if none succeed or the list is empty.
        for (int i = 0; i < resourceUrls.size() && !success && !cancelled.get(); i++) {
            success = HttpFetcher.downloadFile(resourceUrls.get(i) + "" + prefix + remotePath, savePath, emptyBytes);
        }
        return success;
    }

    /**
     * 判断文件是否位于 metadata 目录之内
     */
    private boolean isInsideMetadataDir(File file) {
        try {
            // Canonical paths resolve "..", "." and symbolic links, so a path that only looks
            // inside the folder still fails the check.
            String base = new File(metadataDir).getCanonicalPath();
            String target = file.getCanonicalPath();
            // The separator is appended before the prefix test so that a sibling folder is not
            // accepted. With base /m/u1, the path /m/u10/x fails while /m/u1/x passes.
            return target.equals(base) || target.startsWith(base + File.separator);
        } catch (IOException e) {
            // A path that cannot be canonicalized is treated as outside the folder.
            return false;
        }
    }

    /**
     * 解析出最终的 draw 资源 ID。
     */
    private String resolveDrawFileName(ReplayStaticPageInfo pageInfo, String template, int index) {
        // Replaces every occurrence of each placeholder. For example, template
        // "d_${docId}_${pageNum}_${index}" with doc "a", page 3 and index 0 gives "d_a_3_0"; a
        // template without placeholders gives the same name for every shard.
        return template
                .replace("${docId}", pageInfo.getDocId())
                .replace("${pageNum}", Integer.toString(pageInfo.getPageNum()))
                .replace("${index}", Integer.toString(index));
    }

    /**
     * Callback that reports results from pool threads, not from the caller's thread.
     */
    public interface RequestCallBack {
        /**
         * key identifies the resource type by the codes used above (61 to 66); flag is true only
         * if every file of that type succeeded.
         */
        void onResult(int key, boolean flag);

        /**
         * Called from onDrawStepDone when pendingCount drops to zero or below after a completed
         * task.
         */
        void onMetaLoadSuccess();
    }
}
