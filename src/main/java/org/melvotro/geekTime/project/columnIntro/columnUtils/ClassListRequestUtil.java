/*
 * Builds and refreshes the lesson list shown by CatalogueTabFragment, using one of two loading
 * modes. If the intro activity turns chapter display off, has no chapters, or the column has at
 * most 60 articles, one request of up to 500 items goes through the fragment's presenter with a
 * score/id cursor. Otherwise the class keeps an inclusive window of indices into
 * pubRequestUtil.columnChapterList, grows it until about 15 lessons or chapters are queued in
 * requestChapters, and requests those chapter ids. Each result enters through ShowClassesList,
 * which regroups and decorates it, then UI-thread handlers pass it to the fragment, record where
 * each chapter starts and scroll to a target row. The public isRequesting flag blocks overlapping
 * loads and is released by delayed main-thread posts or by the failure handler.
 */
package org.melvotro.geekTime.project.columnIntro.columnUtils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.core.app.BaseApplication;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.article.ArticleInfo;
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.project.columnIntro.base.BaseIntroActivity;
import org.melvotro.geekTime.project.columnIntro.base.SubBaseFragment;
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroBean;
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroListResult;
import org.melvotro.geekTime.project.columnIntro.bean.classList.chapterPosition.ColumChapter;
import org.melvotro.geekTime.project.columnIntro.bean.classList.itemdecorate.ChapterTitleDecorate;
import org.melvotro.geekTime.project.columnIntro.bean.classList.itemdecorate.ClassesHeadDecorate;
import org.melvotro.geekTime.project.columnIntro.bean.classList.itemdecorate.FreeReadDecorate;
import org.melvotro.geekTime.project.columnIntro.bean.classList.itemdecorate.GetAllClassDecorate;
import org.melvotro.geekTime.project.columnIntro.bean.classList.itemdecorate.RecommendArtsDecorate;
import org.melvotro.geekTime.project.columnIntro.bean.classList.itemdecorate.base.BaseItemDecorate;
import org.melvotro.geekTime.project.columnIntro.helper.classListHelper.base.BChapterIndicateHelper;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.ChapterListAdapter;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductColumnInfo;
import org.json.JSONArray;

/**
 * One instance serves one CatalogueTabFragment; nearly every method first checks that the fragment
 * is added and its parent activity is not finishing, and does nothing otherwise.
 */
public class ClassListRequestUtil {
    private static final int MINIMAL_LOAD_ITEM_COUNT = 15;
    private CatalogueTabFragment fragment;
    /**
     * Chapters queued for the next chapter request. The earliest order keeps them ascending by
     * index and the newest order keeps them descending. It is cleared before each recomputation
     * and after a chapter load succeeds.
     */
    private volatile List<ColumChapter> requestChapters = new ArrayList<>();
    /**
     * Remembered from the latest requestClassesList call; only initial loads add the head
     * decorations and mark or scroll to the last learned lesson.
     */
    private boolean mIsInitRequest = true;
    /**
     * Adapter position, header count included, to scroll to once the adapter has rendered. Only
     * values above 0 trigger a scroll.
     */
    private volatile int firstRequestScrollTo = -1;//第一次加载页面交给adapter 渲染完成后再滚动
    /**
     * Index into the ascending chapter list; when not -1, chapterPositionUpdate scrolls to the
     * first lesson of that chapter instead of the last learned one.
     */
    private volatile int wantGetChapterPosition = -1;//上拉加载跳选章节要加载的章节

    /**
     * Cursor for the large-list request: the score and id of the last loaded item, both 0 on an
     * initial load.
     */
    private long prev = 0;
    private long prev_id = 0;
    /**
     * Taken from the page info of each large-list result; when false, handleAfterRequest only
     * stops the refresh animation.
     */
    private boolean isHadMore = true;

    /**
     * Window of the last chapter load that succeeded; requestClassListFail copies it back into the
     * current window.
     */
    private volatile int lastCacheMaxChapterPosition = -1;
    private volatile int lastCacheMinChapterPosition = -1;

    /**
     * Chapter index that an initial chapter load starts growing from; it must be a valid index
     * into the chapter list.
     */
    private volatile int startChapterPosition = 0;
    /**
     * Inclusive bounds of the chapters already loaded. -1 means nothing is loaded yet, and only
     * the chapter-mode paths ever set them.
     */
    private volatile int currentMinChapterPosition = -1;
    private volatile int currentMaxChapterPosition = -1;

    /**
     * "earliest" means ascending chapter order; any other value is sent to the server as "newest"
     * and reverses the chapter order. isFlashbackCache holds the order of the last successful
     * large-list load, so a failure can restore it.
     */
    public String isFlashback = "earliest";
    public String isFlashbackCache = "earliest";

    /**
     * Chapter id string mapped to the adapter position of that chapter's first lesson, filled by
     * chapterPositionUpdate in either mode.
     */
    private volatile LinkedHashMap<String, Integer> chapterPositionMap = new LinkedHashMap();//大于60的课程 章节定位

    /**
     * Pixels left between the list top and a row scrolled to by scrollToPosition; starts as the
     * dp_55 dimension.
     */
    private int scrollToOffset;//章节 跳转 滚动到顶部时 offset
    public volatile boolean isRequesting = false;
    /**
     * Bound to the main looper, so posts from background threads or synchronized callbacks still
     * run on the UI thread.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    public ClassListRequestUtil(CatalogueTabFragment fragment) {
        this.fragment = fragment;
        // Resolved once from the application context, so it does not depend on the fragment being
        // attached.
        scrollToOffset = ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_55);
    }

    /**
     * Recomputed by addDecorate: the number of side decorations before the first lesson and after
     * the last one.
     */
    private int topSideDecorateCount = 0;//前置装饰数量
    private int bottomSideDecorateCount = 0;//后置装饰数量

    public int getTopSideDecorateCount() {
        return topSideDecorateCount;
    }

    public int getBottomSideDecorateCount() {
        return bottomSideDecorateCount;
    }

    public int getFirstRequestScrollTo() {
        return firstRequestScrollTo;
    }

    public int getWantGetChapterPosition() {
        return wantGetChapterPosition;
    }

    public LinkedHashMap<String, Integer> getChapterPositionMap() {
        return chapterPositionMap;
    }

    /**
     * The argument is ignored. wantGetChapterPosition changes only in the location,
     * background-load and success methods below.
     */
    public void setWantGetChapterPosition(int wantGetChapterPosition) {
        //空实现 不修改当前状态
    }

    public int getCurrentMaxChapterPosition() {
        return currentMaxChapterPosition;
    }

    public int getCurrentMinChapterPosition() {
        return currentMinChapterPosition;
    }

    /**
     * 是否按照章节模式加载
     * @return true 按章节加载  false 按课程数翻页加载
     */
    public boolean isShowByChapter(){
        // Chapter mode also needs more than 60 articles at every call site. If the fragment is
        // detached or the activity is finishing, this reports false, so callers take the
        // whole-list path.
        if(fragment != null && fragment.isAdded()) {
            BaseIntroActivity mActivity = (BaseIntroActivity) fragment.getParentFragmentAc();
            if(mActivity!= null && !mActivity.isFinishing()) {
                return mActivity.intro.isShow_chapter() && !CollectionUtil.isEmpty(mActivity.pubRequestUtil.columnChapterList);
            }
        }
        return false;
    }

    public void setStartChapterPosition(int startChapterPosition) {
        this.startChapterPosition = startChapterPosition;
    }

