/*
 * Builds and maintains the lesson list of a catalogue tab. It loads lessons either a group of
 * chapters at a time, in chapter display with more than 60 lessons, or page by page behind a score
 * cursor, and asks the fragment's article presenter for them. Heavy work runs on one single-thread
 * executor, while adapter, scroll and presenter calls are posted to the main thread through
 * uiHandler. Both threads share volatile state: the cached chapter range, the prev cursor, the
 * chapter-to-position map and the isRequesting and isAllowEndArtRequest flags. ShowClassesList
 * sorts, counts and indexes a converted result before the fragment shows it, and requestEndAction
 * then scrolls to any pending target and clears the request state. Subclasses supply the list
 * decorations, the lesson to scroll to first, and whether audio playback marks a lesson as being
 * learned.
 */
package org.melvotro.geekTime.project.university.utils.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.core.app.BaseApplication;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.norsator.adapter.base.BaseAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.article.ArticleInfo;
import org.melvotro.geekTime.bean.article.ArticleInfoListResult;
import org.melvotro.geekTime.bean.article.ChapterInfo;
import org.melvotro.geekTime.bean.article.ExtraBean;
import org.melvotro.geekTime.bean.article.extra.RateBean;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.fuction.down.helper.AudioDownLoadHelper;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;
import org.melvotro.geekTime.project.university.UniversityHasSubFragment;
import org.melvotro.geekTime.project.university.bean.classList.ColumnArticleInfo;
import org.melvotro.geekTime.project.university.bean.classList.ColumnArticleListResult;
import org.melvotro.geekTime.project.university.bean.classList.articleProgress.ArticleLearnDetailBean;
import org.melvotro.geekTime.project.university.bean.classList.articleProgress.ArticleRateSyncInfo;
import org.melvotro.geekTime.project.university.bean.classList.articleProgress.ArticleRatesBean;
import org.melvotro.geekTime.project.university.bean.classList.itemdecorate.base.BaseItemDecorate;
import org.melvotro.geekTime.project.university.helper.classListhelper.RvTouchRefreshHelper;
import org.melvotro.geekTime.project.university.mvp.uitl.BaseRequestSyncHelper;
import org.melvotro.geekTime.project.university.tab.classlisttab.CatalogueTabFragment;
import org.melvotro.geekTime.project.university.tab.classlisttab.adapter.base.BaseArticleListAdapter;
import org.melvotro.geekTime.project.university.tab.entity.ChapterShowHideEntity;
import org.json.JSONArray;

/**
 * 栏目详情请求Util基类
 */
public abstract class BaseClassListRequestUtil {

    /**
     * Callback used by covertResult, which always calls it from a task posted to uiHandler, so the
     * result arrives on the main thread.
     */
    @FunctionalInterface
    public interface DataInvoker {
        void invoke(ColumnArticleListResult result);
    }

