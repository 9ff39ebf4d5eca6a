/*
 * Loads and arranges the course list shown by the catalogue fragment, either in one request or as
 * a sliding window of chapters when the list is shown by chapter and holds more than
 * ONE_REQUEST_THRESHOLD articles. requestClassesList starts a worker thread that runs
 * loadClassesInBackground, which either works out the chapters to fetch (loadRecommendClasses, the
 * requestData* methods) or uses chapters already placed in requestChapters (loadMoreClasses), then
 * posts the presenter call to the UI thread. A response enters through ShowClassesList, which
 * regroups the articles by chapter, shows them and scrolls to a computed position; a failure
 * enters through requestClassListFail, which rolls back the chapter window or sort order. The
 * volatile isRequesting flag serves as the shared busy lock, and currentMin/MaxChapterPosition
 * mark the inclusive range of chapter-list indexes loaded so far.
 */
package org.melvotro.geekTime.project.university.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.core.app.BaseApplication;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.article.ChapterInfo;
import org.melvotro.geekTime.project.university.UniversityHasSubFragment;
import org.melvotro.geekTime.project.university.UniversityIntroActivity;
import org.melvotro.geekTime.project.university.bean.classList.ColumnArticleInfo;
import org.melvotro.geekTime.project.university.bean.classList.ColumnArticleListResult;
import org.melvotro.geekTime.project.university.catalogue.CatalogueTabFragment;
import org.melvotro.geekTime.project.university.catalogue.adapter.ChapterListAdapter;
import org.melvotro.geekTime.project.university.catalogue.helper.RvTouchRefreshHelper;
import org.json.JSONArray;

/**
 * 已购课程列表分页加载辅助类
 * <p>
 * 功能说明：
 * 1. 处理已购课程的分页加载逻辑，支持按章节分页和普通分页两种模式
 * 2. 实现滚动加载更多，下拉刷新，定位到指定章节等功能
 * 3. 管理加载状态和缓存，避免重复请求
 */
public class ClassListRequestUtil {

    /**
     * 按章节请求阈值（课程数量）
     * 按章节显示且课程数量超过阈值时，按章节分批加载；否则一次请求全部课程。
     */
    private static final int ONE_REQUEST_THRESHOLD = 60;
    /**
     * 每次按章节请求时至少要覆盖的数量
     * 已购时按所选章节的课程数计算，未购时按所选章节数计算
     */
    private static final int MINIMAL_LOAD_ITEM_COUNT = 15;
    /**
     * Owning fragment; nearly every method checks isAdded() and its parent activity before
     * touching the adapter, the presenters or the chapter list read from that activity.
     */
    private CatalogueTabFragment fragment;
    //本次要请求的章节
    private volatile List<ChapterInfo> requestChapters = new ArrayList<>();
    /**
     * 是否是初始化请求
     */
    private boolean mIsInitRequest = true;
    /**
     * 请求成功后的滚动位置
     */
    private volatile int firstRequestScrollTo = -1;
    /**
     * 要定位到的章节在章节列表中的位置
     * -1 表示没有特定的目标章节
     **/
    private volatile int wantGetChapterPosition = -1;
    /**
     * 分页请求的游标（score）
     */
    private long prev = 0;
    /**
     * 是否还有更多数据
     */
    private boolean isHadMore = true;
    //---按章节来，章节的位置---
    /**
     * 请求失败时用于还原的章节范围
     */
    private volatile int lastCacheMaxChapterPosition = -1;
    /**
     * Lower bound of the last chapter window that loaded successfully; requestClassListFail copies
     * both cached bounds back into the current ones, and refreshClassList resets them to -1.
     */
    private volatile int lastCacheMinChapterPosition = -1;
    /**
     * 首次请求时的起始章节位置
     */
    private volatile int startChapterPosition = 0;
    /**
     * 当前加载的第一个章节位置
     */
    private volatile int currentMinChapterPosition = -1;
    /**
     * 当前加载的最后一个章节位置
     */
    private volatile int currentMaxChapterPosition = -1;
    /**
     * 排序方式，"earliest" 为最早排序，其它为最新排序
     */
    public String isFlashback = "earliest";
    /**
     * 排序方式的缓存，请求错误的时候用于还原
     */
    public String isFlashbackCache = "earliest";
    /**
     * 章节id与其在列表中位置（含头部）的映射
     */
    private volatile LinkedHashMap<Integer, Integer> chapterPositionMap = new LinkedHashMap<>();