    /**
     * Twice the item animator's move duration, or 500 ms when there is no list or animator. With
     * the RecyclerView default move duration of 250 ms this also gives 500 ms.
     */
    public long getRvAnimationTime(){
        if(fragment != null && fragment.isAdded() && fragment.getRv() != null) {
            return fragment.getRv().getItemAnimator() == null? 500:fragment.getRv().getItemAnimator().getMoveDuration() * 2;
        }
        return 500;
    }

    /**
     * 重置请求状态
     */
    private void resetRequesting(){
        // Posted with a delay by ShowClassesList, so a new load cannot start while the list is
        // still animating.
        isRequesting = false;
    }
    /**
     * 本地刷新 用于刷新列表展示逻辑相同的地方做阻塞重复点击防护
     *
     * @return false表示已经阻塞了重复请求 true可以继续刷新
     */
    public boolean localRefreshRvProtect() {
        // Callers must go on with their local refresh only on true. The flag stays set for one
        // animation time and then finishLocalRefresh releases it.
        if (isRequesting) {
            return false;
        }
        isRequesting = true;
        uiHandler.postDelayed(() -> {
            finishLocalRefresh();
        }, getRvAnimationTime());
        return true;
    }

    private void finishLocalRefresh() {
        // The flag is released before the lifecycle check, so the guard is cleared even if the
        // fragment has since detached.
        isRequesting = false;
        Activity activity = fragment.getParentFragmentAc();
        if (activity == null || activity.isFinishing() || !fragment.isAdded()) {
            return;
        }
        fragment.rvTouchRefreshHelper.requestFinishAnimator(fragment);
    }

    /**
     * 重新加载当前已加载范围内的章节
     */
    public void refreshClassList() {
        // Reloads exactly the chapters already on screen. An ongoing load wins and this call is
        // dropped.
        if (isRequesting) {
            return; //有在加载正常加载中去 防数据连续的
        }
        if(fragment == null || !fragment.isAdded()) {
            return;
        }
        final BaseIntroActivity mActivity = (BaseIntroActivity) fragment.getParentFragmentAc();
        if(mActivity == null || mActivity.isFinishing()) {
            return;
        }

        List<ColumChapter> chapters = mActivity.pubRequestUtil.columnChapterList;
        if(chapters == null) return;

        // 如果没有加载过 就是初次顶部加载
        if(currentMinChapterPosition == -1 || currentMaxChapterPosition == -1) {
            requestClassesList(true,true,false,false);
            return;
        }

        //重新刷新下当前已加载下的章节数据
        requestChapters.clear();
        // The saved window no longer fits the current chapter list, for example after it shrank,
        // so a full initial load replaces it.
        if(currentMinChapterPosition < 0 || currentMaxChapterPosition >= chapters.size()) {
            requestClassesList(true,true,false,false);
        }else {
            for (int i = currentMinChapterPosition; i <= currentMaxChapterPosition; i++) {
                requestChapters.add(chapters.get(i));
            }

            // The failure rollback now restores -1, so after a failed reload the next refresh
            // falls back to an initial load.
            lastCacheMaxChapterPosition = -1;
            lastCacheMinChapterPosition = -1;
            chapterPositionMap.clear();

            // The adapter is emptied first so that the reloaded chapters arrive into an empty
            // list.
            fragment.getAdapter().getDatas().clear();//清除数据
            fragment.getAdapter().notifyDataSetChangedOut();
            // reloadChapters false makes the background pass send requestChapters as built here,
            // without recomputing the window.
            requestClassesList(false,false,false,false);
        }
    }

    /**
     * 刷新用户学习区域
     */
    public void refreshLearningClassingArea(){
        // Sends the ids of the current learning lesson and up to five lessons before and after it
        // to the presenter, to fetch their progress. The flag is set before the lifecycle checks.
        if (isRequesting) {
            return; //有在加载正常加载中去 防数据连续的
        }
        isRequesting = true;
        if(fragment == null || !fragment.isAdded()) return;
        final BaseIntroActivity mActivity = (BaseIntroActivity) fragment.getParentFragmentAc();
        if(mActivity == null || mActivity.isFinishing()) return;

        // Progress is only needed for subscribers who have a last learned article; otherwise the
        // refresh animation is stopped and the flag released.
        if(!mActivity.intro.getExtra().getSub().isHad_done() || mActivity.intro.getExtra().getRate().getLast_article_id() <= 0) {//未订阅或没有最后学习的课程
            isRequesting = false;
            if (!mActivity.isFinishing()) {
                fragment.rvTouchRefreshHelper.requestFinishAnimator(fragment);
            }
            return;
        }
        //刷新当前学习位置附近的学习进度
        //往前取五个  往后取五个
        int currentLearningPosition = fragment.getAdapter().getCurrentLearningUiPosition();//可能越界
        // Turns the adapter's UI position into an index into getDatas() by subtracting one. For
        // example, UI position 8 gives index 7, and the backward loop then collects indices 6 down
        // to 2 when all qualify.
        currentLearningPosition = currentLearningPosition - 1;
        JSONArray jsonArray = new JSONArray();
        List<ClassIntroBean> uiShowDatas = fragment.getAdapter().getDatas();
        if (currentLearningPosition >= 0 && currentLearningPosition < uiShowDatas.size()) {
            int forwardCount = 0;
            for (int i = currentLearningPosition; i >= 0; i--) {
                if (currentLearningPosition == i) {
                    //当前位置单独处理
                    continue;
                }
                // In required-only mode, non-required and null rows are skipped without counting,
                // so the walk may reach further than five rows to find five ids.
                if (forwardCount < 5) {//往前最多五个
                    //判断是否是必学
                    if (uiShowDatas.get(i) != null) {
                        if (fragment.rvModeHelper.isRequired) {
                            if (uiShowDatas.get(i).is_required) {
                                jsonArray.put(uiShowDatas.get(i).id);
                                forwardCount++;
                            }
                        } else {
                            jsonArray.put(uiShowDatas.get(i).id);
                            forwardCount++;
                        }
                    }
                } else {
                    break;
                }
            }
            //当前学习位置
            if (uiShowDatas.get(currentLearningPosition) != null) {
                if (fragment.rvModeHelper.isRequired) {
                    if (uiShowDatas.get(currentLearningPosition).is_required) {
                        jsonArray.put(uiShowDatas.get(currentLearningPosition).id);
                    }
                } else {
                    jsonArray.put(uiShowDatas.get(currentLearningPosition).id);
                }
            }

            int reverseCount = 0;
            for (int i = currentLearningPosition; i < uiShowDatas.size(); i++) {
                if (currentLearningPosition == i) {
                    continue;
                }
                if (reverseCount < 5) {//往后最多五个
                    if (uiShowDatas.get(i) != null) {
                        if (fragment.rvModeHelper.isRequired) {
                            if (uiShowDatas.get(i).is_required) {
                                jsonArray.put(uiShowDatas.get(i).id);
                                reverseCount++;
                            }
                        } else {
                            jsonArray.put(uiShowDatas.get(i).id);
                            reverseCount++;
                        }
                    }
                } else {
                    break;
                }
            }
        }
        // Nothing collected, for example when the learning index is out of range, so the request
        // is skipped and the animation finished right away.
        if (jsonArray.length() == 0) {
            isRequesting = false;
            fragment.rvTouchRefreshHelper.requestFinishAnimator(fragment);
            return;
        }
        // isRequesting stays set after the request is sent.
        fragment.getPresenter().getArticleLearnProgress(jsonArray);

    }