    // 请求数据线程池
    protected final ExecutorService executor;
    // 单次请求的课程数
    protected final int SINGLE_REQUEST_COUNT = 500;
    // 课程数超过此值时按章节请求
    protected static final int ONE_REQUEST_THRESHOLD = 60;
    // 按章节请求时一次至少加载的课程数
    protected static final int MINIMAL_LOAD_ITEM_COUNT = 15;
    // 请求列表需要的比较值
    protected volatile long prev = 0;
    // 外层的引用
    protected final CatalogueTabFragment<?> fragment;
    // 是否还有更多课程
    protected volatile boolean isHadMore = true;
    // 上次缓存的最大最小值
    protected volatile int lastCacheMaxChapterPosition = -1;
    /**
     * The chapter range of the last result that was shown. requestClassListFail copies it back
     * into the current range so that a failed request does not leave the range widened. -1 means
     * nothing is cached yet.
     */
    protected volatile int lastCacheMinChapterPosition = -1;
    // 开始请求的章节点
    protected volatile int startChapterPosition = 0;
    // 当前缓存章节最小值
    protected volatile int currentMinChapterPosition = -1;
    // 当前缓存章节最大值
    protected volatile int currentMaxChapterPosition = -1;
    // 请求(单次)章节列表
    protected final List<ChapterInfo> requestChapters = new ArrayList<>();
    // 缓存的上次翻转状态
    public volatile String isFlashbackCache = "earliest";
    // 章节和position的索引Map
    protected final HashMap<Integer,Integer> chapterPositionMap = new LinkedHashMap<>();
    // 是否为第一次初始化了数据
    protected volatile boolean mIsInitRequest = true;
    // 滚动定位时距顶部的偏移
    protected int scrollToOffset = ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_55);
    // 请求结束后需要滚动到的位置
    protected volatile int firstRequestScrollTo = -1;
    // 需要定位到的章节位置
    protected volatile int wantGetChapterPosition = -1;
    // 想要滚动到的课程id
    protected volatile long wantScroll2ColumnId = -1;
    // 是否正在刷新
    public volatile boolean isRequesting = false;
    // 是否允许请求结束后的动作
    protected volatile boolean isAllowEndArtRequest = true;
    /**
     * Main-thread handler. Fragment, adapter, layout-manager and presenter calls made from
     * executor tasks are posted through it.
     */
    protected final Handler uiHandler = new Handler(Looper.getMainLooper());
    // 顶部和底部的修饰品条目数量
    protected volatile int topSideDecorateCount = 0;
    /**
     * calcSideDecorateCount rewrites both counts on every coverChangeList call, and the getters at
     * the end read them.
     */
    protected volatile int bottomSideDecorateCount = 0;

    /**
     * The single-thread executor runs background tasks one at a time in submission order. A task
     * queued from inside another task, such as the second requestClassesList pass, starts only
     * after the current one ends.
     */
    public BaseClassListRequestUtil(CatalogueTabFragment<?> fragment) {
        this.fragment = fragment;
        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * 整理章节列表并通知列表更新UI
     * @param requestResult 请求结果
     */
    public void ShowClassesList(final ColumnArticleListResult requestResult) {
        // Once the fragment is detached or its activity is finishing, the result is dropped
        // without any UI update.
        if (fragment == null || !fragment.isAdded()) return;
        final Activity mActivity = fragment.getParentFragmentAc();
        if (mActivity == null || mActivity.isFinishing()) return;
        // Reordering and indexing happen on the executor; only requestListSuccess and the end
        // action run on the main thread.
        executor.execute(()-> {
            try {
                // In chapter mode only a null result is skipped. isHadMore and the sort cache stay
                // unchanged, and the current chapter range is copied into the lastCache fields as
                // the fallback for requestClassListFail.
                if (isRequestByChapter()) {
                    if (requestResult != null) {
                        // 按章节整理列表并添加修饰条目
                        coverChangeList(requestResult.getList());
                        // 计算课程数
                        calcClassCount(requestResult.getList());
                        // 记录本次缓存的章节范围
                        lastCacheMaxChapterPosition = currentMaxChapterPosition;
                        lastCacheMinChapterPosition = currentMinChapterPosition;
                        // 检查目标课程是否已加载
                        checkIsFindClassInData(requestResult);
                        // 更新章节位置索引
                        chapterPositionUpdate(requestResult);
                        // 通知界面刷新
                        uiHandler.post(()-> {
                            // requestEndAction is called right after requestListSuccess, so its
                            // delayed scroll works on the list that already holds the new items.
                            fragment.requestListSuccess(requestResult);
                            // 请求后的动作
                            requestEndAction();
                        });
                    }
                } else {
                    // Time mode also needs a non-null list.
                    if (requestResult != null && requestResult.getList() != null) {
                        // 按章节整理列表并添加修饰条目
                        coverChangeList(requestResult.getList());
                        // 计算课程数
                        calcClassCount(requestResult.getList());
                        // 记录本次的排序方式
                        if (!isFlashbackCache.equals(fragment.rvModeHelper.isFlashback)) {
                            isFlashbackCache = fragment.rvModeHelper.isFlashback;
                        }
                        // 是否还有更多课程
                        isHadMore = requestResult.getPage() != null && requestResult.getPage().isMore();
                        // 检查目标课程是否已加载
                        checkIsFindClassInData(requestResult);
                        // 更新章节位置索引
                        chapterPositionUpdate(requestResult);
                        // 通知界面刷新
                        uiHandler.post(()-> {
                            fragment.requestListSuccess(requestResult);
                            // 请求后的动作
                            requestEndAction();
                        });
                    }
                }
            } catch (Exception e) {
                // An exception in any of these steps is printed, and no requestListSuccess is
                // posted for this result.
                e.printStackTrace();
            }
        });
    }

    /**
     * 添加修饰品
     * @param list 原始数据
     */
    public abstract void addDecorate(List<ColumnArticleInfo> list);

    /**
     * 计算列表头部和底部的修饰条目数量
     * @param list
     */
    public void calcSideDecorateCount(List<ColumnArticleInfo> list) {
        // Counts the run of side decorates from the start and from the end. Example: [decor,
        // decor, art, decor] gives top 2 and bottom 1. Each field is reset before its loop, so a
        // list whose first (or last) item is not a side decorate gives 0 for that side.
        int topCount = 0;
        topSideDecorateCount = 0;
        for (int i = 0; i < list.size(); i++) {
            ColumnArticleInfo info = list.get(i);
            if (info instanceof BaseItemDecorate
                    && BaseItemDecorate.listSideDecorates.contains(((BaseItemDecorate) info).type)) {
                topSideDecorateCount = ++topCount;
            } else break;
        }
        int bottomCount = 0;
        bottomSideDecorateCount = 0;
        for (int i = list.size() - 1; i >= 0; i--) {
            ColumnArticleInfo info = list.get(i);
            if (info instanceof BaseItemDecorate
                    && BaseItemDecorate.listSideDecorates.contains(((BaseItemDecorate) info).type)) {
                bottomSideDecorateCount = ++bottomCount;
            } else break;
        }
    }

    /**
     * 更新章节位置索引并计算需要滚动到的位置
     * @param requestResult
     */
    public void chapterPositionUpdate(ColumnArticleListResult requestResult) {
        // Rebuilds the chapter-id-to-adapter-position map and picks firstRequestScrollTo. It runs
        // before requestListSuccess is posted, so the new items are not in the adapter yet; they
        // are merged into a copy of its data, at the front for a pull from the top and at the end
        // otherwise.
        if (fragment == null || !fragment.isAdded()) return;
        final Activity mActivity = fragment.getParentFragmentAc();
        if (mActivity == null || mActivity.isFinishing()) return;
        final ProductInfo mIntro = fragment.getIntro();
        final BaseRequestSyncHelper mPubRequestUtil = fragment.getPubRequestUtil();
        if (mIntro == null || mPubRequestUtil == null) return;
        final List<ChapterInfo> mColumnChapterList = mPubRequestUtil.columnChapterList;
        if (mColumnChapterList == null) return;

        // Refresh state 1 is treated as a pull from the top. The requestBuyChapterLocation methods
        // set the state to 1 or 2 before a jump.
        final boolean isPullRefresh = fragment.rvTouchRefreshHelper != null && fragment.rvTouchRefreshHelper.
                currentRefreshState == 1;
        // 合并顶部数据
        final List<ColumnArticleInfo> totalList = new ArrayList<>(fragment.getAdapter().getDatas());
        totalList.addAll(isPullRefresh ? 0 : totalList.size(), (requestResult != null && requestResult.getList() != null)
                ? requestResult.getList() : new ArrayList<>());

        // Only the first item of each run of equal chapter ids is recorded, with the header count
        // added, so each value is the adapter position of that chapter's first lesson. Example:
        // one header and chapters [7, 7, 9] give 7→1 and 9→3. Entries from earlier calls stay
        // unless their chapter appears again.
        int lastChapterId = -1;
        for (int i = 0; i < totalList.size(); i++) {
            ColumnArticleInfo info = totalList.get(i);
            if (info.getChapter_id() != lastChapterId) {
                lastChapterId = info.getChapter_id();
                synchronized (chapterPositionMap) {
                    // Locked because this runs on the executor, while go2PositionById reads the
                    // map from its caller's thread.
                    chapterPositionMap.put(info.getChapter_id(), i + fragment.getAdapter().getHeaderViewCount());
                }
            }
        }

        // Walks the merged list and stops at the first item that matches any of these checks,
        // tried in this order for each item: the lesson whose audio is playing, the
        // firstScroll2ColumnId lesson, wantScroll2ColumnId, and then the first lesson of the
        // chapter at wantGetChapterPosition.
        for (int i = 0; i < totalList.size(); i++) {
            ColumnArticleInfo info = totalList.get(i);
            if (info.isAudioPlaying() && !isIgnoreAudioPlaying()) {
                firstRequestScrollTo = i + fragment.getAdapter().getHeaderViewCount();
                break;
            }
            // The first-scroll lesson is always marked as learning. It becomes the scroll target
            // only on an initial request; on later requests the loop goes past it unless a target
            // is already set.
            boolean idSelect = firstScroll2ColumnId() == info.getId();
            if (idSelect) {
                if (mIsInitRequest) firstRequestScrollTo = i + fragment.getAdapter().getHeaderViewCount();
                info.setLearning(true);
                if (firstRequestScrollTo != -1) break;
            }
            if (wantScroll2ColumnId != -1
                    && wantScroll2ColumnId == info.getId()) {
                firstRequestScrollTo = i + fragment.getAdapter().getHeaderViewCount();
                break;
            }

            // Skipped once a target is set. wantGetChapterPosition is an index into
            // columnChapterList, set by the requestBuyChapterLocation methods, and must lie inside
            // that list.
            if (wantGetChapterPosition != -1 && !CollectionUtil.isEmpty(mColumnChapterList)
                    && firstRequestScrollTo == -1) {
                int cpId = mColumnChapterList.get(wantGetChapterPosition).getId();
                if (info.getChapter_id() == cpId) {
                    firstRequestScrollTo = i + fragment.getAdapter().getHeaderViewCount();
                    break;
                }
            }
        }
    }

    /**
     * 检查目标课程是否已在数据中,不在则继续请求
     * @param requestResult
     * @return
     */
    public boolean checkIsFindClassInData(ColumnArticleListResult requestResult) {
        // Decides whether the lesson the list should scroll to is already loaded. In time mode,
        // while more pages exist and the new page lacks the target, it blocks the end action and
        // chains another page request. The chain goes on until the target appears or a page
        // reports no more.
        if (fragment == null || fragment.getView() == null) return false;
        final BaseAdapter adapter = fragment.getAdapter();
        final Activity mActivity = fragment.getParentFragmentAc();
        final BaseRequestSyncHelper helper = fragment.getPubRequestUtil();
        if (mActivity == null || mActivity.isFinishing()
                || helper == null || adapter == null) return false;
        // An initial request looks for firstScroll2ColumnId and later ones for
        // wantScroll2ColumnId; -1 means there is no target.
        final long targetId = mIsInitRequest ? firstScroll2ColumnId() : wantScroll2ColumnId;
        boolean isFindClassInList = true;
        if (!isRequestByChapter() && targetId != -1 && isHadMore) {
            List<ColumnArticleInfo> artList = requestResult == null ? adapter.getDatas()
                    : requestResult.getList();
            // An empty page returns true at once, without touching isAllowEndArtRequest.
            if (CollectionUtil.isEmpty(artList)) return true;
            // Every non-matching item sets the flag to false, and a match sets it back and stops
            // the loop. So the flag ends true only if some item has the target id.
            for (int i = 0; i < artList.size(); i++) {
                ColumnArticleInfo info = artList.get(i);
                if (info != null && info.getId() == targetId) {
                    isFindClassInList = true;
                    break;
                }
                isFindClassInList = false;
            }
        }
        // While false, requestEndAction neither scrolls nor clears the request state.
        // refreshClassList, requestClassesList(boolean) and both chapter-location requests also
        // return early.
        isAllowEndArtRequest = isFindClassInList;
        if (isAllowEndArtRequest) return isFindClassInList;
        if (!isRequesting) isRequesting = true;
        // Passes isFirstRequest false, so paging continues without resetting the pending scroll
        // targets.
        requestClassesList(false, false, false, false);
        return isFindClassInList;
    }

    /**
     * 更新显示中的课程数
     */
    public void calcClassCount(List<ColumnArticleInfo> calcColumnArticles) {
        // Adds the visible lessons of a new batch to the running showingClassCount; an empty
        // adapter restarts the total from 0. Example: 20 shown plus a batch with 8 visible lessons
        // gives 28. Per-chapter counts for the batch are refreshed first.
        if (fragment == null || !fragment.isAdded()) return;
        final Activity mActivity = fragment.getParentFragmentAc();
        final BaseRequestSyncHelper mPubRequestUtil = fragment.getPubRequestUtil();
        if (mActivity == null || mActivity.isFinishing() || mPubRequestUtil == null) return;
        BaseAdapter adapter = fragment.getAdapter();
        if (adapter == null || adapter.getDatas() == null) return;
        if (CollectionUtil.isEmpty(adapter.getDatas())) mPubRequestUtil.showingClassCount = 0;
        if (CollectionUtil.isEmpty(calcColumnArticles)) return;
        int beforeShowingCount = mPubRequestUtil.showingClassCount;
        // 计算最新的chapterShowingCount
        refCPShowingCountByLis(calcColumnArticles);
        // 设置showingClassCount
        mPubRequestUtil.showingClassCount = beforeShowingCount +
                getShowingCountByList(calcColumnArticles);
    }

    /**
     * 重新计算当前列表中显示的课程数
     */
    public void calcShowingCount() {
        // Recounts the whole adapter list and replaces the total instead of adding to it.
        if (fragment == null || fragment.getView() == null) return;
        final BaseRequestSyncHelper mPubRequestUtil = fragment.getPubRequestUtil();
        if (mPubRequestUtil == null) return;
        BaseAdapter adapter = fragment.getAdapter();
        if (adapter == null || adapter.getDatas() == null) return;
        refCPShowingCountByLis(adapter.getDatas());
        mPubRequestUtil.showingClassCount = getShowingCountByList(adapter.getDatas());
    }
    
    /**
     * 计算当前列表缓存的课程个数
     * @param arts 课程
     * @return
     */
    public int getShowingCountByList(List<ColumnArticleInfo> arts) {
        Activity mActivity = fragment.getParentFragmentAc();
        final ProductInfo mIntro = fragment.getIntro();
        if (mActivity == null || mActivity.isFinishing() || CollectionUtil.isEmpty(arts)
                || mIntro == null) return 0;
        BaseArticleListAdapter mAdapter = fragment.getAdapter();
        if (mAdapter == null) return 0;

        int mShowingCount = 0;
        // The counting rule depends on subscription. Subscribers count by the required and
        // hide-finished filters; everyone else counts the lessons of chapters the adapter is
        // currently showing.
        if (mIntro.getExtra().getSub().isHad_done()) {  // 是否已订阅
            for (int i = 0; i < arts.size(); i++) {
                ColumnArticleInfo info = arts.get(i);
                if (info == null) continue;
                // With both filters on, only required lessons not yet finished count. With one
                // filter, only that filter applies. With none, every non-null item counts.
                if (fragment.rvModeHelper.isRequired && fragment.rvModeHelper.isHidFinish) {
                    if (info.isIs_required() && !info.isFinishTemp()) mShowingCount++;
                    continue;
                }
                if (fragment.rvModeHelper.isRequired) {
                    if (info.isIs_required()) mShowingCount++;
                    continue;
                }
                if (fragment.rvModeHelper.isHidFinish) {
                    if (!info.isFinishTemp()) mShowingCount++;
                    continue;
                }
                mShowingCount++;
            }
        } else {
            // The showing chapter ids are strings, so each lesson's int chapter id goes through
            // String.valueOf before the lookup.
            List<ChapterShowHideEntity> list = new ArrayList<>(mAdapter.getCurrentShowingChapterId().values());
            List<String> showingIds = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                ChapterShowHideEntity entity = list.get(i);
                if (entity ==null) continue;
                showingIds.add(entity.getChapterId());
            }
            list.clear();
            for (int i = 0; i < arts.size(); i++) {
                ColumnArticleInfo info = arts.get(i);
                if (info == null) continue;
                if (showingIds.contains(String.valueOf(info.getChapter_id()))) mShowingCount++;
            }
        }
        return mShowingCount;
    }

    /**
     * For each run of equal chapter ids, writes the number of lessons that pass the hide-finished
     * and required filters into that chapter's ChapterInfo, found through cpId2CpListIndex.
     * Example: with hide-finished on, [a(ch1), b(ch1, finished), c(ch2)] gives ch1 1 and ch2 1.
     * The count is set, not added, so it reflects only the list passed in.
     */
    public void refCPShowingCountByLis( List<ColumnArticleInfo> calcColumnArticles) {
        if (fragment == null || fragment.getView() == null) return;
        if (CollectionUtil.isEmpty(calcColumnArticles)) return;
        final BaseRequestSyncHelper helper = fragment.getPubRequestUtil();
        if (helper == null) return;
        final List<ChapterInfo> mColumnChapterList = helper.columnChapterList;
        if (mColumnChapterList == null) return;
        int currentChapterId_showing,
                curShowingCount = 0;
        for (int i = 0; i < calcColumnArticles.size(); i++) {
            ColumnArticleInfo info = calcColumnArticles.get(i);
            if (info == null) continue;
            boolean isShowFinish = true;
            boolean isShowRequired = true;
            if (fragment.rvModeHelper.isHidFinish && info.isFinishTemp())
                isShowFinish = false;
            if (fragment.rvModeHelper.isRequired && !info.isIs_required())
                isShowRequired = false;
            if (isShowFinish && isShowRequired) curShowingCount++;
            currentChapterId_showing = info.getChapter_id();

            // A chapter missing from the index map gets no count written, but its run still resets
            // the counter at its end.
            Integer cpInd = helper.cpId2CpListIndex.get(currentChapterId_showing);
            ChapterInfo chapterInfo = cpInd != null ? mColumnChapterList.get(cpInd) : null;
            
            if (i == calcColumnArticles.size() - 1) {
                if (chapterInfo != null) {
                    chapterInfo.setShowClassNum(curShowingCount);
                }
            } else {
                ColumnArticleInfo infoNext = calcColumnArticles.get(i + 1);
                // A null next item does not end the run, so counting carries on into the items
                // that follow.
                if (infoNext != null && info.getChapter_id() != infoNext.getChapter_id()) {
                    if (chapterInfo != null) {
                        chapterInfo.setShowClassNum(curShowingCount);
                    }
                } else continue;
            }
            // Reached only at the end of a run, so the next chapter counts from 0.
            curShowingCount = 0;
        }
        // Then refreshes the last-lesson flags for the same list.
        refCPLastClassByList(calcColumnArticles);
    }

    /**
     * 刷新章节内最后一个可显示课程
     * @param arts 原始课程
     */
    public void refCPLastClassByList(List<ColumnArticleInfo> arts) {
        // In chapter display, sets two flags on each lesson. chapterLastClass marks the last
        // lesson of each run of equal chapter ids. chapterLastShowClass marks the last lesson in
        // that run that passes the hide-finished and required filters. Example: [a, b, c] in one
        // chapter with c hidden gives a false/false, b false/true, c true/false.
        if (fragment == null || fragment.getView() == null) return;
        final ProductInfo mIntro = fragment.getIntro();
        if (CollectionUtil.isEmpty(arts) || mIntro == null) return;
        if (!isShowByChapter()) return;
        ColumnArticleInfo lastShowingInChapter = null;
        for (int k = 0; k < arts.size(); k++) {
            ColumnArticleInfo info = arts.get(k);
            if (info == null) continue;
            if (k == arts.size() - 1) {
                info.setChapterLastClass(true);
            } else {
                ArticleInfo infoNext = arts.get(k + 1);
                info.setChapterLastClass(infoNext != null
                        && info.getChapter_id() != infoNext.getChapter_id());
            }
            // The tracker is dropped when the chapter changes, so a visible lesson only clears the
            // flag of an earlier one in its own chapter.
            if (lastShowingInChapter != null) {
                if (info.getChapter_id() != lastShowingInChapter.getChapter_id()) {
                    lastShowingInChapter = null;
                }
            }
            if (fragment.rvModeHelper.isHidFinish && info.isFinishTemp()) {
                info.setChapterLastShowClass(false);
            } else if (fragment.rvModeHelper.isRequired && !info.isIs_required()) {
                info.setChapterLastShowClass(false);
            } else {
                // Each visible lesson takes the flag and takes it away from the previous visible
                // lesson, so only the last one keeps it.
                info.setChapterLastShowClass(true);
                if (lastShowingInChapter != null) lastShowingInChapter.setChapterLastShowClass(false);
                lastShowingInChapter = info;
            }
        }
    }

    /**
     * 待请求章节的课程数是否还不足一次最少加载数
     * @return 是否还需要继续添加章节
     */
    public boolean isChaptersReady() {
        // Returns true while the chapters queued in requestChapters hold fewer than
        // MINIMAL_LOAD_ITEM_COUNT lessons, and the range builders keep adding chapters while it is
        // true.
        final ProductInfo mIntro = fragment.getIntro();
        // A missing product, or one flagged with a data error, counts as too few, so the builders
        // extend the range until the chapter list ends.
        if (mIntro == null || mIntro.isDataError()) return true;
        int totalClassCount = 0;
        for (int i = 0; i < requestChapters.size(); i++) {
            totalClassCount = totalClassCount + requestChapters.get(i).getAcount();
        }
        // For non-subscribers the sum is halved with an unsigned shift before the comparison.
        // Example: chapters with 10 and 14 lessons sum to 24, which becomes 12, still below 15, so
        // another chapter is added.
        if (!mIntro.getExtra().getSub().isHad_done()) totalClassCount = totalClassCount >>> 1;
        return totalClassCount < MINIMAL_LOAD_ITEM_COUNT;
    }

    /**
     * 显示动画结束再执行
     */
    public void requestEndAction() {
        // Waits getRvAnimationTime() before scrolling and clearing state, so the move animation of
        // the inserted items has ended.
        uiHandler.postDelayed(() -> {
            Activity mActivity = fragment.getParentFragmentAc();
            if (mActivity == null || mActivity.isFinishing()
                    || fragment.getView() == null) return;
            // Scrolls the target to scrollToOffset pixels from the top.
            if (isAllowEndArtRequest && firstRequestScrollTo >= 0) {
                scroll2ExtraFun();
                fragment.getLayoutManager()
                        .scrollToPositionWithOffset(firstRequestScrollTo, scrollToOffset);
            }
            // While a target search chain runs, the queued chapters, targets and isRequesting are
            // left in place for the end action of a later page.
            if (isAllowEndArtRequest) {
                requestChapters.clear();
                firstRequestScrollTo = -1;
                wantGetChapterPosition = -1;
                wantScroll2ColumnId = -1;
                isRequesting = false;
            }
        }, getRvAnimationTime());
    }

    /**
     * 滚动到靠近列表底部的位置时收起外层AppBar
     */
    private void scroll2ExtraFun(int... scrollTo) {
        // Uses the explicit position when one is given, otherwise firstRequestScrollTo. When that
        // position is past the adapter data size minus 2 and the parent is
        // UniversityHasSubFragment, the parent's app bar collapses with animation. Example: with
        // 30 items, positions from 29 up qualify.
        int position = scrollTo != null && scrollTo.length > 0 ? scrollTo[0] : firstRequestScrollTo;
        if (position > fragment.getAdapter().getDatas().size() - 2
                && fragment.getParentFragment() instanceof UniversityHasSubFragment) {
            ((UniversityHasSubFragment) fragment.getParentFragment()).app_bar.setExpanded(false, true);
        }
    }

    /**
     * 获取RV动画时间
     * @return
     */
    public long getRvAnimationTime() {
        // 500 ms when the fragment is detached or has no list view.
        if (fragment == null || !fragment.isAdded()
                || fragment.getRv() == null) return 500;
        // 500 ms without an animator; otherwise twice getMoveDuration().
        return fragment.getRv().getItemAnimator() == null ? 500
                : fragment.getRv().getItemAnimator().getMoveDuration() * 2L;
    }

    /**
     * 检查是否是按章节请求课程
     * @return
     */
    public boolean isRequestByChapter() {
        // Chapter-by-chapter loading needs chapter display and more than 60 lessons in the
        // product, the same value as ONE_REQUEST_THRESHOLD; otherwise time paging is used.
        if (fragment == null || !fragment.isAdded()) return false;
        final Activity mActivity = fragment.getParentFragmentAc();
        final ProductInfo mIntro = fragment.getIntro();
        return mActivity != null && !mActivity.isFinishing() && mIntro != null
                && isShowByChapter() && mIntro.getArticle().getCount() > 60;
    }

    /**
     * 返回列表是否是以章节形式展示，非章节则表示以时间无限滚动形式展示
     * @return
     */
    public boolean isShowByChapter() {
        if (fragment == null || !fragment.isAdded()) return false;
        final Activity mActivity = fragment.getParentFragmentAc();
        final ProductInfo mIntro = fragment.getIntro();
        final BaseRequestSyncHelper mPubRequestUtil = fragment.getPubRequestUtil();
        if (mActivity == null || mActivity.isFinishing()
                || mIntro == null || mPubRequestUtil == null) return false;
        // A product that has a column and is not a university product also needs the column's
        // show_chapter flag. In every case the chapter list must be non-empty.
        if (mIntro.getColumn() != null && !mIntro.isIs_university()) {
            return mIntro.getColumn().isShow_chapter()
                && !CollectionUtil.isEmpty(mPubRequestUtil.columnChapterList);
        } else {
            return !CollectionUtil.isEmpty(mPubRequestUtil.columnChapterList);
        }
    }

    /**
     * 刷新当前学习位置附近课程的学习进度
     */
    public void refreshLearningClassingArea() {
        refreshLearningClassingArea(false);
    }

    /**
     * 刷新当前学习位置附近课程的学习进度
     * @param isIgnoreReqState 是否忽略正在请求的状态
     */
    public void refreshLearningClassingArea(boolean... isIgnoreReqState) {
        // A missing or empty varargs array means false; refreshLearningClassingArea() passes false
        // explicitly.
        boolean isIgnoreState = isIgnoreReqState == null || isIgnoreReqState.length == 0
                ? false : isIgnoreReqState[0];
        // isRequesting is set before the guards that follow. Paths that end the request clear it
        // in a posted task.
        if (!isIgnoreState && isRequesting) return;
        isRequesting = true;
        if (fragment == null || !fragment.isAdded()) return;
        final Activity mActivity = fragment.getParentFragmentAc();
        final ProductInfo mIntro = fragment.getIntro();
        if (mActivity == null || mActivity.isFinishing() || mIntro == null) return;
        // Non-subscribers, and products with no last-read article, have no progress to fetch, so
        // the request ends on the main thread at once.
        if (!mIntro.getExtra().getSub().isHad_done()
                || mIntro.getExtra().getRate().getLast_article_id() <= 0) {
            uiHandler.post(() -> {
                isRequesting = false;
                if (fragment.rvTouchRefreshHelper != null)
                    fragment.rvTouchRefreshHelper.requestFinishAnimator(fragment);
            });
            return;
        }
        // 取当前学习位置及前后各五个课程
        int startIndexProgress = fragment.getAdapter().getCurrentLearningUiPosition() - 1;
        // The centre index is the adapter's current learning position minus one. When that falls
        // outside the data, ids stays empty and the request simply ends.
        JSONArray ids = new JSONArray();
        List<ColumnArticleInfo> arts = fragment.getAdapter().getDatas();
        if (startIndexProgress >= 0 && startIndexProgress < arts.size()) {
            // before 5
            int arrayBeforeCount = 0;
            // Walks back from the centre, skipping it, and takes up to five ids, nearest first.
            // With isRequired set, only required lessons count toward the five. Example: centre 10
            // with every lesson eligible gives 9, 8, 7, 6, 5, then 10, then 11 to 15.
            for (int i = startIndexProgress; i >= 0; i--) {
                if (startIndexProgress == i) continue;
                if (arrayBeforeCount < 5) {
                    if (arts.get(i) != null) {
                        if (fragment.rvModeHelper.isRequired) {
                            if (arts.get(i).isIs_required()) {
                                ids.put(arts.get(i).getId());
                                arrayBeforeCount++;
                            }
                        } else {
                            ids.put(arts.get(i).getId());
                            arrayBeforeCount++;
                        }
                    }
                } else break;
            }
            // self
            if (arts.get(startIndexProgress) != null) {
                // The centre lesson itself is added only if it passes the required filter.
                if (fragment.rvModeHelper.isRequired) {
                    if (arts.get(startIndexProgress).isIs_required())
                        ids.put(arts.get(startIndexProgress).getId());
                } else {
                    ids.put(arts.get(startIndexProgress).getId());
                }
            }
            // after 5
            int arrayNextCount = 0;
            for (int i = startIndexProgress; i < arts.size(); i++) {
                if (startIndexProgress == i) continue;
                if (arrayNextCount < 5) {
                    if (arts.get(i) != null) {
                        if (fragment.rvModeHelper.isRequired) {
                            if (arts.get(i).isIs_required()) {
                                ids.put(arts.get(i).getId());
                                arrayNextCount++;
                            }
                        } else {
                            ids.put(arts.get(i).getId());
                            arrayNextCount++;
                        }
                    }
                } else break;
            }
        }
        final JSONArray mIds = ids;
        // The presenter call is made on the main thread. With no ids, the busy state and the
        // refresh animation end instead.
        uiHandler.post(() -> {
            if (mIds.length() > 0) {
                fragment.getProcessSynMPresenter().getArticleLearnProgress(mIntro.getId(), mIds);
            } else {
                isRequesting = false;
                if (fragment.rvTouchRefreshHelper != null)
                    fragment.rvTouchRefreshHelper.requestFinishAnimator(fragment);
            }
        });
    }

    /**
     * 更新课程进度
     * @param result 进度
     */
    public void updateLearnProgress(ArticleRateSyncInfo result) {
        // Merges server progress into the matching adapter items and refreshes each changed row.
        if (fragment == null || !fragment.isAdded()) return;
        // Even an empty rate list has to end the busy state and the refresh animation.
        if (CollectionUtil.isEmpty(result.rates)) {
            uiHandler.post(() -> {
                isRequesting = false;
                if (fragment.rvTouchRefreshHelper != null)
                    fragment.rvTouchRefreshHelper.requestFinishAnimator(fragment);
            });
            return;
        }
        BaseArticleListAdapter adapter = fragment.getAdapter();
        if (adapter == null || CollectionUtil.isEmpty(adapter.getDatas())) return;
        final Activity mActivity = fragment.getParentFragmentAc();
        final BaseRequestSyncHelper mPubRequestUtil = fragment.getPubRequestUtil();
        if (mActivity == null || mActivity.isFinishing() || mPubRequestUtil == null) return;
        // Matching and merging run on the executor. Each changed row is refreshed on the main
        // thread at its adapter position, which is the data index plus the header count.
        executor.execute(() -> {
            for (int i = 0; i < result.rates.size(); i++) {
                ArticleRatesBean bean = result.rates.get(i);
                if (bean == null) continue;
                // Every adapter item with the rate's id is updated, not just the first; items
                // without extra or rate data are skipped.
                for (int j = 0; j < adapter.getDatas().size(); j++) {
                    final ColumnArticleInfo articleInfo = adapter.getData(j);
                    if (articleInfo == null || articleInfo.getExtra() == null
                            || articleInfo.getExtra().getRate() == null
                            || articleInfo.getId() != bean.id) continue;
                    ExtraBean extra = articleInfo.getExtra();
                    List<RateBean> timeRates = extra.getRate();
                    int percent = extra.getRate_percent();
                    // Progress only moves forward. rate_percent and each max_rate are raised but
                    // never lowered, and is_finished only switches from false to true. Example:
                    // local 40 and server 30 keep 40.
                    if (bean.rate_percent > percent) extra.setRate_percent(bean.rate_percent);
                    for (int k = 0; k < timeRates.size(); k++) {
                        RateBean timeRate = timeRates.get(k);
                        if (timeRate == null || CollectionUtil.isEmpty(bean.rate))
                            continue;
                        // Each local time-rate takes the first server entry of the same type.
                        for (int l = 0; l < bean.rate.size(); l++) {
                            ArticleLearnDetailBean durationType = bean.rate.get(l);
                            if (durationType == null || durationType.type != timeRate.getType())
                                continue;
                            if (durationType.cur_rate > timeRate.getMax_rate())
                                timeRate.setMax_rate(durationType.cur_rate);
                            break;
                        }
                    }
                    if (bean.is_finished && !extra.isIs_finished())
                        extra.setIs_finished(true);
                    int finalI = j;
                    uiHandler.post(()-> adapter.itemRefresh(finalI + adapter.getHeaderViewCount()));
                }
            }
            // The busy flag clears one animation period after the last row refresh is queued.
            uiHandler.postDelayed(() -> {
                isRequesting = false;
                if (fragment.rvTouchRefreshHelper != null)
                    fragment.rvTouchRefreshHelper.requestFinishAnimator(fragment);
            }, getRvAnimationTime());
        });
    }

    /**
     * 请求课程列表
     * @param isInitRequest 是否为初始化请求(会清空列表)
     * @param isFirstRequest 是否需要先计算本次请求的章节
     * @param isPullToRequest 是否由下拉发起
     * @param isShowLoadingUi 是否显示loading
     */
    public void requestClassesList(boolean isInitRequest, boolean isFirstRequest,
                                   boolean isPullToRequest, boolean isShowLoadingUi) {
        // Works in two passes. The first pass (isFirstRequest true) resets state and, in chapter
        // mode, picks the chapters to load and the prev cursor, then calls this method again with
        // isFirstRequest false; the second pass sends the request. In time mode a single pass does
        // both.
        if (fragment == null || !fragment.isAdded()) return;
        final Activity mActivity = fragment.getParentFragmentAc();
        if (mActivity == null || mActivity.isFinishing()) return;
        final ProductInfo mIntro = fragment.getIntro();
        final BaseRequestSyncHelper mPubRequestUtil = fragment.getPubRequestUtil();
        if (mIntro == null || mPubRequestUtil == null) return;
        // 切换状态为正在刷新
        if (isFirstRequest) {
            // A new first request is ignored while another is running, except during a target
            // search chain, when it may proceed.
            if (isAllowEndArtRequest && isRequesting) return;
            isRequesting = true;
            // 初始化数据,每次必须清空
            requestChapters.clear();
            // Reset on the calling thread, before the task is queued, so the new request starts
            // with no scroll target.
            firstRequestScrollTo = -1;
            wantGetChapterPosition = -1;
        }
        executor.execute(() -> {
        final List<ChapterInfo> mColumnChapterList = mPubRequestUtil.columnChapterList;
        // Set when the task runs, so it follows the executor order; chapterPositionUpdate and
        // checkIsFindClassInData read it.
        mIsInitRequest = isInitRequest;
            try {
                if (isRequestByChapter()) {
                    // 按照章节请求
                    if (isFirstRequest) {
                        // An initial request forgets the chapter range and the position map,
                        // clears the list, and then builds a range around startChapterPosition in
                        // the current sort order.
                        if (isInitRequest) {
                            currentMinChapterPosition = -1;
                            currentMaxChapterPosition = -1;
                            synchronized (chapterPositionMap) { chapterPositionMap.clear(); }
                            classRvInitLoading();
                            if (fragment.rvModeHelper.isFlashback.equals("earliest"))
                                requestDataFirst(mColumnChapterList);
                            else requestDataFirstFlashback(mColumnChapterList);
                        } else {
                            // Extends the cached range. In earliest order, a pull from the top
                            // adds earlier chapters and a bottom load adds later ones. In the
                            // reversed order the two are swapped, because coverChangeList then
                            // lays chapters out from last to first.
                            if (isPullToRequest) {
                                if (fragment.rvModeHelper.isFlashback.equals("earliest"))
                                    requestDataPull(mColumnChapterList);
                                else requestDataUp(mColumnChapterList);
                            } else {
                                if (fragment.rvModeHelper.isFlashback.equals("earliest"))
                                    requestDataUp(mColumnChapterList);
                                else requestDataPull(mColumnChapterList);
                            }
                        }
                        // prev becomes the score of the first queued chapter for a pull and of the
                        // last one otherwise. An initial request or an empty queue uses 0.
                        if (!isInitRequest && !CollectionUtil.isEmpty(requestChapters)) {
                            prev = isPullToRequest ? requestChapters.get(0).getScore() :
                                    requestChapters.get(requestChapters.size() - 1).getScore();
                        } else prev = 0;
                        // The second pass is queued behind this task on the same executor.
                        requestClassesList(isInitRequest, false,
                                isPullToRequest, isShowLoadingUi);
                    } else {
                        if (requestChapters.size() > 0) {
                            ArrayList<Integer> ids = new ArrayList<>();
                            for (int i = 0; i < requestChapters.size(); i++)
                                ids.add(requestChapters.get(i).getId());
                            // The request carries every queued chapter id, the sort direction and
                            // the prev cursor.
                            boolean isFlashBack = !fragment.rvModeHelper.isFlashback.equals("earliest");

                            long productId = mIntro.getId();
                            // 请求所选章节的课程列表
                            uiHandler.post(() ->
                                fragment.getArticlePresenter().getArticleList(
                                        productId, ids, isFlashBack,
                                        prev, 0, false, isShowLoadingUi)
                            );
                        } else {
                            // An empty queue means the range has already reached that end. A pull
                            // then only refreshes learning progress, and a bottom load ends the
                            // busy state after the animation.
                            if (isPullToRequest) refreshLearningClassingArea(true);
                            else {
                                uiHandler.postDelayed(() -> {
                                    isRequesting = false;
                                    if (fragment.rvTouchRefreshHelper != null)
                                        fragment.rvTouchRefreshHelper.requestFinishAnimator(fragment);
                                }, getRvAnimationTime());
                            }
                        }
                    }
                } else {
                    // 按照时间请求
                    List<ColumnArticleInfo> articleList = fragment.getAdapter().getDatas();
                    // prev
                    if (articleList.size() > 0 && !isInitRequest) {
                        // Time paging uses the last loaded item's score as the cursor for the next
                        // page of up to SINGLE_REQUEST_COUNT items. An initial request or an empty
                        // list starts from 0 and assumes more pages exist.
                        prev = articleList.get(articleList.size() - 1).getScore();
                    } else {
                        isHadMore = true;
                        prev = 0;
                    }
                    boolean isFlashBack = !fragment.rvModeHelper.isFlashback.equals("earliest");
                    if (isInitRequest) {
                        classRvInitLoading();
                        uiHandler.post(() -> {
                            long productId = mIntro.getId();
                            fragment.getArticlePresenter().getArticleList(
                                    productId, new ArrayList<>(), isFlashBack, prev,
                                    SINGLE_REQUEST_COUNT, false, isShowLoadingUi);
                        });
                    } else if (isPullToRequest) {
                        refreshLearningClassingArea(true);
                    } else if (isHadMore) {
                        uiHandler.post(() -> {
                            long productId = mIntro.getId();
                            fragment.getArticlePresenter().getArticleList(
                                    productId, new ArrayList<>(), isFlashBack, prev,
                                    SINGLE_REQUEST_COUNT, false, isShowLoadingUi);
                        });
                    } else {
                        // Once a page has reported no more, only the busy state and the refresh
                        // animation are ended.
                        uiHandler.postDelayed(() -> {
                            isRequesting = false;
                            if (fragment.rvTouchRefreshHelper != null)
                                fragment.rvTouchRefreshHelper.requestFinishAnimator(fragment);
                        }, getRvAnimationTime());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 只请求列表
     */
    public void requestClassesList(boolean isPullToRequest) {
        // During a target search chain a manual load is refused and only the refresh animation
        // stops. Otherwise it starts a first-pass, non-initial request with no loading UI.
        if (!isAllowEndArtRequest) {
            if (fragment.rvTouchRefreshHelper != null)
                fragment.rvTouchRefreshHelper.requestFinishAnimator(fragment);
            return;
        }
        requestClassesList(false,true,
                isPullToRequest, false);
    }

    /**
     * 数据合并
     */
    public void coverChangeList(List<ColumnArticleInfo> changeList) {
        // Changes the batch in place. ShowClassesList passes the result's own list, so the result
        // it later hands to the fragment carries these changes.
        if (fragment == null || !fragment.isAdded()) return;
        final Activity mActivity = fragment.getParentFragmentAc();
        final BaseRequestSyncHelper mPubRequestUtil = fragment.getPubRequestUtil();
        if (mActivity == null || mActivity.isFinishing() || mPubRequestUtil == null) return;
        final List<ChapterInfo> mColumnChapterList = mPubRequestUtil.columnChapterList;
        if (changeList.size() <= 0 || mColumnChapterList == null) return;
        // In chapter display, lessons are grouped by chapter in chapter-list order, reversed for
        // non-earliest order, keeping their order within each chapter, and get the chapter title
        // and lesson count. Lessons whose chapter is not in the list are dropped. Example:
        // chapters [A, B] reversed and items [a1, b1, x], with x in an unknown chapter, give [b1,
        // a1].
        if (isShowByChapter()) {
            List<ChapterInfo> cpLis = new ArrayList<>();
            if (fragment.rvModeHelper.isFlashback.equals("earliest")) {
                cpLis.addAll(mColumnChapterList);
            } else {
                for (int i = mColumnChapterList.size() - 1; i >= 0; i--)
                    cpLis.add(mColumnChapterList.get(i));
            }
            // LinkedHashMap keeps insertion order, which is the chapter order built above.
            LinkedHashMap<Integer, ArrayList<ColumnArticleInfo>> sortMap = new LinkedHashMap<>();
            HashMap<Integer,ChapterInfo> cpIdInfo= new HashMap<>();
            //按照order position 初始化章节id索引Map
            for (int j = 0; j < cpLis.size(); j++) {
                ChapterInfo chapterInfo = cpLis.get(j);
                sortMap.put(chapterInfo.getId(),new ArrayList<>());
                cpIdInfo.put(chapterInfo.getId(),chapterInfo);
            }
            cpLis.clear();
            //按章节归类课程
            for (int i = 0; i <changeList.size(); i++) {
                ColumnArticleInfo info = changeList.get(i);
                int chapter_id = info.getChapter_id();
                ArrayList<ColumnArticleInfo> colList = sortMap.get(chapter_id);
                if (colList!=null) {
                    ChapterInfo cpInfo = cpIdInfo.get(chapter_id);
                    if (cpInfo==null)continue;
                    info.setChapter_name(cpInfo.getTitle());
                    info.setChapter_class_num(cpInfo.getAcount());
                    colList.add(info);
                }
            }
            // 按章节顺序合并
            changeList.clear();
            for (Map.Entry<Integer, ArrayList<ColumnArticleInfo>> entry : sortMap.entrySet()) {
                final ArrayList<ColumnArticleInfo> collect = entry.getValue();
                if (collect.size() > 0) {
                    changeList.addAll(collect);
                }
            }
            sortMap.clear();
            cpIdInfo.clear();
        }
        // Decorations are added in every display mode after any regrouping, and the side counts
        // are measured on the final list.
        addDecorate(changeList);
        calcSideDecorateCount(changeList);
    }

    /**
     * 在后台把文章列表转换为课程列表并补充播放、订阅和下载状态,再在主线程回调
     */
    public void covertResult (final ArticleInfoListResult result, final DataInvoker logic) {
        // Turns an ArticleInfo page into ColumnArticleInfo items on the executor and delivers them
        // through logic.
        executor.execute(() -> {
            ColumnArticleListResult listResult = new ColumnArticleListResult();
            listResult.setList(new ArrayList<>());
            // A null result, a missing page or an empty list all yield a result with an empty list
            // and no page.
            if (result == null
                    || result.getPage() == null
                    || CollectionUtil.isEmpty(result.getList())) {
                uiHandler.post(() -> logic.invoke(listResult));
                return;
            }
            listResult.setPage(result.getPage());
            listResult.setList(ColumnArticleInfo.listChange(result.getList()));

            final List<ColumnArticleInfo> curArticles = listResult.getList();
            for (int j = 0; j < curArticles.size(); j++) {
                ColumnArticleInfo info = curArticles.get(j);
                // Read for each item, so each item is compared with the player state at the moment
                // it is processed.
                PlayListBean currentAudio = AudioPlayer.getCurrentAudio();
                boolean isPlaying = AudioPlayer.isPlaying();
                if (info == null) continue;
                // Matching is by audio md5. The matching lesson mirrors the playing flag and,
                // unless isIgnoreAudioPlaying() is true, is marked learning while playing. Other
                // lessons with audio have both flags cleared. Lessons without audio, and every
                // lesson when nothing is loaded in the player, keep their flags.
                if (info.getAudio() != null && currentAudio != null) {
                    String audioMd5 = info.getAudio().getMd5();
                    if (!StrOperationUtil.isEmpty(audioMd5)
                            && audioMd5.equals(currentAudio.audio_md5)) {
                        info.setAudioPlaying(isPlaying);
                        if (isPlaying && !isIgnoreAudioPlaying()){
                            info.setLearning(true);
                        }
                    } else {
                        info.setAudioPlaying(false);
                        info.setLearning(false);
                    }
                }
                Activity mActivity = fragment.getParentFragmentAc();
                final ProductInfo mIntro = fragment.getIntro();
                // Copies the product flags and subscription state onto each lesson and seeds
                // finishTemp from the server's finished flag. The hide-finished filters in this
                // class read finishTemp.
                if (mActivity != null && !mActivity.isFinishing() && mIntro != null) {
                    info.setIs_core(mIntro.isIs_core());
                    info.setIs_audio(mIntro.isIs_audio());
                    info.setIs_video(mIntro.isIs_video());
                    info.setIs_dailylesson(mIntro.isIs_dailylesson());
                    info.setIs_university(mIntro.isIs_university());
                    info.setHad_sub(mIntro.getExtra().getSub().isHad_done());
                    info.setFinishTemp(info.getExtra() != null && info.getExtra().isIs_finished());
                }
                // local is set when either the audio or the video download helper reports the
                // lesson as finished.
                info.setLocal(AudioDownLoadHelper.isFinishByArtitleResult(info)
                        || VideoDownLoadHelper.isFinishByArtitleResult(info));
            }
            uiHandler.post(() -> logic.invoke(listResult));
        });
    }

    /**
     * 刷新栏目
     * @param isPlus 是否只重新请求当前已缓存的章节范围
     */
    public void refreshClassList(boolean isPlus) {
        // With isPlus, reloads exactly the cached chapter range in place. Otherwise, or when no
        // range is cached, it does an initial reload.
        if (fragment == null || !fragment.isAdded()) return;
        final Activity mActivity = fragment.getParentFragmentAc();
        final BaseRequestSyncHelper mPubRequestUtil = fragment.getPubRequestUtil();
        if (mActivity == null || mActivity.isFinishing() || mPubRequestUtil == null
                || mPubRequestUtil.columnChapterList == null) return;
        // Refused while a target search chain runs.
        if (!isAllowEndArtRequest) return;
        executor.execute(() -> {
            final List<ChapterInfo> mColumnChapterList = mPubRequestUtil.columnChapterList;
            if (isPlus &&
                    currentMinChapterPosition != -1 && currentMaxChapterPosition != -1) {
                        requestChapters.clear();
                        // With a valid range, chapters min..max are queued directly and the second
                        // pass is called, which skips range building. Example: a cached range of
                        // 2..4 queues chapters 2, 3 and 4. An out-of-bounds range falls back to an
                        // initial reload.
                        if (currentMinChapterPosition >= 0 && currentMaxChapterPosition < mColumnChapterList.size()) {
                            for (int i = currentMinChapterPosition; i <= currentMaxChapterPosition; i++)
                                requestChapters.add(mColumnChapterList.get(i));
                            // The fallback range is cleared and the map and list are emptied,
                            // because every position is rebuilt from the reloaded items.
                            lastCacheMaxChapterPosition = -1;
                            lastCacheMinChapterPosition = -1;
                            synchronized (chapterPositionMap) { chapterPositionMap.clear(); }
                            classRvInitLoading();
                            requestClassesList(false, false, false, false);
                        } else requestClassesList(true, true, false, false);
            } else requestClassesList(true, true, false, false);
        });
    }

    /**
     * 清空列表并重置显示的课程数
     */
    public void classRvInitLoading() {
        // Runs on the main thread because it touches the adapter. calcClassCount then resets
        // showingClassCount to 0, since the adapter is now empty.
        uiHandler.post(() -> {
            fragment.getAdapter().clearItems();
            calcClassCount(null);
        });
    }

    /**
     * 列表失败后的恢复
     */
    public void requestClassListFail() {
        // Undoes the range or sort change that a failed request made, then tries to end the
        // request normally.
        if (fragment == null || !fragment.isAdded()) return;
        final Activity mActivity = fragment.getParentFragmentAc();
        if (mActivity == null || mActivity.isFinishing()) return;
        // In chapter mode the range goes back to the last shown one; in time mode the sort order
        // goes back to that of the last shown page.
        if (isRequestByChapter()) {
            currentMaxChapterPosition = lastCacheMaxChapterPosition;
            currentMinChapterPosition = lastCacheMinChapterPosition;
        } else {
            if (!isFlashbackCache.equals(fragment.rvModeHelper.isFlashback)) {
                fragment.rvModeHelper.isFlashback = isFlashbackCache;
            }
        }
        // When nothing was loaded before (no cached range, or a cursor of 0), only the busy flag
        // is cleared.
        if (isRequestByChapter()) {
            if (currentMaxChapterPosition == -1 || currentMinChapterPosition == -1) {
                isRequesting = false;
                return;
            }
        } else {
            if (prev == 0) {
                isRequesting = false;
                return;
            }
        }
        // Rechecks the target against the current adapter data. If it is there, the usual end
        // action scrolls and clears state; if not, checkIsFindClassInData requests a further page.
        executor.execute(()-> {
            if (checkIsFindClassInData(null)) requestEndAction();
        });
    }

    /**
     * 初始化请求
     */
    public void requestDataFirst(List<ChapterInfo> mColumnChapterList) {
        // Builds the initial chapter queue for earliest order around startChapterPosition.
        if (fragment == null || !fragment.isAdded()) return;
        final Activity mActivity = fragment.getParentFragmentAc();
        if (mActivity == null || mActivity.isFinishing()) return;
        if (CollectionUtil.isEmpty(mColumnChapterList)) return;
        // 从开始章节先向后添加章节,到末尾后再向前添加
        requestChapters.add(mColumnChapterList.get(startChapterPosition));
        // If the start chapter alone holds enough lessons, the range is that chapter only.
        if (!isChaptersReady()) {
            if (currentMinChapterPosition == -1) {
                currentMinChapterPosition = startChapterPosition;
            }
            if (currentMaxChapterPosition == -1) {
                currentMaxChapterPosition = startChapterPosition;
            }
            return;
        }
        // Each turn adds one chapter while the queue is short. It first adds later chapters up to
        // the end of the list, then earlier ones before the start, prepending them so the queue
        // stays ascending. It stops when the queue is full or both ends are reached. Example: five
        // chapters of five lessons each, start 2, subscribed: it queues 2, 3 and 4 (15 lessons)
        // and leaves the range at 2..4.
        for (;;) {
            // When the queue fills, a minimum that is still unset is pinned to the start chapter.
            if (!isChaptersReady()) {
                if (currentMinChapterPosition == -1) {
                    currentMinChapterPosition = startChapterPosition;
                }
                break;
            }
            if (currentMaxChapterPosition == -1
                    && startChapterPosition + 1 < mColumnChapterList.size()) {
                currentMaxChapterPosition = startChapterPosition + 1;
                requestChapters.add(mColumnChapterList.get(currentMaxChapterPosition));
            } else if (currentMaxChapterPosition != -1
                    && currentMaxChapterPosition + 1 < mColumnChapterList.size()) {
                currentMaxChapterPosition = currentMaxChapterPosition + 1;
                requestChapters.add(mColumnChapterList.get(currentMaxChapterPosition));
            } else if (currentMaxChapterPosition == -1
                    && !(startChapterPosition + 1 < mColumnChapterList.size())) {
                // The start chapter is the last one, so the maximum is pinned there and later
                // turns move to earlier chapters.
                currentMaxChapterPosition = mColumnChapterList.size() - 1;
            } else if (currentMaxChapterPosition == mColumnChapterList.size() - 1) {
                if (currentMinChapterPosition == -1
                        && startChapterPosition - 1 >= 0) {
                    currentMinChapterPosition = startChapterPosition - 1;
                    requestChapters.add(0,mColumnChapterList.get(currentMinChapterPosition));
                } else if (currentMinChapterPosition != -1
                        && currentMinChapterPosition -1 >= 0) {
                    currentMinChapterPosition = currentMinChapterPosition -1;
                    requestChapters.add(0,mColumnChapterList.get(currentMinChapterPosition));
                } else if (currentMinChapterPosition == -1
                        && !(startChapterPosition -1 >= 0)) {
                    // The start chapter is 0, so the minimum is pinned to 0, and the next turn
                    // breaks with both ends covered.
                    currentMinChapterPosition = 0;
                } else if (currentMinChapterPosition == 0) break;
            }
        }
    }

    /**
     * 初始化请求 Flashback时
     */
    public void requestDataFirstFlashback(List<ChapterInfo> mColumnChapterList) {
        // Mirrors requestDataFirst for the reversed order. It first walks back to earlier
        // chapters, appending them, then forward to later ones, inserting them at the front, so
        // the queue ends in descending chapter order. Example: five chapters of five lessons,
        // start 2: the queue is [2, 1, 0] and the range 0..2.
        if (fragment == null || !fragment.isAdded()) return;
        final Activity mActivity = fragment.getParentFragmentAc();
        if (mActivity == null || mActivity.isFinishing()) return;
        if (CollectionUtil.isEmpty(mColumnChapterList)) return;
        // 从开始章节先向前添加章节,到开头后再向后添加
        requestChapters.add(mColumnChapterList.get(startChapterPosition));
        if (!isChaptersReady()) {
            if (currentMinChapterPosition == -1) {
                currentMinChapterPosition = startChapterPosition;
            }
            if (currentMaxChapterPosition == -1) {
                currentMaxChapterPosition = startChapterPosition;
            }
            return;
        }
        for (;;) {
            // When the queue fills, a maximum that is still unset is pinned to the start chapter.
            if (!isChaptersReady()) {
                if (currentMaxChapterPosition == -1)
                    currentMaxChapterPosition = startChapterPosition;
                break;
            }
            if (currentMinChapterPosition == -1 && startChapterPosition - 1 >= 0) {
                currentMinChapterPosition = startChapterPosition - 1;
                requestChapters.add(mColumnChapterList.get(currentMinChapterPosition));
            } else if (currentMinChapterPosition != -1 && currentMinChapterPosition - 1 >= 0) {
                currentMinChapterPosition = currentMinChapterPosition - 1;
                requestChapters.add(mColumnChapterList.get(currentMinChapterPosition));
            } else if (currentMinChapterPosition == -1 && !(startChapterPosition - 1 >= 0)) {
                currentMinChapterPosition = 0;
            } else if (currentMinChapterPosition == 0) {
                if (currentMaxChapterPosition == -1 && startChapterPosition + 1 < mColumnChapterList.size()) {
                    currentMaxChapterPosition = startChapterPosition + 1;
                    requestChapters.add(0,mColumnChapterList.get(currentMaxChapterPosition));
                } else if (currentMaxChapterPosition != -1 && currentMaxChapterPosition + 1 < mColumnChapterList.size()) {
                    currentMaxChapterPosition = currentMaxChapterPosition + 1;
                    requestChapters.add(0,mColumnChapterList.get(currentMaxChapterPosition));
                } else if (currentMaxChapterPosition == -1 && !(startChapterPosition + 1 < mColumnChapterList.size())) {
                    currentMaxChapterPosition = mColumnChapterList.size() - 1;
                } else if (currentMaxChapterPosition == mColumnChapterList.size() - 1) break;
            }
        }
    }

    /**
     * Extends the range toward chapter 0 one chapter at a time, prepending each, until the queue
     * holds enough lessons or the minimum reaches 0. The queue is empty when a first pass calls
     * this, so at least one chapter is added unless the range already starts at 0.
     */
    public void requestDataPull(List<ChapterInfo> mColumnChapterList) {
        if (fragment == null || !fragment.isAdded()) return;
        final Activity mActivity = fragment.getParentFragmentAc();
        if (mActivity == null || mActivity.isFinishing()) return;
        if (CollectionUtil.isEmpty(mColumnChapterList)) return;
        for (;;) {
            if (!isChaptersReady()) break;
            if (currentMinChapterPosition > 0){
                currentMinChapterPosition = currentMinChapterPosition -1;
                requestChapters.add(0,mColumnChapterList.get(currentMinChapterPosition));
            } else break;
        }
    }

    /**
     * Extends the range toward the last chapter, appending, with the same stop rule. Example:
     * range 2..4 in ten chapters of 5 lessons adds 5, 6 and 7, and the maximum becomes 7.
     */
    public void requestDataUp(List<ChapterInfo> mColumnChapterList) {
        if (fragment == null || !fragment.isAdded()) return;
        final Activity mActivity = fragment.getParentFragmentAc();
        if (mActivity == null || mActivity.isFinishing()) return;
        if (CollectionUtil.isEmpty(mColumnChapterList)) return;
        for (;;) {
            if (!isChaptersReady()) break;
            if (currentMaxChapterPosition +1 < mColumnChapterList.size()) {
                currentMaxChapterPosition = currentMaxChapterPosition + 1;
                requestChapters.add(mColumnChapterList.get(currentMaxChapterPosition));
            } else break;
        }
    }

    /**
     * 在请求中的刷新保护,动画时间后恢复
     * @return 是否成功进入请求状态
     */
    public boolean localRefreshRvProtect() {
        // Claims the busy flag for one animation period without sending a request. Returns false
        // when another request already holds it.
        if (isRequesting) return false;
        isRequesting = true;
        uiHandler.postDelayed(() -> {
            isRequesting = false;
            if (fragment.rvTouchRefreshHelper != null)
                fragment.rvTouchRefreshHelper.requestFinishAnimator(fragment);
        }, getRvAnimationTime());
        return true;
    }

    /**
     * 设置滚动定位时距顶部的偏移
     * @param px 偏移
     */
    public void setScrollToOffset(int px) {
        // Read by every scroll-with-offset call in this class.
        scrollToOffset = px;
    }

    public int getScrollToOffset() {
        return scrollToOffset;
    }

    /**
     * 首次进入需要滚动到的课程id
     * @return 课程id
     */
    public abstract long firstScroll2ColumnId();

    /**
     * 是否忽略正在播放的 isPlaying 修改
     * @return
     */
    public abstract boolean isIgnoreAudioPlaying();

    /**
     * 设置开始请求的章节位置
     * @param startChapterPosition 位置
     */
    public void setStartChapterPosition(int startChapterPosition) {
        // Used as the first queued chapter by the next initial request in chapter mode; it must be
        // a valid index into the chapter list.
        this.startChapterPosition = startChapterPosition;
    }

    /**
     * The map itself is returned. Readers should lock on it, as go2PositionById does, because it
     * is written from the executor.
     */
    public HashMap<Integer,Integer> getChapterPositionMap() {
        return chapterPositionMap;
    }

    /**
     * 定位到指定章节(及课程)
     * @param id 章节id
     */
    public void go2PositionById (int id, boolean isPlus, boolean isShowLoadingUi, long... artId) {
        // Jumps to a chapter, and optionally to a lesson, through the position map when the
        // chapter is already loaded. Otherwise it requests the chapters between the loaded range
        // and the target.
        if (fragment == null || fragment.getView() == null) return;
        Integer position;
        synchronized (fragment.getListRequest().getChapterPositionMap()) {
            position = fragment.getListRequest().getChapterPositionMap().get(id);
        }
        if (position != null) {
            // A missing or empty artId means no lesson and gives -1.
            long newId = artId == null || artId.length <= 0 ? -1 : artId[0];
            // The lesson search starts at the chapter's first position, turned back into a data
            // index by removing the header count, and stops at the first item with that id. It
            // scrolls only when the lesson is not fully visible. Example: one header and a chapter
            // at position 11 start the search at item 10; a match at item 12 is adapter position
            // 13.
            if (newId >= 0) executor.execute(() -> {
                List<ColumnArticleInfo> curArticles = fragment.getAdapter().getDatas();
                if (CollectionUtil.isEmpty(curArticles)) return;
                int headerCount = fragment.getAdapter().getHeaderViewCount();
                for (int i = Math.max(position - headerCount, 0); i < curArticles.size(); i++) {
                    ColumnArticleInfo info = curArticles.get(i);
                    if (info == null || info.getId() != newId) continue;
                    int firstFullVisiblePosition = fragment.getLayoutManager()
                            .findFirstCompletelyVisibleItemPosition();
                    int lastFullVisiblePosition = fragment.getLayoutManager()
                            .findLastCompletelyVisibleItemPosition();
                    if (i + headerCount < firstFullVisiblePosition || i + headerCount > lastFullVisiblePosition) {
                        int targetPosition = i + headerCount;
                        uiHandler.post(()-> {
                            scroll2ExtraFun(targetPosition);
                            fragment.getLayoutManager()
                                    .scrollToPositionWithOffset(targetPosition,
                                            scrollToOffset);
                        });
                    } break;
                }
            });
            else {
                // With no lesson given, smooth-scrolls to the chapter's first lesson.
                scroll2ExtraFun(position);
                fragment.getRv().smoothScrollToPosition(position);
            }
            return;
        }
        // The location request depends on the sort order, because coverChangeList reverses the
        // chapter order in the non-earliest order.
        if (fragment.rvModeHelper.isFlashback.equals("earliest"))
            fragment.getListRequest().requestBuyChapterLocationEarly(id, isPlus, isShowLoadingUi);
        else fragment.getListRequest().requestBuyChapterLocationNew(id, isPlus, isShowLoadingUi);
        // Recorded so that, once the chapters arrive, checkIsFindClassInData looks for this lesson
        // and chapterPositionUpdate scrolls to it.
        if (artId != null && artId.length > 0) wantScroll2ColumnId = artId[0];
    }

    /**
     * 正序时请求从已缓存范围到指定章节的课程
     */
    private void requestBuyChapterLocationEarly(int chapterId, boolean isLocation, boolean isShowLoadingUi) {
        // Queues the chapters between the loaded range and the target for earliest order, then
        // runs the second pass of requestClassesList directly.
        if (fragment == null || !fragment.isAdded()) return;
        final Activity mActivity = fragment.getParentFragmentAc();
        final BaseRequestSyncHelper mPubRequestUtil = fragment.getPubRequestUtil();
        if (mActivity == null || mActivity.isFinishing() || mPubRequestUtil == null) return;
        final List<ChapterInfo> mColumnChapterList = mPubRequestUtil.columnChapterList;
        if (CollectionUtil.isEmpty(mColumnChapterList)) return;
        if (!isAllowEndArtRequest) return;
        executor.execute(() -> {
            int targetPosition = -1;
            // The last chapter with the id wins; with no match the task ends without a request.
            for (int i = 0; i < mColumnChapterList.size(); i++) {
                ChapterInfo info = mColumnChapterList.get(i);
                if (info != null && chapterId == info.getId()) targetPosition = i;
            }
            if (targetPosition < 0 || targetPosition >= mColumnChapterList.size()) return;
            requestChapters.clear();
            firstRequestScrollTo = -1;
            // With isLocation, the target chapter index is kept so that chapterPositionUpdate
            // scrolls to its first lesson.
            wantGetChapterPosition = isLocation ? targetPosition : -1;
            boolean isPullToRequest;
            RvTouchRefreshHelper refreshHelper = fragment.rvTouchRefreshHelper;
            if (isRequestByChapter()) {
                int start;
                int end;
                // A target before the range queues chapters target..min-1 as a pull from the top
                // (state 1). Example: range 3..5 and target 1 queue 1 and 2, and the minimum
                // becomes 1.
                if (targetPosition < currentMinChapterPosition) {
                    // 目标章节在已缓存范围之前
                    start = targetPosition;
                    // When min-1 is 0 or less, the end falls back to the target, so with min 1 and
                    // target 0 only chapter 0 is queued.
                    end = currentMinChapterPosition - 1 > 0 ? currentMinChapterPosition - 1 : targetPosition;
                    if (refreshHelper != null) refreshHelper.currentRefreshState = 1;
                    currentMinChapterPosition = targetPosition;
                    isPullToRequest = true;
                } else {
                    // A target already inside the loaded range sends nothing.
                    if (targetPosition <= currentMaxChapterPosition) return;
                    // 目标章节在已缓存范围之后
                    start = currentMaxChapterPosition + 1 < mColumnChapterList.size()
                            ? currentMaxChapterPosition + 1 : targetPosition;
                    // A target after the range queues chapters max+1..target as a bottom load
                    // (state 2). Example: range 3..5 in ten chapters and target 8 queue 6, 7 and
                    // 8.
                    end = targetPosition;
                    if (refreshHelper != null) refreshHelper.currentRefreshState = 2;
                    currentMaxChapterPosition = targetPosition;
                    isPullToRequest = false;
                }
                for (int i = start; i <= end; i++) {
                    if (start >= 0 && end < mColumnChapterList.size())
                        requestChapters.add(mColumnChapterList.get(i));
                }
            } else {
                // In time mode nothing is queued, and the call loads the next page if more exist.
                if (refreshHelper != null) refreshHelper.currentRefreshState = 2;
                isPullToRequest = false;
            }
            requestClassesList(false, false, isPullToRequest, isShowLoadingUi);
        });
    }

    /**
     * 倒序时请求从已缓存范围到指定章节的课程
     */
    private void requestBuyChapterLocationNew(int chapterId, boolean isLocation, boolean isShowLoadingUi) {
        if (fragment == null || !fragment.isAdded()) return;
        final Activity mActivity = fragment.getParentFragmentAc();
        final BaseRequestSyncHelper mPubRequestUtil = fragment.getPubRequestUtil();
        if (mActivity == null || mActivity.isFinishing() || mPubRequestUtil == null) return;
        final List<ChapterInfo> mColumnChapterList = mPubRequestUtil.columnChapterList;
        if (CollectionUtil.isEmpty(mColumnChapterList)) return;
        if (!isAllowEndArtRequest) return;
        executor.execute(() -> {
            // The target is looked up in a reversed copy and mapped back as lastIndex -
            // reversedPosition. Example: ten chapters and a reversed position of 2 give chapter
            // index 7.
            List<ChapterInfo> reversedList = new LinkedList<>(mColumnChapterList);
            Collections.reverse(reversedList);
            int reversedPosition = -1;
            for (int i = 0; i < reversedList.size(); i++) {
                ChapterInfo info = reversedList.get(i);
                if (info != null && chapterId == info.getId()) reversedPosition = i;
            }
            if (reversedPosition < 0 || reversedPosition >= mColumnChapterList.size()) return;
            int lastIndex = mColumnChapterList.size() - 1;
            boolean isPullToRequest = true;
            requestChapters.clear();
            firstRequestScrollTo = -1;
            wantGetChapterPosition = isLocation ? lastIndex - reversedPosition : -1;
            RvTouchRefreshHelper refreshHelper = fragment.rvTouchRefreshHelper;
            if (isRequestByChapter()) {
                // 目标章节在原列表中的位置
                int start = lastIndex - reversedPosition;
                int end;
                // A target before the range uses state 2, because in this order earlier chapters
                // sit at the bottom. isPullToRequest stays true, so prev comes from the first
                // queued chapter.
                if (start < currentMinChapterPosition) {
                    // Same end fallback as in requestBuyChapterLocationEarly: with min 1, only the
                    // target chapter is queued.
                    end = currentMinChapterPosition - 1 > 0 ? currentMinChapterPosition - 1 : start;
                    if (refreshHelper != null) refreshHelper.currentRefreshState = 2;
                    currentMinChapterPosition = start;
                } else {
                    // A target after the range queues max+1..target with state 1, and prev then
                    // comes from the last queued chapter.
                    if (start <= currentMaxChapterPosition) return;
                    int nextStart = currentMaxChapterPosition + 1 < mColumnChapterList.size()
                            ? currentMaxChapterPosition + 1 : start;
                    if (refreshHelper != null) refreshHelper.currentRefreshState = 1;
                    currentMaxChapterPosition = start;
                    isPullToRequest = false;
                    end = start;
                    start = nextStart;
                }
                for (int i = start; i <= end; i++) {
                    if (start >= 0 && end < mColumnChapterList.size())
                        requestChapters.add(mColumnChapterList.get(i));
                }
            } else {
                // Time mode behaves as in requestBuyChapterLocationEarly and loads the next page
                // if more exist.
                if (refreshHelper != null) refreshHelper.currentRefreshState = 2;
                isPullToRequest = false;
            }
            requestClassesList(false, false, isPullToRequest, isShowLoadingUi);
        });
    }

    /**
     * 获取顶部修饰品数量
     * @return Count
     */
    public int getTopSideDecorateCount() {
        return topSideDecorateCount;
    }
    
    /**
     * 获取底部修饰品数量
     * @return Count
     */
    public int getBottomSideDecorateCount() {
        return bottomSideDecorateCount;
    }

}