    //---位置问题---
    /**
     * 定位到指定位置时，偏移量
     */
    private int scrollToOffset = ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_55);
    //---通用的请求锁---
    public volatile boolean isRequesting = false;

    /**
     * Bound to the main looper, so the delayed lock releases run on the UI thread even when posted
     * from the worker thread started in requestClassesList.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    //--------------构造方法--------------
    public ClassListRequestUtil(CatalogueTabFragment catalogue_frag) {
        // Only stores the fragment; no request starts until requestClassesList is called.
        this.fragment = catalogue_frag;
    }

    /**
     * 处理课程列表请求结果并展示
     */
    public void ShowClassesList(ColumnArticleListResult result) {
        // A response that arrives after the fragment is detached is dropped, and isRequesting is
        // not released on this early return.
        if (this.fragment == null || !this.fragment.isAdded())
            return;

        final UniversityIntroActivity mActivity = this.fragment.getParentFragmentAc();
        if (mActivity == null || mActivity.isFinishing())
            return;
        try {
            // Same mode test used throughout the class: for example, with chapters shown, a
            // product with 61 articles uses chapter windows and one with 60 uses the
            // single-request path.
            if (isShowByChapter() && mActivity.productInfo.getArticle().getCount() > ONE_REQUEST_THRESHOLD) {
                // In chapter mode only a null result is skipped; the list itself is handed
                // straight to coverChangeList.
                if (result != null) {
                    //覆盖数据
                    coverChangeList(result.getList());
                    //记录本次成功的章节范围，失败时用于还原
                    lastCacheMaxChapterPosition = currentMaxChapterPosition;
                    lastCacheMinChapterPosition = currentMinChapterPosition;
                    // Showing the data and working out the scroll target both run on the UI
                    // thread, after coverChangeList has already rewritten the result's list in
                    // place.
                    mActivity.runOnUiThread(() -> handleChapterListResult(result, mActivity));
                }
            } else if (result != null && result.getList() != null) {
                //覆盖数据
                coverChangeList(result.getList());
                // In single-request mode the sort order is committed to the cache only on success,
                // which is the value requestClassListFail restores.
                if (!isFlashbackCache.equals(isFlashback)) {
                    isFlashbackCache = isFlashback;
                }
                mActivity.runOnUiThread(() -> handleNormalListResult(result, mActivity));
            }
        } catch (Exception e) {
            // Exceptions are only logged; the delayed lock reset below sits outside the try, so it
            // is scheduled either way.
            e.printStackTrace();
        }
        //延时复位请求标志位
        uiHandler.postDelayed(() -> resetRequestingFlag(), getRvAnimationTime());
    }

    /**
     * 处理章节列表请求的成功回调
     * <p>
     * 主要功能：
     * 1. 显示课程列表
     * 2. 根据记录的位置信息执行列表定位
     * 3. 重置章节加载状态
     */
    private void handleChapterListResult(ColumnArticleListResult result, UniversityIntroActivity mActivity) {
        // 显示课程列表 刷新内容
        fragment.requestListSuccess(result);

        //更新章节位置和滚动位置
        chapterPositionUpdate();

        // 执行列表定位操作
        if (firstRequestScrollTo > 0) {
            // The value is copied before the runnable is posted because firstRequestScrollTo is
            // reset to -1 further down, before the delayed scroll runs.
            final int scrollPos = firstRequestScrollTo;
            final UniversityIntroActivity activity = mActivity;
            // The scroll waits getRvAnimationTime() so it runs after the adapter has applied the
            // new items.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                scrollAfterChapterListRequest(scrollPos, activity);
            }, getRvAnimationTime());
        }

        // 重置状态
        requestChapters.clear();
        // Clearing the pending scroll and target chapter stops the next response from reusing a
        // stale position.
        firstRequestScrollTo = -1;
        wantGetChapterPosition = -1;
    }

    /**
     * 处理普通课程列表请求的成功回调
     * <p>
     * 主要功能：
     * 1. 同步分页标记并显示课程列表
     * 2. 根据记录的位置信息执行列表定位
     * 3. 重置位置记录变量
     */
    private void handleNormalListResult(ColumnArticleListResult result, UniversityIntroActivity mActivity) {
        // Unlike the chapter path, this path updates isHadMore from the response page and leaves
        // requestChapters untouched.
        fragment.requestListSuccess(result);
        //同步是否还有更多
        isHadMore = result.getPage().isMore();

        //获取position
        chapterPositionUpdate();

        // 处理请求后需要滚动的情况
        if (firstRequestScrollTo > 0) {
            // Copied for the same reason as in the chapter path: the field is reset before the
            // delayed runnable reads it.
            final int scrollPos = firstRequestScrollTo;
            final UniversityIntroActivity activity = mActivity;
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                scrollAfterNormalListRequest(scrollPos, activity);
            }, getRvAnimationTime());
        }
        // These resets run even when no scroll was scheduled.
        firstRequestScrollTo = -1;
        wantGetChapterPosition = -1;
    }

    /**
     * 重置请求标志位
     */
    private void resetRequestingFlag() {
        isRequesting = false;
    }

    //没有可请求的章节时，复位请求状态并结束刷新动画
    private void finishPullRefreshAnimator() {
        // The lock is released before the activity checks, so a later request can start even when
        // the animation cannot be finished.
        isRequesting = false;
        Activity mActivity = this.fragment.getParentFragmentAc();
        if (mActivity != null && !mActivity.isFinishing() && fragment.isAdded()) {
            RvTouchRefreshHelper rvTouchRefreshHelper = this.fragment.rvTouchRefreshHelper;
            if (rvTouchRefreshHelper != null) {
                rvTouchRefreshHelper.requestFinishAnimator(this.fragment);
            }
        }
    }

    //非初始化的普通列表请求时，复位请求状态并结束刷新动画
    private void finishRefreshAnimator() {
        // Same steps as finishPullRefreshAnimator; scheduled by loadClassesInBackground for
        // non-initial loads in single-request mode, which send no request.
        isRequesting = false;
        Activity mActivity = this.fragment.getParentFragmentAc();
        if (mActivity != null && !mActivity.isFinishing() && fragment.isAdded()) {
            RvTouchRefreshHelper rvTouchRefreshHelper = this.fragment.rvTouchRefreshHelper;
            if (rvTouchRefreshHelper != null) {
                rvTouchRefreshHelper.requestFinishAnimator(this.fragment);
            }
        }
    }

    /**
     * 获取RecyclerView动画时间
     * 用于确定列表滚动和动画效果的延时时间
     */
    public long getRvAnimationTime() {
        // With no item animator, or no attached list, the delay is 500 ms. Otherwise it is twice
        // the animator's getMoveDuration() value.
        if (fragment != null && fragment.isAdded() && fragment.getRv() != null) {
            // The same delay times every deferred scroll and lock release in this class; for
            // example, a move duration of 250 ms gives 500 ms.
            if (fragment.getRv().getItemAnimator() == null) {
                return 500;
            }
            return fragment.getRv().getItemAnimator().getMoveDuration() * 2;
        } else {
            return 500;
        }
    }

    /**
     * 课程列表更新后的位置调整和高亮标记
     * <p>
     * 主要功能：
     * 1. 更新章节位置映射关系
     * 2. 查找播放中课程、正在学习课程或目标章节的位置
     * <p>
     * 影响范围：
     * - 更新 firstRequestScrollTo：需要滚动到的位置
     * - 更新 chapterPositionMap：章节位置映射关系
     */
    private void chapterPositionUpdate() {
        // The scroll target is written in the order playing article, then last-learned article,
        // then first article of the wanted chapter; the first match wins and the method returns.
        if (this.fragment == null || !this.fragment.isAdded()) {
            return;
        }
        final UniversityIntroActivity mActivity = this.fragment.getParentFragmentAc();
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }

        List<ChapterInfo> columnChapterList = mActivity.pubRequestUtil.columnChapterList;
        if (columnChapterList == null) {
            return;
        }

        //第一步，获取所有的章节位置
        int id = -1;
        // Records the adapter position, header views included, of the first article in each run of
        // equal chapter ids; for example, one header and chapters [7, 7, 9] give {7→1, 9→3}. The
        // map is not cleared here, so entries from earlier loads stay until a caller clears it.
        for (int i = 0; i < fragment.getAdapter().getDatas().size(); i++) {
            ColumnArticleInfo column_articles = fragment.getAdapter().getDatas().get(i);
            // Only neighbouring items are compared, so a chapter id that appears again after
            // another chapter overwrites its entry with the later position.
            if (column_articles.getChapter_id() != id) {
                id = column_articles.getChapter_id();
                // 这里的position需要加上adapter的头的数量
                chapterPositionMap.put(column_articles.getChapter_id(),
                        fragment.getAdapter().getHeaderViewCount() + i);
            }
        }

        //第二步，查找播放中的课程位置（含头部）
        for (int i = 0; i < fragment.getAdapter().getDatas().size(); i++) {
            ColumnArticleInfo column_articles = fragment.getAdapter().getDatas().get(i);
            // A playing article always wins over the learning and target-chapter checks because of
            // the immediate return.
            if (column_articles.isAudioPlaying()) {
                firstRequestScrollTo = i + fragment.getAdapter().getHeaderViewCount();
                return;
            }
        }

        //第三步，查找正在学习的课程或目标章节的位置
        for (int i = 0; i < fragment.getAdapter().getDatas().size(); i++) {
            ColumnArticleInfo item = fragment.getAdapter().getDatas().get(i);

            // The last-learned article is looked for only when no target chapter is pending and
            // the product is bought.
            if (wantGetChapterPosition == -1
                    && mActivity.productInfo.getExtra().getSub().isHad_done()
                    && mActivity.productInfo.getExtra().getRate().getLast_article_id() == item.getId()
            ) {
                // Scroll and learning highlight apply only on an initial load; on later loads the
                // method still returns at this item without setting anything.
                if (mIsInitRequest) {
                    firstRequestScrollTo = i + fragment.getAdapter().getHeaderViewCount();
                    item.setLearning(true);
                }
                return;
            }

            if (wantGetChapterPosition != -1) {
                //用章节列表中的章节id来对比
                if (!CollectionUtil.isEmpty(columnChapterList)) {
                    // wantGetChapterPosition indexes columnChapterList in its stored order;
                    // requestBuyChapterLocationNew converts its display index before storing it.
                    int id1 = columnChapterList.get(wantGetChapterPosition).getId();
                    if (item.getChapter_id() == id1) {
                        // 即为该章节的第一课
                        firstRequestScrollTo = i + fragment.getAdapter().getHeaderViewCount();
                        return;
                    }
                }
            }
        }
    }

    /**
     * 覆盖数据：按章节重新排列课程并补充章节信息
     */
    private void coverChangeList(List<ColumnArticleInfo> chapter_children) {
        // Regroups the given list in place: the caller's list, which is the result's own list, is
        // cleared and refilled, so requestListSuccess sees the reordered data.
        if (this.fragment == null || !this.fragment.isAdded()) {
            return;
        }
        final UniversityIntroActivity mActivity = this.fragment.getParentFragmentAc();
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }

        List<ChapterInfo> columnChapterList = mActivity.pubRequestUtil.columnChapterList;
        // With an empty list or no chapter list, the articles pass through unchanged.
        if (chapter_children.size() > 0 && columnChapterList != null) {
            if (isShowByChapter()) {

                //章节倒序正序
                List<ChapterInfo> chapterList = new ArrayList<>();
                // Chapters are walked in display order: stored order for "earliest", reversed for
                // any other value, so the rebuilt list follows the chosen sort whatever order the
                // server used.
                if (isFlashback.equals("earliest")) {
                    chapterList.addAll(columnChapterList);
                } else {
                    for (int i = columnChapterList.size() - 1; i >= 0; i--) {
                        chapterList.add(columnChapterList.get(i));
                    }
                }

                //章节id -> 该章节的课程
                LinkedHashMap<Integer, ArrayList<ColumnArticleInfo>> temMap = new LinkedHashMap<>();
                //章节id -> 章节
                HashMap<Integer, ChapterInfo> chaptetMap = new HashMap<>();

                // The LinkedHashMap keeps the buckets in display order, which the rebuild loop
                // below relies on.
                for (int i = 0; i < chapterList.size(); i++) {
                    ChapterInfo chapterItem = chapterList.get(i);
                    temMap.put(chapterItem.getId(), new ArrayList<>());
                    chaptetMap.put(chapterItem.getId(), chapterItem);
                }
                chapterList.clear();

                //课程按照排序好的章节来填充
                for (int i = 0; i < chapter_children.size(); i++) {
                    ColumnArticleInfo item = chapter_children.get(i);

                    int chapter_id = item.getChapter_id();
                    // Articles whose chapter id is not in the chapter list get no bucket and are
                    // left out of the rebuilt list.
                    ArrayList<ColumnArticleInfo> chapter_ArticleList = temMap.get(chapter_id);
                    if (chapter_ArticleList != null) {
                        ChapterInfo chapter = chaptetMap.get(chapter_id);
                        if (chapter != null) {
                            item.setChapter_name(chapter.getTitle());
                            item.setChapter_class_num(chapter.getAcount());
                            chapter_ArticleList.add(item);
                        }
                    }
                }
                // Only the buckets are appended back, so the output holds exactly the articles
                // whose chapter was found.
                chapter_children.clear();

                for (Map.Entry<Integer, ArrayList<ColumnArticleInfo>> entry : temMap.entrySet()) {

                    ArrayList<ColumnArticleInfo> articleItem = entry.getValue();
                    if (articleItem.size() > 0) {
                        // Counted first so each article can carry its chapter's required total,
                        // and so the last required article can be recognised in one pass.
                        int requiredNumber = 0;
                        for (int i = 0; i < articleItem.size(); i++) {
                            if (articleItem.get(i).isIs_required()) {
                                requiredNumber++;
                            }
                        }

                        // Example: a bucket [required, optional, required, optional] gives
                        // requiredNumber 2; index 2 is marked last required, index 3 last in
                        // chapter, and all four get RequiredClassNum 2.
                        int j = 0;
                        for (int i = 0; i < articleItem.size(); i++) {
                            if (articleItem.get(i).isIs_required()) {
                                j++;
                                if (j == requiredNumber) {
                                    articleItem.get(i).setChapterLastRequiredClass(true);
                                }
                            }
                            if (i + 1 == articleItem.size()) {
                                articleItem.get(i).setChapterLastClass(true);
                            }

                            articleItem.get(i).setRequiredClassNum(requiredNumber);
                        }
                    }
                    chapter_children.addAll(articleItem);
                }

                temMap.clear();
                chaptetMap.clear();
            }

            /**
             * 未购买且按章节显示时，在每个章节的第一课前插入一条章节节点
             */
            if (!mActivity.productInfo.getExtra().getSub().isHad_done()) {
                if (isShowByChapter()) {
                    int chapter_id = -1;
                    // Each chapter change inserts a node built from the first article, and i++
                    // skips over that article so the node is never compared; [a(c1), b(c1), c(c2)]
                    // becomes [N1, a, b, N2, c].
                    for (int i = 0; i < chapter_children.size(); i++) {
                        ColumnArticleInfo item = chapter_children.get(i);
                        if (item.getChapter_id() != chapter_id) {
                            chapter_id = item.getChapter_id();
                            //新章节：插入章节节点，并跳过插入的这一条
                            chapter_children.add(i, new ColumnArticleInfo(item, item.getChapter_name(), item.getChapter_class_num()));
                            i++;
                        }
                    }
                }
            }
        }
    }

    /**
     * 清空适配器数据
     * 用于刷新课程列表时清空原有数据
     */
    private void clearAdapterDatas() {
        // Posted to the UI thread by loadRecommendClasses before an initial chapter load, so the
        // old items are gone before the new response arrives.
        fragment.getAdapter().getDatas().clear();
        fragment.getAdapter().notifyDataSetChangedOut();
    }

    /**
     * 判断已选章节是否仍少于最小加载量，为 true 时需要继续添加章节
     */
    private boolean isChaptersReady(UniversityIntroActivity mActivity) {
        /**
         * 已购按课程数计算，未购按章节数计算
         */
        int size = 0;
        // Returns true while requestChapters still covers fewer than MINIMAL_LOAD_ITEM_COUNT:
        // bought products sum the article counts, so chapters of 6 and 8 articles (14) still need
        // more, while other products count chapters, so 15 are needed.
        if (mActivity.productInfo.getExtra().getSub().isHad_done()) {
            for (int i = 0; i < requestChapters.size(); i++) {
                ChapterInfo chapterInfo = requestChapters.get(i);
                size += chapterInfo.getAcount();
            }
        } else {
            size = requestChapters.size();
        }

        // The requestData* loops keep adding chapters while this is true.
        if (size < MINIMAL_LOAD_ITEM_COUNT) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 章节列表请求后的滚动定位
     */
    private void scrollAfterChapterListRequest(int finalFirstRequestScrollTo, UniversityIntroActivity mActivity) {
        // The activity is fetched again because this runs after a delay, by which point the
        // passed-in one may be finishing; the passed-in one is still what scrollToPosition
        // receives.
        final UniversityIntroActivity activity = this.fragment.getParentFragmentAc();

        if (activity == null || activity.isFinishing() || !this.fragment.isAdded()) {
            return;
        }

        // The target position includes header views but itemCount does not; with 20 items, a
        // target of 19 or more collapses the app bar before scrolling.
        int itemCount = fragment.getAdapter().getDatas().size();
        //目标位置靠近底部时收起顶部栏
        if (finalFirstRequestScrollTo > itemCount - 2 && fragment.getParentFragment() != null
                && fragment.getParentFragment() instanceof UniversityHasSubFragment) {
            ((UniversityHasSubFragment) fragment.getParentFragment()).app_bar.setExpanded(false, true);
        }

        scrollToPosition(mActivity, finalFirstRequestScrollTo);
    }

    /**
     * 执行普通列表请求后的滚动逻辑
     */
    private void scrollAfterNormalListRequest(int finalFirstRequestScrollTo, UniversityIntroActivity mActivity) {
        // Same delayed re-check as scrollAfterChapterListRequest, used on the single-request path.
        final UniversityIntroActivity activity = this.fragment.getParentFragmentAc();

        if (activity == null || activity.isFinishing() || !this.fragment.isAdded()) {
            return;
        }

        // Same near-bottom rule: with 20 items, any target above 18 collapses the app bar.
        int itemCount = fragment.getAdapter().getDatas().size();
        //目标位置靠近底部时收起顶部栏
        if (finalFirstRequestScrollTo > itemCount - 2 && fragment.getParentFragment() != null
                && fragment.getParentFragment() instanceof UniversityHasSubFragment) {
            ((UniversityHasSubFragment) fragment.getParentFragment()).app_bar.setExpanded(false, true);
        }
        scrollToPosition(mActivity, finalFirstRequestScrollTo);
    }

    /**
     * 后台线程中执行的课程列表请求业务处理
     */
    private void loadClassesInBackground(boolean isInitRequest, UniversityIntroActivity mActivity,
                                         boolean isLocal, List<ChapterInfo> columnChapterList,
                                         boolean isPullRefresh, boolean isFromStart) {
        // All worker threads started by requestClassesList lock the same application context
        // object, so their bodies run one at a time.
        synchronized (BaseApplication.getContext()) {
            try {
                // Stored in a field because chapterPositionUpdate reads it later, when the
                // response arrives, to decide whether to highlight the learning article.
                mIsInitRequest = isInitRequest;

                if (isShowByChapter() && mActivity.productInfo.getArticle().getCount() > ONE_REQUEST_THRESHOLD) {
                    // When isLocal is false the chapters were already placed in requestChapters by
                    // refreshClassList, requestBuyChapterLocation* or loadRecommendClasses; when
                    // true, the window is worked out first.
                    if (!isLocal) {
                        // 按已选好的章节请求
                        loadMoreClasses(mActivity, isPullRefresh, isFromStart);
                    } else {
                        // 先计算要请求的章节，再发起请求
                        loadRecommendClasses(mActivity, columnChapterList, isPullRefresh, isFromStart);
                    }
                } else {
                    // 课程不大于阈值的时候，只请求一次课程列表
                    if (isRequesting) {
                        return;
                    } else {
                        isRequesting = true;
                    }
                    List<ColumnArticleInfo> datas = fragment.getAdapter().getDatas();
                    // A non-initial load continues from the score of the last loaded item; an
                    // initial load, or one with an empty adapter, restarts at 0 and assumes there
                    // is more.
                    if (datas.size() > 0 && !mIsInitRequest) {
                        ColumnArticleInfo columnArticleInfo = datas.get(datas.size() - 1);
                        prev = columnArticleInfo.getScore();
                    } else {
                        datas.size();
                        prev = 0;
                        isHadMore = true;
                    }
                    // Runs before any request is sent: a pull refresh releases the lock here and
                    // asks for learning progress instead.
                    mActivity.runOnUiThread(() -> handleRefreshResult(isPullRefresh));
                    // Only an initial load sends a request in this mode; later loads just release
                    // the lock and end the animation after the animator delay.
                    if (mIsInitRequest) {
                        // Any sort value other than "earliest" means latest-first; the local copy
                        // is taken here so the posted lambda does not read the field later.
                        boolean isFlashback = !this.isFlashback.equals("earliest");
                        mActivity.runOnUiThread(() -> requestArticlesFromStart(mActivity, isFlashback, isFromStart));
                    } else {
                        uiHandler.postDelayed(() -> finishRefreshAnimator(), getRvAnimationTime());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 章节模式下按已选章节请求课程
     */
    private void loadMoreClasses(UniversityIntroActivity mActivity, boolean isPullRefresh, boolean isFromStart) {
        // An empty list happens, for example, when requestDataPull finds the window already
        // starting at chapter 0, leaving nothing to fetch.
        if (requestChapters.size() <= 0) {
            mActivity.runOnUiThread(() -> handleEmptyChapterRequest(isPullRefresh));
        } else {
            // Chapter ids keep requestChapters order; the list is built on the worker thread and
            // then handed to the UI-thread lambda.
            ArrayList<Integer> userList = new ArrayList<>();
            for (int ii = 0; ii < requestChapters.size(); ii++) {
                ChapterInfo chapterInfo = requestChapters.get(ii);
                userList.add(chapterInfo.getId());
            }
            boolean isFlashback = !this.isFlashback.equals("earliest");
            mActivity.runOnUiThread(() -> requestArticleList(mActivity, userList, isFlashback, isFromStart));
        }
    }

    /**
     * 没有可请求的章节时的处理
     */
    private void handleEmptyChapterRequest(boolean isPullRefresh) {
        // Runs on the UI thread through runOnUiThread, so new Handler() there is bound to the main
        // looper.
        if (isPullRefresh) {
            isRequesting = false;
            refreshLearningClassingArea();
        } else {
            new Handler().postDelayed(() -> finishPullRefreshAnimator(), getRvAnimationTime());
        }
    }

    /**
     * 重新请求当前已加载的章节范围内的课程
     */
    public void refreshClassList() {
        // Skipped while busy; unlike the other entry points, this check comes before the fragment
        // guards.
        if (isRequesting) {
            return;
        }
        if (this.fragment == null || !this.fragment.isAdded()) {
            return;
        }

        final UniversityIntroActivity mActivity = this.fragment.getParentFragmentAc();
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }

        List<ChapterInfo> columnChapterList = mActivity.pubRequestUtil.columnChapterList;
        if (columnChapterList == null) {
            return;
        }

        // No window has loaded yet, so a full initial load that works out its own range is started
        // instead.
        if (this.currentMinChapterPosition == -1 || currentMaxChapterPosition == -1) {
            //全部重新请求
            requestClassesList(true, true, false, false);
        } else {
            requestChapters.clear();


            // A window that no longer fits the chapter list (for example, max 9 with only 8
            // chapters) also falls back to a full initial load.
            if (currentMinChapterPosition < 0 || currentMaxChapterPosition >= columnChapterList.size()) {
                requestClassesList(true, true, false, false);
            } else {

                //请求当前最小到最大position的全部章节
                for (int i = this.currentMinChapterPosition; i <= currentMaxChapterPosition; i++) {
                    requestChapters.add(columnChapterList.get(i));
                }

                // With the cache at -1, a failure of this reload leaves the window at -1, so the
                // next refreshClassList takes the full-load branch.
                lastCacheMaxChapterPosition = -1;
                lastCacheMinChapterPosition = -1;
                chapterPositionMap.clear();
                fragment.getAdapter().getDatas().clear();
                fragment.getAdapter().notifyDataSetChangedOut();

                // Non-initial and non-local, so the worker goes straight to loadMoreClasses with
                // the chapters gathered above.
                requestClassesList(false, false, false, false);
            }
        }
    }

    /**
     * 刷新当前学习位置前后课程的学习进度
     */
    public void refreshLearningClassingArea() {
        // Claims the lock before the guards; the progress request path below returns with
        // isRequesting still set.
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        if (this.fragment == null || !this.fragment.isAdded()) {
            return;
        }

        final UniversityIntroActivity mActivity = this.fragment.getParentFragmentAc();
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }

        // Progress is refreshed only for a bought product that has a last-learned article.
        if (mActivity.productInfo.getExtra().getSub().isHad_done()
                && mActivity.productInfo.getExtra().getRate().getLast_article_id() > 0) {
            // The adapter's learning position is shifted down by one and used as an index into the
            // data list; out-of-range values collect no ids.
            int learningIndex = fragment.getAdapter().getCurrentLearningUiPosition() - 1;
            JSONArray ids = new JSONArray();
            List<ColumnArticleInfo> datas = fragment.getAdapter().getDatas();
            if (learningIndex >= 0 && learningIndex < datas.size()) {
                // 向前最多取5节
                int beforeCount = 0;
                // Walks backward from the nearest neighbour, taking up to five items and skipping
                // optional ones in required-only mode; from index 10 the ids are ordered 9, 8, 7,
                // 6, 5, then 10, then 11 to 15.
                for (int i = learningIndex - 1; i >= 0; i--) {
                    if (beforeCount >= 5) {
                        break;
                    }
                    ColumnArticleInfo item = datas.get(i);
                    if (item == null) {
                        continue;
                    }
                    if (fragment.rvModeHelper.isRequired && !item.isIs_required()) {
                        continue;
                    }
                    ids.put(item.getId());
                    beforeCount++;
                }

                // 当前学习的课程
                ColumnArticleInfo current = datas.get(learningIndex);
                // The current article is included unless required-only mode is on and it is
                // optional.
                if (current != null) {
                    if (fragment.rvModeHelper.isRequired) {
                        if (current.isIs_required()) {
                            ids.put(current.getId());
                        }
                    } else {
                        ids.put(current.getId());
                    }
                }

                // 向后最多取5节
                int afterCount = 0;
                for (int i = learningIndex + 1; i < datas.size(); i++) {
                    if (afterCount >= 5) {
                        break;
                    }
                    ColumnArticleInfo item = datas.get(i);
                    if (item == null) {
                        continue;
                    }
                    if (fragment.rvModeHelper.isRequired && !item.isIs_required()) {
                        continue;
                    }
                    ids.put(item.getId());
                    afterCount++;
                }
            }

            // Nothing to ask about: the lock is released and the refresh animation ends without a
            // request.
            if (ids.length() == 0) {
                isRequesting = false;
                RvTouchRefreshHelper rvTouchRefreshHelper = fragment.rvTouchRefreshHelper;
                if (rvTouchRefreshHelper != null) {
                    rvTouchRefreshHelper.requestFinishAnimator(fragment);
                }
                return;
            }
            // Sends up to eleven ids: five before, the current one and five after.
            fragment.getProcessSynMPresenter().getArticleLearnProgress(mActivity.productInfo.getId(), ids);
            return;
        }

        // Reached for products not bought or without a last-learned article.
        isRequesting = false;
        if (!mActivity.isFinishing()) {
            RvTouchRefreshHelper rvTouchRefreshHelper = fragment.rvTouchRefreshHelper;
            if (rvTouchRefreshHelper != null) {
                rvTouchRefreshHelper.requestFinishAnimator(fragment);
            }
        }
    }

    /**
     * 判断是否按章节显示课程
     */
    public boolean isShowByChapter() {
        // A detached fragment or finishing activity always reads as not-by-chapter.
        if (fragment != null && fragment.isAdded()) {
            final UniversityIntroActivity mActivity = fragment.getParentFragmentAc();
            if (mActivity == null || mActivity.isFinishing()) {
                return false;
            }

            // Column products that are not university products also need their column's
            // show_chapter flag; every other product only needs a non-empty chapter list.
            if (mActivity.productInfo.getColumn() != null
                    && !mActivity.productInfo.isIs_university()) {
                return mActivity.productInfo.getColumn().isShow_chapter()
                        && !CollectionUtil.isEmpty(mActivity.pubRequestUtil.columnChapterList);
            } else {
                return !CollectionUtil.isEmpty(mActivity.pubRequestUtil.columnChapterList);//按照章节显示
            }
        }
        return false;
    }

    /**
     * 本地刷新保护：未在请求时加锁，并在动画时间后解锁并结束刷新动画
     *
     * @return 是否成功加锁
     */
    public boolean localRefreshRvProtect() {
        // Returns false without scheduling anything when already busy, so the caller must not
        // start its local refresh.
        if (!isRequesting) {
            isRequesting = true;
        } else {
            return false;
        }
        // The lock taken here is released only by finishLocalRefreshAnimator after the animator
        // delay.
        uiHandler.postDelayed(() -> finishLocalRefreshAnimator(), getRvAnimationTime());
        return true;
    }

    /**
     * 章节模式下，先计算本次要请求的章节范围，再发起请求
     */
    private void loadRecommendClasses(UniversityIntroActivity mActivity, List<ChapterInfo> columnChapterList, boolean isPullRefresh, boolean isFromStart) {
        // Sets the lock for the chapter path; the later loadMoreClasses call that sends the
        // request does not check it again.
        if (isRequesting) {
            return;
        } else {
            isRequesting = true;
        }

        // Any chapters or scroll target left from an earlier call are cleared before the new
        // window is worked out.
        requestChapters.clear();
        // 清空滚动位置
        firstRequestScrollTo = -1;
        wantGetChapterPosition = -1;
        // An initial load discards the window, the position map and the adapter contents, then
        // builds a fresh window from startChapterPosition.
        if (mIsInitRequest) {
            this.currentMinChapterPosition = -1;
            currentMaxChapterPosition = -1;
            chapterPositionMap.clear();
            mActivity.runOnUiThread(this::clearAdapterDatas);
            // 从起始章节开始计算
            if (isFlashback.equals("earliest")) {
                requestDataFirst(columnChapterList);
            } else {
                requestDataFirstFlashback(columnChapterList);
            }
        } else {
            // In earliest order a pull reaches toward lower chapter indexes; in latest order the
            // display is reversed, so a pull extends toward higher indexes and a load-more toward
            // lower ones.
            if (isPullRefresh) {
                // 下拉：请求前面的章节
                if (isFlashback.equals("earliest")) {
                    requestDataPull(columnChapterList);
                } else {
                    requestDataUp(columnChapterList);
                }
            } else {
                // 上拉：请求后面的章节
                if (isFlashback.equals("earliest")) {
                    requestDataUp(columnChapterList);
                } else {
                    requestDataPull(columnChapterList);
                }
            }
        }

        // Cursor for the chapter request: 0 for initial or empty loads, otherwise the score of the
        // requested chapter nearest the pull or load-more edge; pulling from min 5 to [3, 4] uses
        // chapter 3's score.
        if (mIsInitRequest || CollectionUtil.isEmpty(requestChapters)) {
            prev = 0;
        } else if (isPullRefresh) {
            ChapterInfo chapterInfo1 = requestChapters.get(0);
            prev = chapterInfo1.getScore();
        } else {
            ChapterInfo chapterInfo2 = requestChapters.get(requestChapters.size() - 1);
            prev = chapterInfo2.getScore();
        }

        // Starts a second worker with isLocal false, which waits on the same lock until this one
        // returns and then sends the chapters chosen here through loadMoreClasses.
        requestClassesList(mIsInitRequest, false, isPullRefresh, isFromStart);
    }

    //本地刷新保护到时后，复位请求状态并结束刷新动画
    private void finishLocalRefreshAnimator() {
        // Release step scheduled only by localRefreshRvProtect.
        isRequesting = false;
        Activity mActivity = this.fragment.getParentFragmentAc();
        if (mActivity != null && !mActivity.isFinishing() && fragment.isAdded()) {
            RvTouchRefreshHelper rvTouchRefreshHelper = this.fragment.rvTouchRefreshHelper;
            if (rvTouchRefreshHelper != null) {
                rvTouchRefreshHelper.requestFinishAnimator(this.fragment);
            }
        }
    }

    /**
     * 处理普通列表请求前的刷新状态
     * <p>
     * 主要功能：
     * - 下拉时复位请求状态并刷新学习进度
     * - 上拉且没有更多时，延时结束加载动画
     */
    private void handleRefreshResult(boolean isPullRefresh) {
        // A load-more with more data left does nothing here; with none left, the animation ends
        // after the animator delay.
        if (!isPullRefresh) {
            if (!isHadMore) {
                new Handler().postDelayed(() -> {
                    finishLoadMoreAnimator();
                }, getRvAnimationTime());
            }
        } else {
            // A pull releases the lock set in loadClassesInBackground, and
            // refreshLearningClassingArea takes it again.
            isRequesting = false;
            refreshLearningClassingArea();
        }
    }

    /**
     * 从头开始请求课程列表
     * 该方法会清空当前列表数据，并从课程列表的开头开始请求数据。
     *
     * <p>
     * 主要功能：
     * - 清空列表数据，准备从头开始请求
     * - 获取文章列表，传递给请求处理方法
     */
    private void requestArticlesFromStart(UniversityIntroActivity mActivity, boolean isFlashback, boolean isFromStart) {
        // 清空列表数据，准备重新加载
        fragment.getAdapter().getDatas().clear();
        // The adapter is emptied before the request so the response replaces rather than appends.
        fragment.getAdapter().notifyDataSetChangedOut();
        // 获取文章列表
        long id = mActivity.productInfo.getId();
        // Sends an empty chapter id list, the current cursor and the product's total article
        // count.
        fragment.getArticlePresenter().getArticleList(id, new ArrayList<>(), isFlashback, prev, mActivity.productInfo.getArticle().getCount(), false, isFromStart);
    }

    //没有更多时，复位请求状态并结束加载动画
    private void finishLoadMoreAnimator() {
        // Scheduled by handleRefreshResult when a load-more finds no more data.
        isRequesting = false;
        Activity mActivity = this.fragment.getParentFragmentAc();
        if (mActivity != null && !mActivity.isFinishing() && fragment.isAdded()) {
            RvTouchRefreshHelper rvTouchRefreshHelper = this.fragment.rvTouchRefreshHelper;
            if (rvTouchRefreshHelper != null) {
                rvTouchRefreshHelper.requestFinishAnimator(this.fragment);
            }
        }
    }

    /**
     * 请求文章列表
     * <p>
     * 主要功能：
     * - 根据产品ID和章节ID列表请求文章列表
     * - 调用Presenter方法发起请求
     *
     * @param ids         章节ID列表
     * @param isFlashback 是否按最新排序
     * @param isFromStart 是否从头开始
     */
    private void requestArticleList(UniversityIntroActivity mActivity, ArrayList<Integer> ids, boolean isFlashback, boolean isFromStart) {
        long id = mActivity.productInfo.getId();
        // Unlike requestArticlesFromStart, this sends the chosen chapter ids and 0 in place of the
        // article count; prev is the value set in loadRecommendClasses or left over from earlier.
        fragment.getArticlePresenter().getArticleList(id, ids, isFlashback, prev, 0, false, isFromStart);
    }

    /**
     * 更新UI，滚动
     *
     * @param position 滚动的位置
     */
    private void scrollToPosition(UniversityIntroActivity mActivity, int position) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }

        // The item is placed scrollToOffset pixels from the top, dp_55 by default unless
        // setScrollToOffset changes it.
        fragment.getLayoutManager().scrollToPositionWithOffset(position, scrollToOffset);
    }

    /**
     * 发送请求
     */
    public void requestClassesList(boolean isInitRequest, boolean isLocal, boolean isPullRefresh, boolean isFromStart) {
        // Every accepted call starts a new thread; the lock inside loadClassesInBackground keeps
        // those threads from running at the same time.
        if (this.fragment == null || !this.fragment.isAdded()) {
            return;
        }

        final UniversityIntroActivity mActivity = this.fragment.getParentFragmentAc();
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }

        final List<ChapterInfo> columnChapterList = mActivity.pubRequestUtil.columnChapterList;
        // Without a loaded chapter list nothing starts, in either mode.
        if (columnChapterList == null) {
            return;
        }

        new Thread(() -> loadClassesInBackground(isInitRequest, mActivity, isLocal, columnChapterList, isPullRefresh, isFromStart)).start();
    }

    /**
     * 处理课程列表请求失败的情况
     * <p>
     * 主要功能：
     * - 按章节显示时，还原当前章节的最大和最小位置
     * - 否则还原排序方式
     * - 重置请求标志位
     */
    public void requestClassListFail() {
        if (this.fragment == null || !this.fragment.isAdded()) {
            return;
        }

        final UniversityIntroActivity mActivity = this.fragment.getParentFragmentAc();
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }

        // Chapter mode rolls the window back to the last successful range; for example, a jump
        // that moved max from 4 to 7 returns to 4.
        if (isShowByChapter()
                && mActivity.productInfo.getArticle().getCount() > ONE_REQUEST_THRESHOLD) {
            currentMaxChapterPosition = lastCacheMaxChapterPosition;
            currentMinChapterPosition = lastCacheMinChapterPosition;
            if (fragment.chapterIndicatorHelper != null) {
                ChapterListAdapter chapterListAdapter = fragment.chapterIndicatorHelper.chapterListAdapter;
                if (chapterListAdapter != null) {
                    // Clears the chapter indicator's selection after a failed chapter load.
                    chapterListAdapter.setCurrentSelectChapterId(-1);
                }
            }
        } else {
            //请求失败时把排序方式还原为缓存的值
            if (!isFlashbackCache.equals(isFlashback)) {
                // Single-request mode puts the sort order back to the last one that loaded.
                isFlashback = isFlashbackCache;
            }
        }
        // Released at once, with no animator delay.
        isRequesting = false;
    }

    /**
     * 从起始章节开始计算要请求的章节（最早排序）
     * <p>
     * 主要功能：
     * 先向后、再向前添加章节，直到满足最小加载量
     */
    private void requestDataFirst(List<ChapterInfo> columnChapterList) {
        if (this.fragment == null || !this.fragment.isAdded()) {
            return;
        }
        UniversityIntroActivity mActivity = this.fragment.getParentFragmentAc();
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }

        // startChapterPosition must be a valid index into this list, since it is read directly.
        if (CollectionUtil.isEmpty(columnChapterList)) {
            return;
        }

        // 添加起始章节
        requestChapters.add(columnChapterList.get(startChapterPosition));
        // 已满足最小加载量
        if (!isChaptersReady(mActivity)) {
            // 设置最小位置
            if (currentMinChapterPosition == -1) {
                currentMinChapterPosition = startChapterPosition;
            }
            // 设置最大位置
            if (currentMaxChapterPosition == -1) {
                currentMaxChapterPosition = startChapterPosition;
            }
            return;
        }

        // 依次加载下一个章节，直到满足最小加载项数量
        while (isChaptersReady(mActivity)) {
            if (currentMaxChapterPosition == -1
                    && startChapterPosition + 1 < columnChapterList.size()) {

                currentMaxChapterPosition = startChapterPosition + 1;
                requestChapters.add(columnChapterList.get(currentMaxChapterPosition));
            } else if (currentMaxChapterPosition != -1
                    && currentMaxChapterPosition + 1 < columnChapterList.size()) {

                currentMaxChapterPosition++;
                requestChapters.add(columnChapterList.get(currentMaxChapterPosition));
            } else if (currentMaxChapterPosition == -1
                    && startChapterPosition + 1 >= columnChapterList.size()) {

                // A start at the last chapter sets max without adding anything, so the next pass
                // switches to adding earlier chapters.
                currentMaxChapterPosition = columnChapterList.size() - 1;
            } else if (currentMaxChapterPosition == columnChapterList.size() - 1) { //后面已无章节可加，改为向前添加
                if (currentMinChapterPosition == -1
                        && startChapterPosition - 1 >= 0) {

                    currentMinChapterPosition = startChapterPosition - 1;
                    requestChapters.add(0, columnChapterList.get(currentMinChapterPosition));
                } else if (currentMinChapterPosition != -1
                        && currentMinChapterPosition - 1 >= 0) {

                    currentMinChapterPosition--;
                    requestChapters.add(0, columnChapterList.get(currentMinChapterPosition));
                } else if (currentMinChapterPosition == -1
                        && startChapterPosition == 0) {

                    // A start at chapter 0 sets min to 0 without adding, so the next pass breaks
                    // out because both ends are reached.
                    currentMinChapterPosition = 0;
                } else if (currentMinChapterPosition == 0) {
                    break;
                }
            }
        }

        // Covers the case where forward chapters alone met the minimum and min was never set.
        if (currentMinChapterPosition == -1) {
            currentMinChapterPosition = startChapterPosition;
        }
    }

    /**
     * 从起始章节开始计算要请求的章节（最新排序）
     * <p>
     * 主要功能：
     * 先向前、再向后添加章节，直到满足最小加载量
     */
    private void requestDataFirstFlashback(List<ChapterInfo> columnChapterList) {
        if (this.fragment == null || !this.fragment.isAdded()) {
            return;
        }
        UniversityIntroActivity mActivity = this.fragment.getParentFragmentAc();
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }

        if (CollectionUtil.isEmpty(columnChapterList)) {
            return;
        }

        // 添加第一个章节
        requestChapters.add(columnChapterList.get(startChapterPosition));

        // 已满足最小加载量
        if (!isChaptersReady(mActivity)) {
            if (currentMinChapterPosition == -1) {
                currentMinChapterPosition = startChapterPosition;
            }
            if (currentMaxChapterPosition == -1) {
                currentMaxChapterPosition = startChapterPosition;
            }
            return;
        }

        // 依次加载下一个章节，直到满足最小加载项数量
        while (isChaptersReady(mActivity)) {
            // Mirrors requestDataFirst: extends toward lower indexes first, appending, then toward
            // higher ones, inserting at the front; with five chapters of 4 articles and start 1
            // the list ends as [3, 2, 1, 0].
            if (currentMinChapterPosition == -1
                    && startChapterPosition - 1 >= 0) {

                currentMinChapterPosition = startChapterPosition - 1;
                requestChapters.add(columnChapterList.get(currentMinChapterPosition));
            } else if (currentMinChapterPosition != -1
                    && currentMinChapterPosition - 1 >= 0) {

                currentMinChapterPosition--;
                requestChapters.add(columnChapterList.get(currentMinChapterPosition));
            } else if (currentMinChapterPosition == -1
                    && startChapterPosition == 0) {

                // A start at chapter 0 sets min without adding, so later passes extend toward
                // higher indexes.
                currentMinChapterPosition = 0;
            } else if (currentMinChapterPosition == 0) {
                if (currentMaxChapterPosition == -1
                        && startChapterPosition + 1 < columnChapterList.size()) {

                    currentMaxChapterPosition = startChapterPosition + 1;
                    requestChapters.add(0, columnChapterList.get(currentMaxChapterPosition));
                } else if (currentMaxChapterPosition != -1
                        && currentMaxChapterPosition + 1 < columnChapterList.size()) {

                    currentMaxChapterPosition++;
                    requestChapters.add(0, columnChapterList.get(currentMaxChapterPosition));
                } else if (currentMaxChapterPosition == -1
                        && startChapterPosition + 1 >= columnChapterList.size()) {

                    // With the start at the last chapter, max is set without adding, and the next
                    // pass breaks out.
                    currentMaxChapterPosition = columnChapterList.size() - 1;
                } else if (currentMaxChapterPosition == columnChapterList.size() - 1) {
                    break;
                }
            }
        }

        // Covers the case where lower chapters alone met the minimum and max was never set.
        if (currentMaxChapterPosition == -1) {
            currentMaxChapterPosition = startChapterPosition;
        }
    }
    /**
     * -1 means no chapter window has loaded yet.
     */
    public int getCurrentMaxChapterPosition() {
        return currentMaxChapterPosition;
    }

    public int getCurrentMinChapterPosition() {
        return currentMinChapterPosition;
    }

    //----下拉情况下，请求更多---
    /**
     * 根据当前最小章节位置，向前添加章节，直到满足最小加载项数量
     */
    private void requestDataPull(List<ChapterInfo> columnChapterList) {
        if (this.fragment == null || !this.fragment.isAdded()) {
            return;
        }
        UniversityIntroActivity mActivity = this.fragment.getParentFragmentAc();
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (CollectionUtil.isEmpty(columnChapterList)) {
            return;
        }
        // Adds earlier chapters at the front, keeping ascending order; with min 5 and 6 articles
        // per chapter it adds 4, 3 and 2 (18 articles) and leaves min at 2. When min is already 0,
        // nothing is added.
        while (isChaptersReady(mActivity) && currentMinChapterPosition > 0) {
            currentMinChapterPosition--;
            requestChapters.add(0, columnChapterList.get(currentMinChapterPosition));
        }
    }

    /**
     * 根据当前最大章节位置，向后添加章节，直到满足最小加载项数量
     */
    private void requestDataUp(List<ChapterInfo> columnChapterList) {
        if (this.fragment == null || !this.fragment.isAdded()) {
            return;
        }
        UniversityIntroActivity mActivity = this.fragment.getParentFragmentAc();
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (CollectionUtil.isEmpty(columnChapterList)) {
            return;
        }
        // Adds later chapters at the end until the minimum is met or the last chapter is reached;
        // with max 3 and 10 chapters of 6 articles, it adds 4, 5 and 6.
        while (isChaptersReady(mActivity) && currentMaxChapterPosition + 1 < columnChapterList.size()) {
            currentMaxChapterPosition++;
            requestChapters.add(columnChapterList.get(currentMaxChapterPosition));
        }
    }

    /**
     * 最新排序时，请求到指定章节（位置按倒序计算）
     */
    public void requestBuyChapterLocationNew(int chapterPosition, boolean isAutoScroll, boolean isPullRefresh) {
        if (this.fragment == null || !this.fragment.isAdded()) {
            return;
        }
        UniversityIntroActivity mActivity = this.fragment.getParentFragmentAc();
        if (mActivity == null || mActivity.isFinishing() ) {
            return;
        }
        List<ChapterInfo> columnChapterList = mActivity.pubRequestUtil.columnChapterList;
        if (CollectionUtil.isEmpty(columnChapterList) ) {
            return;
        }
        if (chapterPosition< 0 || chapterPosition >= columnChapterList.size() ) {
            return;
        }

        // Converts the index counted in reversed display order into a chapter-list index: with 10
        // chapters, 0 becomes 9.
        chapterPosition = columnChapterList.size()-1-chapterPosition;

        requestChapters.clear();
        //滚动位置清空
        firstRequestScrollTo = -1;

        // The target chapter becomes the scroll target only when auto-scroll is asked for.
        if (isAutoScroll) {
            this.wantGetChapterPosition = chapterPosition;
        } else {
            this.wantGetChapterPosition = -1;
        }

        boolean scrollToUp = true;

        //当按章节方式并且课程列表数量大于阈值
        if (isShowByChapter() && mActivity.productInfo.getArticle().getCount() > ONE_REQUEST_THRESHOLD) {
            int endChapterPosition;
            int startChapterPosition;
            // 正在加载上一页
            if (chapterPosition < this.currentMinChapterPosition) {
                startChapterPosition = chapterPosition;
                if (currentMinChapterPosition - 1 > 0) {
                    endChapterPosition = currentMinChapterPosition - 1;
                } else {
                    endChapterPosition = chapterPosition;
                }
                scrollToUp = true;

                RvTouchRefreshHelper rvTouchRefreshHelper = fragment.rvTouchRefreshHelper;
                if (rvTouchRefreshHelper != null) {
                    // The refresh-state values set in the two branches here are swapped relative
                    // to requestBuyChapterLocationEarly.
                    rvTouchRefreshHelper.currentRefreshState = 2;
                }
                this.currentMinChapterPosition = chapterPosition;

            } else if (chapterPosition > currentMaxChapterPosition) {
                // 正在加载下一页
                if (currentMaxChapterPosition + 1 < columnChapterList.size()) {
                    startChapterPosition = currentMaxChapterPosition + 1;
                } else {
                    startChapterPosition = chapterPosition;
                }
                endChapterPosition = chapterPosition;
                scrollToUp = false;

                RvTouchRefreshHelper rvTouchRefreshHelper = fragment.rvTouchRefreshHelper;
                if (rvTouchRefreshHelper != null) {
                    rvTouchRefreshHelper.currentRefreshState = 1;
                }
                this.currentMaxChapterPosition = chapterPosition;

            } else {
                // A target inside the loaded window sends no request, and wantGetChapterPosition
                // keeps the value set above.
                return;
            }
            // 添加尚未加载过的章节
            for (int i = startChapterPosition; i <= endChapterPosition; i++) {
                // The bounds test uses the loop's fixed limits, so it gives the same answer on
                // every pass.
                if (startChapterPosition >= 0 && endChapterPosition < columnChapterList.size()) {
                    ChapterInfo chapterInfo = columnChapterList.get(i);
                    requestChapters.add(chapterInfo);
                }
            }
        } else {
            // 加载新数据
            scrollToUp = false;

            RvTouchRefreshHelper rvTouchRefreshHelper = fragment.rvTouchRefreshHelper;
            if (rvTouchRefreshHelper != null) {
                rvTouchRefreshHelper.currentRefreshState = 2;
            }
        }
        //调用刷新列表功能
        requestClassesList(false, false, scrollToUp, isPullRefresh);
    }

    /**
     * 最早排序时，请求到指定章节
     */
    public void requestBuyChapterLocationEarly(int chapterPosition2, boolean isAutoScroll, boolean isPullRefresh) {
        // Same flow as requestBuyChapterLocationNew, without the index conversion, because
        // earliest order matches the stored chapter order.
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        UniversityIntroActivity mActivity = fragment.getParentFragmentAc();
        if (mActivity == null || mActivity.isFinishing() ) {
            return;
        }
        List<ChapterInfo> columnChapterList = mActivity.pubRequestUtil.columnChapterList;
        if (CollectionUtil.isEmpty(columnChapterList) ) {
            return;
        }
        if (chapterPosition2 < 0 || chapterPosition2 >= columnChapterList.size() ) {
            return;
        }

        requestChapters.clear();
        //滚动位置清空
        firstRequestScrollTo = -1;

        if (isAutoScroll) {
            this.wantGetChapterPosition = chapterPosition2;
        } else {
            this.wantGetChapterPosition = -1;
        }

        boolean scrollToUp = true;
        //当按章节方式并且课程列表数量大于阈值
        if (isShowByChapter() && mActivity.productInfo.getArticle().getCount() > ONE_REQUEST_THRESHOLD) {
            int endChapterPosition;
            int startChapterPosition;
            // 正在加载上一页
            if (chapterPosition2 < currentMinChapterPosition) {
                startChapterPosition = chapterPosition2;
                if (currentMinChapterPosition - 1 > 0) {
                    endChapterPosition = currentMinChapterPosition - 1;
                } else {
                    endChapterPosition = chapterPosition2;
                }
                scrollToUp = true;

                RvTouchRefreshHelper rvTouchRefreshHelper = fragment.rvTouchRefreshHelper;
                if (rvTouchRefreshHelper != null) {
                    rvTouchRefreshHelper.currentRefreshState = 1;
                }
                currentMinChapterPosition = chapterPosition2;

            } else if (chapterPosition2 > currentMaxChapterPosition) {
                // 正在加载下一页
                if (currentMaxChapterPosition + 1 < columnChapterList.size()) {
                    startChapterPosition = currentMaxChapterPosition + 1;
                } else {
                    startChapterPosition = chapterPosition2;
                }
                endChapterPosition = chapterPosition2;
                scrollToUp = false;

                RvTouchRefreshHelper rvTouchRefreshHelper = fragment.rvTouchRefreshHelper;
                if (rvTouchRefreshHelper != null) {
                    rvTouchRefreshHelper.currentRefreshState = 2;
                }
                currentMaxChapterPosition = chapterPosition2;

            } else {
                // The target is already loaded, so no request is sent.
                return;
            }
            // 添加尚未加载过的章节
            for (int i = startChapterPosition; i <= endChapterPosition; i++) {
                if (startChapterPosition >= 0 && endChapterPosition < columnChapterList.size()) {
                    ChapterInfo chapterInfo = columnChapterList.get(i);
                    requestChapters.add(chapterInfo);
                }
            }
        } else {
            // 加载新数据
            scrollToUp = false;

            RvTouchRefreshHelper rvTouchRefreshHelper = fragment.rvTouchRefreshHelper;
            if (rvTouchRefreshHelper != null) {
                rvTouchRefreshHelper.currentRefreshState = 2;
            }
        }
        //调用刷新列表功能
        requestClassesList(false, false, scrollToUp, isPullRefresh);
    }

    public void setFirstRequestScrollTo(int firstRequestScrollTo) {
        this.firstRequestScrollTo = firstRequestScrollTo;
    }

    /**
     * Returns the live map, so callers see later updates and clears.
     */
    public LinkedHashMap<Integer, Integer> getChapterPositionMap() {
        return chapterPositionMap;
    }

    public int getScrollToOffset() {
        return scrollToOffset;
    }

    /**
     * Changes the offset used by every later scrollToPosition call.
     */
    public void setScrollToOffset(int scrollToOffset) {
        this.scrollToOffset = scrollToOffset;
    }

    /**
     * Read only by the initial window builders; it must be a valid chapter index before an initial
     * chapter-mode load.
     */
    public void setStartChapterPosition(int pos) {
        this.startChapterPosition = pos;
    }

    public int getFirstRequestScrollTo() {
        return firstRequestScrollTo;
    }

    public int getWantGetChapterPosition() {
        return wantGetChapterPosition;
    }

    public void setWantGetChapterPosition(int wantGetChapterPosition) {

    }

    /**
     * 加载到最后一个章节
     */
    public void requestAfterAllClasses(boolean isPullRefresh) {
        if (this.fragment == null || !this.fragment.isAdded()) {
            return;
        }

        final UniversityIntroActivity mActivity = this.fragment.getParentFragmentAc();
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }

        // 判断是否按章节显示
        if (!isShowByChapter()
                || mActivity.productInfo.getArticle().getCount() <= ONE_REQUEST_THRESHOLD) {
            return;
        }

        List<ChapterInfo> columnChapterList = mActivity.pubRequestUtil.columnChapterList;
        // 存在列表，并且目标端（正序为最后一章，倒序为第一章）还有未加载的章节
        if (!CollectionUtil.isEmpty(columnChapterList) && (isFlashback.equals("earliest") ? fragment.getListRequest().getCurrentMaxChapterPosition() < columnChapterList.size() - 1 : fragment.getListRequest().getCurrentMinChapterPosition() > 0)) {
            // In latest order the highest display index is converted back, so with 10 chapters 9
            // becomes chapter index 0.
            int maxChapterPosition = columnChapterList.size() - 1;
            if (isFlashback.equals("earliest")) {
                fragment.getListRequest().requestBuyChapterLocationEarly(maxChapterPosition, false, isPullRefresh);
            } else {
                fragment.getListRequest().requestBuyChapterLocationNew(maxChapterPosition, false, isPullRefresh);
            }
        }
    }

    /**
     * 加载到第一个章节
     */
    public void requestBeforeAllClasses(boolean isPullRefresh) {
        if (this.fragment == null || !this.fragment.isAdded()) {
            return;
        }

        final UniversityIntroActivity mActivity = this.fragment.getParentFragmentAc();
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }

        // 判断是否按章节显示
        if (!isShowByChapter()
                || mActivity.productInfo.getArticle().getCount() <= ONE_REQUEST_THRESHOLD) {
            return;
        }

        List<ChapterInfo> columnChapterList = mActivity.pubRequestUtil.columnChapterList;
        // 存在列表，并且目标端（正序为第一章，倒序为最后一章）还有未加载的章节
        if (CollectionUtil.isEmpty(columnChapterList)) {
            return;
        }

        int minChapterPosition = 0;
        // Earliest order needs min above 0; latest order needs max below the last index, which is
        // the display start.
        if (isFlashback.equals("earliest") ? fragment.getListRequest().getCurrentMinChapterPosition() > minChapterPosition : fragment.getListRequest().getCurrentMaxChapterPosition() < columnChapterList.size() - 1) {
            if (isFlashback.equals("earliest")) {
                fragment.getListRequest().requestBuyChapterLocationEarly(minChapterPosition, false, isPullRefresh);
            } else {
                // Display index 0 in latest order becomes the last chapter index once
                // requestBuyChapterLocationNew reverses it.
                fragment.getListRequest().requestBuyChapterLocationNew(minChapterPosition, false, isPullRefresh);
            }
        }
    }
}