    /**
     * 在后台线程中发起课程列表请求
     */
    public void requestClassesList(final boolean isInitRequest, boolean reloadChapters,boolean isLearningOnly,boolean needRefresh) {
        // The chapter list is read on the calling thread and handed to a new thread for each call.
        // The caller chooses between an initial load, recomputing the chapter window
        // (reloadChapters) or sending the queued chapters, and needRefresh is passed through to
        // the presenter.
        if(fragment == null || !fragment.isAdded()) {
            return;
        }
        final BaseIntroActivity mActivity = (BaseIntroActivity) fragment.getParentFragmentAc();
        if(mActivity == null || mActivity.isFinishing()) {
            return;
        }
        List<ColumChapter> chapters = mActivity.pubRequestUtil.columnChapterList;
        if(chapters == null) return;
        new Thread(() -> loadClassesInBackground(isInitRequest,mActivity, reloadChapters, chapters, isLearningOnly, needRefresh)).start();
    }

    //后台线程中计算要请求的章节并发起请求
    private synchronized void loadClassesInBackground(final boolean isInitRequest,BaseIntroActivity mActivity, boolean reloadChapters, List<ColumChapter> chapters, boolean isLearningOnly,boolean needRefresh) {
        // Both this instance and the application context are locked, so background loads of every
        // instance run one at a time. Any exception is printed and the pass ends.
        synchronized (BaseApplication.getContext()) {
            try {
                mIsInitRequest = isInitRequest;
                // Whole-list mode. Only an initial load sends the large request; later calls only
                // update the cursor and run handleAfterRequest.
                if(!isShowByChapter() || mActivity.intro.getArticle().getCount() <= 60) { //小课程请求方式
                    if (isRequesting) {
                        return; //有在加载正常加载中去 防数据连续的
                    }
                    isRequesting = true;

                    List<ClassIntroBean> datas = fragment.getAdapter().getDatas();
                    // Continue after the last loaded row: its score becomes the cursor. If the
                    // score does not parse, the previous prev and prev_id stay.
                    if (datas.size() > 0 && !isInitRequest) {
                        ArticleDetailResult obj  = (ClassIntroBean) datas.get(datas.size() - 1);
                        try {
                            prev = Long.parseLong( obj.getScore() );
                            prev_id = obj.id;
                        }catch (Exception e) {
                            //do nothing
                        }
                    } else {
                        prev = 0;
                        prev_id = 0;
                        isHadMore = true;
                    }
                    // Posted before the request; for learning-only calls it starts the progress
                    // refresh.
                    mActivity.runOnUiThread(() -> handleAfterRequest(isLearningOnly));
                    if (isInitRequest){//初始化时请求完整课程列表
                        mActivity.runOnUiThread(() -> requestLargeClassList(mActivity,needRefresh));
                    }
                }else { //分章节请求方式
                    // Second pass: requestChapters was filled by an earlier pass or by a location
                    // method, and its ids go out in queue order.
                    if(!reloadChapters){//是直接从缓存拉取请求
                        if(requestChapters.size() <= 0) {
                            // Nothing to send, for example when the window already covers the end
                            // of the list; finish the animation or refresh progress instead.
                            mActivity.runOnUiThread(() -> finishOrRefreshLearning(isLearningOnly));
                            return;
                        }
                        JSONArray jsonArray = new JSONArray();
                        for (int i = 0; i < requestChapters.size(); i++) {
                            jsonArray.put(requestChapters.get(i).getId());
                        }
                        mActivity.runOnUiThread(() -> requestColumnClassList(mActivity,jsonArray,needRefresh));
                    }else {
                        //重新解析查询
                        if (isRequesting) {//防多次操作
                            return;
                        }
                        isRequesting = true;
                        requestChapters.clear();
                        firstRequestScrollTo = -1;
                        wantGetChapterPosition = -1;
                        // Initial load: forget the window and the chapter positions and clear the
                        // adapter on the UI thread before the window is grown again from
                        // startChapterPosition.
                        if (isInitRequest) {//初始化
                            currentMinChapterPosition = -1;
                            currentMaxChapterPosition = -1;
                            chapterPositionMap.clear();
                            mActivity.runOnUiThread(this::clearAdapterData);
                            if (isFlashback.equals("earliest")) {
                                requestDataFirst(chapters);
                            } else {
                                requestDataFirstFlashback(chapters);
                            }
                        } else {
                            // requestDataPull moves the window toward index 0 and requestDataUp
                            // toward the last chapter. The newest order swaps them so that each
                            // direction matches the reversed screen order.
                            if (isLearningOnly) {//按排序方向向前补充章节
                                if (isFlashback.equals("earliest")) {
                                    requestDataPull(chapters);
                                } else {
                                    requestDataUp(chapters);
                                }
                            } else {
                                if (isFlashback.equals("earliest")) {
                                    requestDataUp(chapters);
                                } else {
                                    requestDataPull(chapters);
                                }
                            }
                        }
                        // Starts a second thread that waits for these locks, then takes the
                        // reloadChapters-false path to send what was just queued.
                        requestClassesList(isInitRequest,false,isLearningOnly,needRefresh);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Runs on the UI thread, so the plain Handler here is bound to the main looper.
     */
    private void finishOrRefreshLearning(boolean isLearningOnly){
        if(isLearningOnly){
            isRequesting = false;
            refreshLearningClassingArea();
        }else {
            //没有要请求的章节时结束刷新
            new Handler().postDelayed(() -> {
                finishRefreshDelayed();
            }, getRvAnimationTime());
        }
    }
    /**
     * Same release-then-check order as finishLocalRefresh, so the flag clears even after a detach.
     */
    private void finishRefreshDelayed(){
        isRequesting = false;
        Activity activity = fragment.getParentFragmentAc();
        if (activity == null || activity.isFinishing() || !fragment.isAdded()) {
            return;
        }
        fragment.rvTouchRefreshHelper.requestFinishAnimator(fragment);
    }

    //请求Chapter 课程列表
    private void requestColumnClassList(BaseIntroActivity mActivity, JSONArray jsonArray,boolean needRefresh) {
        // Any sort other than "earliest" is sent as "newest"; the chapter ids are expected in the
        // same order as the queue.
        String sort_type = isFlashback.equals("earliest") ? "earliest" : "newest";
        fragment.getPresenter().getColumnClassList(mActivity.intro.getId(), jsonArray, sort_type, false,needRefresh);
    }

    // 清掉adapter data
    private void  clearAdapterData() {
        // Runs on the UI thread because it changes the adapter, while the chapter window is being
        // rebuilt in the background.
        fragment.getAdapter().getDatas().clear();//清除数据
        fragment.getAdapter().notifyDataSetChangedOut();
    }


    /**
     * True while the queue is still too small, so callers loop while it returns true. Subscribers
     * count lessons: chapters of 6, 5 and 3 give 14 and keep growing, and one more of 4 gives 18
     * and stops. Others count chapters, so 15 chapters are needed.
     */
    private boolean isChaptersReady(BaseIntroActivity baseIntroActivity){
        int totalCount = 0;
        if(baseIntroActivity.intro.getExtra().getSub().isHad_done()) {//已订阅 使用课程数来判断
            for (int i = 0; i < requestChapters.size(); i++) {
                totalCount += requestChapters.get(i).getArticle_count();
            }
        }else {//未订阅 就使用章节数来判断
            totalCount = requestChapters.size();
        }
        return totalCount < 15;//最少15个 余下的 靠 上划或下拉
    }
    //正序初次加载章节逻辑
    private void requestDataFirst(List<ColumChapter> chapters){
        // Grows forward from startChapterPosition first, and only after the last chapter is
        // reached does it grow backward, keeping the queue ascending. Example with 10 chapters of
        // 4 lessons each, subscribed, start 8: add 9, then 7 and 6, total 16, window 6..9.
        if (fragment == null || !fragment.isAdded()) return;
        final BaseIntroActivity mActivity = (BaseIntroActivity) fragment.getParentFragmentAc();
        if (mActivity == null || mActivity.isFinishing()) {
           return;
        }

        if (CollectionUtil.isEmpty(chapters)) return;
        requestChapters.add(chapters.get(startChapterPosition));
        if(isChaptersReady(mActivity)){
            while (isChaptersReady(mActivity)){//课程数不足时继续扩充章节
                // The first forward step has to start from startChapterPosition, because max is
                // still -1.
                if (currentMaxChapterPosition == -1 && startChapterPosition+1 < chapters.size()){//向后加载一条
                    currentMaxChapterPosition = startChapterPosition+1;
                    requestChapters.add(chapters.get(currentMaxChapterPosition));
                }else if(currentMaxChapterPosition != -1 && currentMaxChapterPosition+1 < chapters.size()){//往后扩充加载
                    currentMaxChapterPosition += 1;
                    requestChapters.add(chapters.get(currentMaxChapterPosition));
                }else if(currentMaxChapterPosition == -1 && startChapterPosition+1 >= chapters.size()){
                    //往后已经没有了 表明加载到最后一章节了
                    currentMaxChapterPosition = chapters.size() - 1;
                }else if(currentMaxChapterPosition == chapters.size() - 1){
                    //向前加载一条
                    if(currentMinChapterPosition == -1&& startChapterPosition-1 >= 0){
                        currentMinChapterPosition = startChapterPosition - 1;
                        requestChapters.add(0,chapters.get(currentMinChapterPosition));
                    }else if(currentMinChapterPosition != -1 && currentMinChapterPosition-1 >= 0){
                        currentMinChapterPosition -= 1;
                        requestChapters.add(0,chapters.get(currentMinChapterPosition));
                    } else if(currentMinChapterPosition == -1&& startChapterPosition == 0){
                        //往前已经没有了 表明加载到第一章了
                        currentMinChapterPosition = 0;
                    }else if(currentMinChapterPosition == 0){
                        // Both ends reached with fewer than 15: the whole list is queued and
                        // growth stops; min is already 0.
                        return;
                    }
                }
            }
            if (currentMinChapterPosition == -1){//未向前扩充时 起始章节作为最小章节
                currentMinChapterPosition = startChapterPosition;
            }
        }else {
            // The start chapter alone is already enough, so the window is just that chapter.
            if (currentMinChapterPosition == -1){//只加载起始章节
                currentMinChapterPosition = startChapterPosition;
            }
            if (currentMaxChapterPosition == -1){//只加载起始章节
                currentMaxChapterPosition = startChapterPosition;
            }
        }
    }
    //倒序初次加载章节逻辑
    private void requestDataFirstFlashback(List<ColumChapter> chapters){
        // Mirror of requestDataFirst for the newest order: grows toward index 0 by appending, then
        // past the start by inserting at the front, so the queue stays descending. Example with 10
        // chapters of 4 lessons, start 1: add 0, then 2 and 3, giving [3,2,1,0] and window 0..3.
        if (fragment == null || !fragment.isAdded()) return;
        final BaseIntroActivity mActivity = (BaseIntroActivity) fragment.getParentFragmentAc();
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }

        if (CollectionUtil.isEmpty(chapters)) return;
        requestChapters.add(chapters.get(startChapterPosition));
        if(isChaptersReady(mActivity)){
            while (isChaptersReady(mActivity)){
                //向前加载一条
                if(currentMinChapterPosition == -1&& startChapterPosition-1 >= 0){
                    currentMinChapterPosition = startChapterPosition - 1;
                    requestChapters.add(chapters.get(currentMinChapterPosition));
                }else if(currentMinChapterPosition != -1 && currentMinChapterPosition-1 >= 0){
                    currentMinChapterPosition -= 1;
                    requestChapters.add(chapters.get(currentMinChapterPosition));
                } else if(currentMinChapterPosition == -1&& startChapterPosition == 0){
                    //往前已经没有了 表明加载到第一章了
                    currentMinChapterPosition = 0;
                }else if(currentMinChapterPosition == 0){
                    if (currentMaxChapterPosition == -1 && startChapterPosition + 1 < chapters.size()){//向后加载一条
                        currentMaxChapterPosition = startChapterPosition+1;
                        requestChapters.add(0,chapters.get(currentMaxChapterPosition));
                    }else if(currentMaxChapterPosition != -1 && currentMaxChapterPosition+1 < chapters.size()){//往后扩充加载
                        currentMaxChapterPosition += 1;
                        requestChapters.add(0,chapters.get(currentMaxChapterPosition));
                    }else if(currentMaxChapterPosition == -1 && startChapterPosition+1 >= chapters.size()){
                        //往后已经没有了 表明加载到最后一章节了
                        currentMaxChapterPosition = chapters.size() - 1;
                    }else if(currentMaxChapterPosition == chapters.size() - 1){
                        // Whole list queued and still under 15, so it stops; max is already the
                        // last index.
                        return;
                    }
                }
            }

            if (currentMaxChapterPosition == -1){//未向后扩充时 起始章节作为最大章节
                currentMaxChapterPosition = startChapterPosition;
            }
        }else {
            if (currentMinChapterPosition == -1){//只加载起始章节
                currentMinChapterPosition = startChapterPosition;
            }
            if (currentMaxChapterPosition == -1){//只加载起始章节
                currentMaxChapterPosition = startChapterPosition;
            }
        }
    }
    //向前补充章节逻辑
    private void requestDataPull(List<ColumChapter> chapters){
        // Extends the window toward index 0, inserting each chapter at the front, until the queue
        // holds enough or index 0 is reached. The queue was cleared just before, so only the new
        // chapters are counted.
        if (fragment == null || !fragment.isAdded()) return;
        final BaseIntroActivity mActivity = (BaseIntroActivity) fragment.getParentFragmentAc();
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (CollectionUtil.isEmpty(chapters)) return;
        while (isChaptersReady(mActivity) && currentMinChapterPosition > 0){//没达到最小要求课程时
            currentMinChapterPosition -= 1;
            requestChapters.add(0,chapters.get(currentMinChapterPosition));
        }
    }
    //向后补充章节逻辑
    private void requestDataUp(List<ColumChapter> chapters){
        // Extends the window toward the last chapter, appending, under the same stop rule as
        // requestDataPull.
        if (fragment == null || !fragment.isAdded()) return;
        final BaseIntroActivity mActivity = (BaseIntroActivity) fragment.getParentFragmentAc();
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (CollectionUtil.isEmpty(chapters)) return;
        while (isChaptersReady(mActivity) && currentMaxChapterPosition+1 < chapters.size()){
            currentMaxChapterPosition += 1;
            requestChapters.add(chapters.get(currentMaxChapterPosition));
        }
    }


    /**
     * RecyclerView 滚动到指定位置
     *
     * @param position
     */
    private void scrollToPosition(BaseIntroActivity baseIntroActivity, int position) {
        // scrollToPositionWithOffset puts the row scrollToOffset pixels below the list's top edge
        // instead of only making it visible.
        if (baseIntroActivity != null && !baseIntroActivity.isFinishing()) {
            fragment.getLayoutManager().scrollToPositionWithOffset(position, scrollToOffset);//offset是与屏幕上面的偏移量
        }
    }

    /**
     * Release-then-check like the other finish helpers, used when the large list reports no more
     * pages.
     */
    private void finishRefreshForNoMore(){
        isRequesting = false;
        Activity activity = fragment.getParentFragmentAc();
        if(activity==null||activity.isFinishing() || !fragment.isAdded()) return;
        fragment.rvTouchRefreshHelper.requestFinishAnimator(fragment);
    }

    /**
     * Runs on the UI thread. When the call is not learning-only and more pages remain, it does
     * nothing.
     */
    private void handleAfterRequest(boolean isLearningOnly) {
        if(isLearningOnly){
            isRequesting = false;
            refreshLearningClassingArea();
        }
        else if(!isHadMore){
            //没有更多的时候 结束刷新
            new Handler().postDelayed(() -> {
                finishRefreshForNoMore();
            }, getRvAnimationTime());
        }
    }
    /**
     * Clears the adapter so the full list replaces it, then requests up to 500 lessons after the
     * cursor. No request is sent when the column id is not positive.
     */
    private void  requestLargeClassList(BaseIntroActivity activity,boolean needRefresh) {
        fragment.getAdapter().getDatas().clear();//清除数据
        fragment.getAdapter().notifyDataSetChangedOut();

        String order = isFlashback.equals("earliest") ? "earliest" : "newest";
        long course_id = activity.intro.getId();
        int per_page = 500;
        if(course_id>0)
        fragment.getPresenter().getLargeClassList(course_id, false, per_page, order, prev, prev_id,needRefresh);
    }
    /**
     * 章节数据渲染好了 跳转
     *
     * @param position
     */
    private void scrollToFirstRequestAfterChapter(int position, BaseIntroActivity baseIntroActivity) {
        // Positions past size - 2 collapse the app bar first. The position includes headers but
        // size does not: with 20 data rows, positions 19 and up collapse.
        Activity activity = fragment.getParentFragmentAc();
        if (activity == null || activity.isFinishing() || !fragment.isAdded()) return;
        if (position > fragment.getAdapter().getDatas().size() - 2) {
            if (fragment.getParentFragment() instanceof SubBaseFragment) {
                View view = ((SubBaseFragment) fragment.getParentFragment()).getViewById(R.id.app_bar);
                if (view instanceof AppBarLayout) {
                    ((AppBarLayout) view).setExpanded(false, true);//AppBarLayout 收起
                }
            }
        }
        scrollToPosition(baseIntroActivity, position);
    }

    /**
     * 初次加载渲染数据好了 跳转
     *
     * @param position
     */
    private void scrollToFirstRequest(int position, BaseIntroActivity baseIntroActivity) {
        // Same steps as the chapter variant; it is used after whole-list loads.
        Activity activity = fragment.getParentFragmentAc();
        if (activity == null || activity.isFinishing() || !fragment.isAdded()) return;
        if (position > fragment.getAdapter().getDatas().size() - 2) {
            if (fragment.getParentFragment() instanceof SubBaseFragment) {
                View view = ((SubBaseFragment) fragment.getParentFragment()).getViewById(R.id.app_bar);
                if (view instanceof AppBarLayout) {
                    ((AppBarLayout) view).setExpanded(false, true);//AppBarLayout 收起
                }
            }
        }
        scrollToPosition(baseIntroActivity, position);
    }
	
    /**
     * 章节请求 ui 收到数据
     *
     * @param classIntroListResult
     * @param activity
     */
    private synchronized void onChapterListSuccess(ClassIntroListResult classIntroListResult, BaseIntroActivity activity) {
        // Runs on the UI thread. The target is copied into a local because the field is reset
        // below, before the delayed scroll runs one animation time later.
        fragment.requestListSuccess(classIntroListResult);
        chapterPositionUpdate();
        if (firstRequestScrollTo > 0) {
            int scrollTo = firstRequestScrollTo;
            new Handler(Looper.getMainLooper()).postDelayed(() -> scrollToFirstRequestAfterChapter(scrollTo, activity), getRvAnimationTime());
        }
        // The queued chapters have been delivered, so the next second pass with nothing new queued
        // finishes instead of sending them again.
        requestChapters.clear();//更新为空
        firstRequestScrollTo = -1;
        wantGetChapterPosition = -1;
    }
    /**
     * 普通加载  更多的加载
     *
     * @param classIntroListResult
     * @param activity
     */
    private void onListSuccess(ClassIntroListResult classIntroListResult, BaseIntroActivity activity) {
        // Whole-list counterpart. It also records whether more pages exist, and it leaves
        // requestChapters alone.
        fragment.requestListSuccess(classIntroListResult);
        isHadMore = classIntroListResult.getPage().isMore();
        chapterPositionUpdate();//更新章节位置数据 设置首次加载跳转到指定课程的位置
        if (firstRequestScrollTo > 0) {//跳转到指定位置
            int scrollTo = firstRequestScrollTo;
            new Handler(Looper.getMainLooper()).postDelayed(() -> scrollToFirstRequest(scrollTo, activity), getRvAnimationTime());
        }
        firstRequestScrollTo = -1;
        wantGetChapterPosition = -1;
    }

    /**
     * 章节位置更新
     */
    private void chapterPositionUpdate() {
        // Records where each chapter starts in the adapter, then picks the scroll target. A
        // playing audio lesson comes first, then a requested chapter, then the last learned lesson
        // on initial loads.
        if (fragment == null || !fragment.isAdded()) return;
        final BaseIntroActivity mActivity = (BaseIntroActivity) fragment.getParentFragmentAc();
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }

        List<ColumChapter> chapters = mActivity.pubRequestUtil.columnChapterList;
        if(chapters == null) return;
        String chapterId_UI = "";//已展示章节的标识
        // A new entry is written only when the chapter id changes from the previous row. With
        // header count 1 and rows [a,a,b,b,b,c]: a→1, b→3, c→6. Old keys stay, and a repeated key
        // is overwritten.
        for (int i = 0; i < fragment.getAdapter().getDatas().size(); i++) {//记录每个章节在UI中的起始位置 用于章节跳转
            ArticleDetailResult detailResult = (ClassIntroBean) fragment.getAdapter().getDatas().get(i);
            if (!detailResult.chapter_id.equals(chapterId_UI)) {//发现新章节了
                chapterId_UI = detailResult.chapter_id;
                chapterPositionMap.put(detailResult.chapter_id, fragment.getAdapter().getHeaderViewCount() + i);//记录章节ID 和对应展示到UI的位置
            }
        }

        for (int i = 0; i < fragment.getAdapter().getDatas().size(); i++) {
            // A playing lesson wins outright and returns before any isLearning mark is set.
            if (((ClassIntroBean) fragment.getAdapter().getDatas().get(i)).isAudioPlaying) {//音频播放中 优先定位到播放的课程
                firstRequestScrollTo = i + fragment.getAdapter().getHeaderViewCount();
                return;
            }
        }

        int j = 0;
        for (; j < fragment.getAdapter().getDatas().size(); j++) {
            ClassIntroBean article = (ClassIntroBean) fragment.getAdapter().getDatas().get(j);
            if (wantGetChapterPosition == -1) {//没有指定要跳转的章节
                // Found on any load, but only an initial load moves the list there and marks the
                // row as learning; later loads just stop searching.
                if (mActivity.intro.getExtra().getSub().isHad_done() && mActivity.intro.getExtra().getRate().getLast_article_id() == article.id) {//已订阅并且找到了最后学习的课程
                    if(mIsInitRequest) {//只有初始化时才定位到学习位置
                        firstRequestScrollTo = j + fragment.getAdapter().getHeaderViewCount();
                        article.isLearning = true;
                    }
                    break;
                }
            } else {
                if (chapters == null || chapters.size() == 0) {
                    return;
                }
                // wantGetChapterPosition indexes the ascending list, so the newest-order caller
                // has already converted its position.
                int chapterId = chapters.get(wantGetChapterPosition).getId();
                if (article.chapter_id.equals(String.valueOf(chapterId))) {
                    firstRequestScrollTo = j + fragment.getAdapter().getHeaderViewCount();
                    break;
                }
            }
        }
    }

    /**
     * 章节数据展示
     * <p>
     * 按章节排序课程并标记章节信息
     *
     * @param classIntroBeans
     */
    private void coverChangeList(List<ClassIntroBean> classIntroBeans) {
        // In chapter mode, rewrites the passed list in place: lessons are grouped by the chapter
        // order (reversed for newest), given chapter details and per-chapter flags, and lessons
        // whose chapter_id does not parse or names no known chapter are dropped. In both modes
        // decorations are then added.
        if (fragment == null || !fragment.isAdded()) return;
        final BaseIntroActivity mActivity = (BaseIntroActivity) fragment.getParentFragmentAc();
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        List<ColumChapter> chapters = mActivity.pubRequestUtil.columnChapterList;
        if (classIntroBeans.size() > 0 && chapters != null) {
            if(isShowByChapter()) {//大课章节处理逻辑
                // Keys are put in display order before any lesson is sorted in, so iterating the
                // map later gives the chapters in display order.
                LinkedHashMap<Integer, List<ClassIntroBean>> linkedHashMap = new LinkedHashMap<>();
                HashMap<Integer, ColumChapter> deepChapters = new HashMap<>();
                List<ColumChapter> outChapters = new ArrayList<>();//按排序方向排列的章节
                if (isFlashback.equals("earliest")) {
                    outChapters.addAll(chapters);
                } else {
                    for (int i = chapters.size() - 1; i >= 0; i--) {
                        outChapters.add(chapters.get(i));
                    }
                }
                for (int i = 0; i < outChapters.size(); i++) {
                    ColumChapter chapter = outChapters.get(i);
                    linkedHashMap.put(chapter.getId(), new ArrayList<>());
                    deepChapters.put(chapter.getId(), chapter);
                }
                outChapters.clear();
                for (int i = 0; i < classIntroBeans.size(); i++) {
                    ClassIntroBean articleDetailResult = classIntroBeans.get(i);
                    int chapterId = -1;
                    try {
                        // If parsing fails, the id stays -1 and the lesson is skipped unless a
                        // chapter has that id.
                        chapterId = Integer.parseInt(articleDetailResult.chapter_id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ArrayList<ClassIntroBean> targets = ((ArrayList<ClassIntroBean>) linkedHashMap.get(chapterId));
                    if (targets != null) {
                        ColumChapter classItemResp = deepChapters.get(chapterId);
                        if (classItemResp != null) {
                            articleDetailResult.local_chapter_id = classItemResp.getId();
                            articleDetailResult.chapter_name = classItemResp.getTitle();
                            articleDetailResult.chapter_class_num = classItemResp.getArticle_count();
                            targets.add(articleDetailResult);
                        }
                    }
                }
                classIntroBeans.clear();
                Iterator<Map.Entry<Integer, List<ClassIntroBean>>> it = linkedHashMap.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<Integer, List<ClassIntroBean>> entry = it.next();
                    ArrayList<ClassIntroBean> entryValue = (ArrayList<ClassIntroBean>) entry.getValue();
                    // Example chapter [r, n, r, n] with r required: requirdNum is 2, the second r
                    // gets isChapterLastRequiredClass, the final n gets isChapterLastClass, and
                    // every row gets requiredClassNum 2.
                    int requirdNum = 0;
                    for (int i = 0; i < entryValue.size(); i++) {
                        if (entryValue.get(i).is_required) {
                            requirdNum++;
                        }
                    }
                    int currentRequiredId = 0;
                    for (int i = 0; i < entryValue.size(); i++) {
                        if (entryValue.get(i).is_required) {
                            currentRequiredId++;
                            if (currentRequiredId == requirdNum) {
                                entryValue.get(i).isChapterLastRequiredClass = true;
                            }
                        }
                        if (i + 1 == entryValue.size()) {
                            entryValue.get(i).isChapterLastClass = true;
                        }
                        entryValue.get(i).requiredClassNum = requirdNum;
                    }
                    // Chapters with no lessons in this result add nothing, so title decorations
                    // appear only for chapters that have rows.
                    if(entryValue.size() > 0) {
                        classIntroBeans.addAll(entryValue);//按章节顺序加入
                    }
                }

                linkedHashMap.clear();
                deepChapters.clear();
            }
            addDecorate(classIntroBeans);//发起装饰逻辑
        }
    }
    /**
     * 添加章节标题及前置 后置的装饰
     *
     * @param classIntroBeans
     */
    private void addDecorate(List<ClassIntroBean> classIntroBeans) {
        // Decorations are added only for users who have not subscribed. The side decoration counts
        // are recomputed in every case.
        if (fragment == null || !fragment.isAdded()) return;
        final BaseIntroActivity mActivity = (BaseIntroActivity) fragment.getParentFragmentAc();
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (!mActivity.intro.getExtra().getSub().isHad_done()) {//已订阅就不用装饰了
            if (isShowByChapter()) {//大课章节处理逻辑
                String chapterId = "";
                // After inserting a title at i, the lesson moves to i + 1; the extra i++ plus the
                // loop step lands on the next lesson. [a1,a2,b1] becomes [T(a),a1,a2,T(b),b1].
                for (int i = 0; i < classIntroBeans.size(); i++) {
                    ClassIntroBean classIntroBean = classIntroBeans.get(i);
                    if (classIntroBean.chapter_id.equals(chapterId)) {
                        continue;
                    }
                    chapterId = classIntroBean.chapter_id;
                    classIntroBeans.add(i, new ChapterTitleDecorate(classIntroBean));
                    i++;
                }
            }
            //导读
            List<ArticleInfo> recommend_articles = mActivity.intro.getRecommend_articles();
            // Every lesson whose id matches a recommended article is flagged, checking each pair.
            if (!CollectionUtil.isEmpty(recommend_articles)) {
                for (int i = 0; i < recommend_articles.size(); i++) {
                    for (int j = 0; j < classIntroBeans.size(); j++) {
                        if (recommend_articles.get(i).getId() == classIntroBeans.get(j).id) {
                            classIntroBeans.get(j).isRecommend = true;//标注为导读
                        }
                    }
                }
            }

            //获取全部课程装饰
            if (!mActivity.intro.isIs_finish() && classIntroBeans.size() > 0 && mIsInitRequest) {//课程未完结时
                if (("c1".equals(mActivity.intro.getType()) || "c2".equals(mActivity.intro.getType()) || "c3".equals(mActivity.intro.getType()))) {
                    ProductColumnInfo product = mActivity.intro.getColumn();
                    if (product != null && !StrOperationUtil.isEmpty(product.getCatalog_pic_url())) {
                        final ClassIntroBean classIntroBean = classIntroBeans.get(classIntroBeans.size() - 1);
                        ClassIntroBean fillItem = new GetAllClassDecorate(classIntroBean, product.getCatalog_pic_url());
                        classIntroBeans.add(fillItem);
                    }
                }

            }

            //开放阅读装饰项
            if (classIntroBeans.size() > 0 && mIsInitRequest) {
                // The head decorations end up as FreeRead, RecommendArts, ClassesHead before the
                // first lesson. The later ones are built from get(0), which by then holds the
                // decoration inserted just before.
                ClassIntroBean classIntroBean = classIntroBeans.get(0);
                ClassIntroBean fillItem = new FreeReadDecorate(classIntroBean,mActivity.intro.getExtra().getAny_read());
                classIntroBeans.add(0, fillItem);
            }

            //导读
            if (classIntroBeans.size() > 0 && mIsInitRequest) {
                ClassIntroBean classIntroBean = classIntroBeans.get(0);
                ClassIntroBean fillItem = new RecommendArtsDecorate(classIntroBean,mActivity.intro.getRecommend_articles());
                classIntroBeans.add(1, fillItem);
            }

            if (classIntroBeans.size() > 0 && mIsInitRequest) {
                ClassIntroBean classIntroBean = classIntroBeans.get(0);
                ClassIntroBean fillItem = new ClassesHeadDecorate(classIntroBean,mActivity.intro);//头部信息
                classIntroBeans.add(2, fillItem);
            }
        }

        //根据前置与后置统计UI 装饰数量
        topSideDecorateCount = 0;//前置装饰数量
        // Counts the unbroken run of side-type decorations from the start and, in the next loop,
        // from the end; a chapter title or lesson stops the run. For [F,R,H,T,a1,…,G], top is the
        // F/R/H run when those types are listed.
        for (int i = 0; i < classIntroBeans.size(); i++) {
            ClassIntroBean classIntroBean = classIntroBeans.get(i);
            if (classIntroBean instanceof BaseItemDecorate && BaseItemDecorate.listSideDecorates.contains(((BaseItemDecorate) classIntroBean).type)) {
                topSideDecorateCount++;
            } else {
                break;
            }
        }
        bottomSideDecorateCount = 0;//后置装饰数量
        for (int i = classIntroBeans.size() - 1; i >= 0; i--) {
            ClassIntroBean classIntroBean = classIntroBeans.get(i);
            if (classIntroBean instanceof BaseItemDecorate && BaseItemDecorate.listSideDecorates.contains(((BaseItemDecorate) classIntroBean).type)) {
                bottomSideDecorateCount++;
            } else {
                break;
            }
        }


    }

    /**
     * Chapter mode rolls the window back to the last successful load and clears the chapter
     * selection. Whole-list mode restores the last loaded sort order. The flag is released at
     * once.
     */
    public void requestClassListFail() {   
        if (fragment == null || !fragment.isAdded()) return;
        final BaseIntroActivity mActivity = (BaseIntroActivity) fragment.getParentFragmentAc();
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if(isShowByChapter() && mActivity.intro.getArticle().getCount() > 60){
            currentMaxChapterPosition = lastCacheMaxChapterPosition;
            currentMinChapterPosition = lastCacheMinChapterPosition;
            BChapterIndicateHelper bChapterIndicateHelper = fragment.columnChapterHelper;
            if (bChapterIndicateHelper != null) {
                ChapterListAdapter chapterListAdapter = bChapterIndicateHelper.chapterListAdapter;
                if (chapterListAdapter != null) {
                    chapterListAdapter.setCurrentSelectChapterId(-1);
                }
            }
        }else {//恢复排序方式
            if(!isFlashbackCache.equals(isFlashback)) {
                isFlashback = isFlashbackCache;
            }
        }
        isRequesting = false;
    }

    /**
     * 加载完整的课程 回调更新
     *
     * @param classIntroListResult
     */
    public synchronized void ShowClassesList(ClassIntroListResult classIntroListResult) {
        // The regrouping runs on the calling thread, and only fragment updates are posted to the
        // UI thread. In chapter mode a null result just leads to the delayed flag reset.
        if (fragment == null || !fragment.isAdded()) return;
        final BaseIntroActivity mActivity = (BaseIntroActivity) fragment.getParentFragmentAc();
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        try {
            if(this.isShowByChapter() && mActivity.intro.getArticle().getCount() > 60){
                if (classIntroListResult!= null){
                    coverChangeList(classIntroListResult.getList());
                    //成功后的标记
                    lastCacheMaxChapterPosition = currentMaxChapterPosition;
                    lastCacheMinChapterPosition = currentMinChapterPosition;
                    mActivity.runOnUiThread(() ->  onChapterListSuccess(classIntroListResult, mActivity));
                }
            }else {
                if (classIntroListResult != null && classIntroListResult.getList() != null) {
                    coverChangeList(classIntroListResult.getList());
                    // The sort order is committed only once a whole-list load succeeds, so
                    // requestClassListFail can go back to it.
                    if (!isFlashbackCache.equals(isFlashback)) {
                        isFlashbackCache = isFlashback;
                    }
                    mActivity.runOnUiThread(() -> onListSuccess(classIntroListResult, mActivity));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //延迟防刷  无论如何都要延时恢复
        uiHandler.postDelayed(this::resetRequesting, getRvAnimationTime());
    }

    /**
     * 加载当前范围之后的全部章节
     */
    public void requestAfterAllClasses(boolean isLearningOnly){
        // Loads every chapter between the window and the end of the list in display order. In the
        // earliest order that is the last index; in the newest order size - 1 is passed to
        // requestBuyChapterLocationNew, which maps it to index 0.
        if(fragment == null ||!fragment.isAdded()) return;
        final BaseIntroActivity mActivity = (BaseIntroActivity) fragment.getParentFragmentAc();
        if(mActivity == null || mActivity.isFinishing()){
            return;
        }
        if (!isShowByChapter() || mActivity.intro.getArticle().getCount() <= 60) {
            return;
        }
        List<ColumChapter> chapters = mActivity.pubRequestUtil.columnChapterList;
        // Nothing to do when the window already touches that end: max at size - 1 for earliest,
        // min at 0 for newest.
        if(CollectionUtil.isEmpty(chapters) || (isFlashback.equals("earliest") ? fragment.getListRequest().getCurrentMaxChapterPosition() >= chapters.size()-1 : fragment.getListRequest().getCurrentMinChapterPosition() <= 0)){
            return;
        }
        int chapterPosition = chapters.size() - 1;
        if (isFlashback.equals("earliest")) {
            fragment.getListRequest().requestBuyChapterLocationEarly(chapterPosition,false,isLearningOnly);
        }else {
            fragment.getListRequest().requestBuyChapterLocationNew(chapterPosition,false,isLearningOnly);
        }
    }

    /**
     * 加载当前范围之前的全部章节
     */
    public void requestBeforeAllClasses(boolean isLearningOnly){
        // Counterpart for the top of the list: position 0 is the first chapter for earliest and
        // maps to the last index for newest.
        if(fragment == null ||!fragment.isAdded()) return;
        final BaseIntroActivity mActivity = (BaseIntroActivity) fragment.getParentFragmentAc();
        if(mActivity == null || mActivity.isFinishing()){
            return;
        }
        if (!isShowByChapter() || mActivity.intro.getArticle().getCount() <= 60) {
            return;
        }
        List<ColumChapter> chapters = mActivity.pubRequestUtil.columnChapterList;
        if(CollectionUtil.isEmpty(chapters) || (isFlashback.equals("earliest") ? fragment.getListRequest().getCurrentMinChapterPosition() <= 0 : fragment.getListRequest().getCurrentMaxChapterPosition() >= chapters.size()-1)){
            return;
        }
        int chapterPosition = 0;
        if (isFlashback.equals("earliest")) {
            fragment.getListRequest().requestBuyChapterLocationEarly(chapterPosition,false,isLearningOnly);
        }else {
            fragment.getListRequest().requestBuyChapterLocationNew(chapterPosition,false,isLearningOnly);
        }
    }

    /**
     * 正序时定位到指定章节 补齐当前已加载范围与目标章节之间的章节后请求
     *
     */
    public synchronized void requestBuyChapterLocationEarly(int chapterPosition,boolean needAfterQuickLocation,boolean isLearningOnly) {
        // Queues the chapters between the loaded window and the target, moves that window edge to
        // the target, and sends the queue through requestClassesList. A target inside the window
        // sends nothing.
        if (fragment == null || !fragment.isAdded()) return;
        final BaseIntroActivity mActivity = (BaseIntroActivity) fragment.getParentFragmentAc();
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        List<ColumChapter> chapters = mActivity.pubRequestUtil.columnChapterList;
        if (CollectionUtil.isEmpty(chapters) || chapterPosition >= chapters.size() || chapterPosition < 0) {
            return;
        }
        requestChapters.clear();
        firstRequestScrollTo = -1;//重置
        // Set only when the caller wants to jump to the target chapter after loading;
        // chapterPositionUpdate then uses it.
        if (needAfterQuickLocation) {
            wantGetChapterPosition = chapterPosition;//需要跳转的章节位置
        } else {
            wantGetChapterPosition = -1;
        }
		boolean isPull;
        if (isShowByChapter() && mActivity.intro.getArticle().getCount() > 60) {
            isPull = true;
            int endPosition;
            if (chapterPosition < currentMinChapterPosition){ //目标章节在已加载范围之前 向前补齐
				// Fills from the target up to min - 1. Window 5..8 with target 2 queues 2..4 with
				// isPull true. When min is 1, min - 1 is 0, so the target, which is 0, is used as
				// both ends.
				endPosition = currentMinChapterPosition - 1 > 0 ? currentMinChapterPosition - 1 : chapterPosition;
                fragment.rvTouchRefreshHelper.currentRefreshState = 1;
                currentMinChapterPosition = chapterPosition;
            }else if (chapterPosition <= currentMaxChapterPosition) {//已在加载范围内
                return;
            }else { //目标章节在已加载范围之后 向后补齐
                // Fills from max + 1 to the target. With 20 chapters, window 5..8 and target 12,
                // this queues 9..12. When nothing is loaded (max -1) it starts at 0, so target 3
                // queues 0..3.
                int startPosition = currentMaxChapterPosition + 1 < chapters.size() ? currentMaxChapterPosition + 1 : chapterPosition;
                fragment.rvTouchRefreshHelper.currentRefreshState = 2;
                currentMaxChapterPosition = chapterPosition;
				isPull = false;
                endPosition = chapterPosition;
                chapterPosition = startPosition;
            }
			//补齐区间
            for (int i = chapterPosition; i <= endPosition; i++) {
                // Both ends are checked once per row; they do not change inside the loop.
                if (chapterPosition >= 0 && endPosition < chapters.size()) {
                    ColumChapter chapter = chapters.get(i);
                    requestChapters.add(chapter);
                }
            }
        } else {
			fragment.rvTouchRefreshHelper.currentRefreshState = 2;
            isPull = false;
        }
        // isPull and the caller's isLearningOnly are passed as the third and fourth arguments, and
        // reloadChapters false sends the queue as built.
        requestClassesList(false,false,isPull,isLearningOnly);
    }

    /**
     * 倒序时定位到指定章节 补齐当前已加载范围与目标章节之间的章节后请求
     *
     */
    public synchronized void requestBuyChapterLocationNew(int chapterPosition, boolean needAfterQuickLocation,boolean isLearningOnly) {
        if (fragment == null || !fragment.isAdded()) return;
        final BaseIntroActivity mActivity = (BaseIntroActivity) fragment.getParentFragmentAc();
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        List<ColumChapter> chapters = mActivity.pubRequestUtil.columnChapterList;
        if (CollectionUtil.isEmpty(chapters) || chapterPosition >= chapters.size() || chapterPosition < 0) {
            return;
        }

        requestChapters.clear();
        firstRequestScrollTo = -1;//重置
        if (needAfterQuickLocation) {
            // Screen positions count from the newest chapter. With 10 chapters, screen position 2
            // is ascending index 7, and the jump target is stored in that ascending form.
            wantGetChapterPosition = chapters.size() - 1 - chapterPosition;//需要跳转的章节位置 按正序计算
        } else {
            wantGetChapterPosition = -1;
        }
        int size = chapters.size()-1;//章节逆序颠倒
        chapterPosition = size - chapterPosition;//换算成正序的位置
        boolean isPull=true;
        if (isShowByChapter() && mActivity.intro.getArticle().getCount() > 60) {
            int endPosition;
            // Same filling as the earliest variant, but on ascending indices, with the
            // refresh-state values 1 and 2 swapped.
            if (chapterPosition < currentMinChapterPosition){ //目标章节在已加载范围之前 向前补齐
                endPosition = currentMinChapterPosition - 1 > 0 ? currentMinChapterPosition - 1 : chapterPosition;
                fragment.rvTouchRefreshHelper.currentRefreshState = 2;
                currentMinChapterPosition = chapterPosition;
            }else if (chapterPosition <= currentMaxChapterPosition) {//已在加载范围内
                return;
            }else { //目标章节在已加载范围之后 向后补齐
                int startPosition = currentMaxChapterPosition + 1 < chapters.size() ? currentMaxChapterPosition + 1 : chapterPosition;
                fragment.rvTouchRefreshHelper.currentRefreshState = 1;
                currentMaxChapterPosition = chapterPosition;
                isPull=false;
                endPosition = chapterPosition;
                chapterPosition = startPosition;
            }
            //补齐区间
            for (int i = chapterPosition; i <= endPosition; i++) {
                if (chapterPosition >= 0 && endPosition < chapters.size()) {
                    ColumChapter chapter = chapters.get(i);
                    // The queue stays ascending here even in the newest order.
                    requestChapters.add(chapter);//按正序的章节位置请求
                }
            }
        } else {
            fragment.rvTouchRefreshHelper.currentRefreshState = 2;
            isPull=false;
        }
        requestClassesList(false,false,isPull,isLearningOnly);
    }

    public int getScrollToOffset() {
        return scrollToOffset;
    }

    /**
     * 章节相关 动态属性设置
     * @param scrollToOffset
     */
    public void setScrollToOffset(int scrollToOffset) {
        // Changes only later scrolls; it is set from the dp_55 dimension at construction.
        this.scrollToOffset = scrollToOffset;
    }

    /**
     * Only values above 0 cause a scroll. After a load, chapterPositionUpdate replaces it whenever
     * it finds a target, and the success handlers reset it to -1.
     */
    public void setFirstRequestScrollTo(int to){
        this.firstRequestScrollTo = to;
    }


}
